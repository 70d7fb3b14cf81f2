package unnamed;

import calrarel.CalraRel;

/**
 * Hands the owning panel to RoomScreen.retry; nothing else is kept.
 */
final class RetryAction implements Action {

    private RoomScreen owner;

    static {
        CalraRel.classLoaded("qt");
    }

    RetryAction(RoomScreen panel) {
        owner = panel;
    }

    /** From the image viewer's options: no panel. */
    RetryAction(ShowOptionsAction action) {
    }

    public void execute() {
        RoomScreen.retry(owner);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qt");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
