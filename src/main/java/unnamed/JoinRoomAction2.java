/*
 * Joins a room whose name is fixed at construction. It closes the dialog, shows the busy screen,
 * marks the owner screen dirty and then sends the join request.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinRoomAction2 implements Action {

    private final String name;
    private MainScreen owner;

    static {
        CalraRel.classLoaded("bhk");
    }

    JoinRoomAction2(MainScreen parent, final String name) {
        this.owner = parent;
        this.name = name;
    }

    public final void execute() {
        AppState.closeDialog();
        AppState.showProgress();
        owner.dirty = true;
        ClientB.getInstance().joinRoom(name, 0, false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhk");
    }

    public static void staticSuperCleaningRoutine() {}
}
