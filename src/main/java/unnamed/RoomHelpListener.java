/*
 * When run, shows the broadcast help text from Strings through AppState.showMessage. It holds no
 * state of its own.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The room browser's help: what a public room is for.
 */
final class RoomHelpListener implements Action {

    static {
        CalraRel.classLoaded("OptionListener");
    }

    RoomHelpListener(RoomListScreen screen) {
    }

    public final void execute() {
        AppState.showMessage(Strings.getInstance().broadcastHelpText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OptionListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
