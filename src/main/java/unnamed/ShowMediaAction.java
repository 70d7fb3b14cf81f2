package unnamed;

import calrarel.CalraRel;

/** A buddy list menu item that opens a media screen by its id (Navigator.showScreen). */
final class ShowMediaAction implements Action {
    static {
        CalraRel.classLoaded("ShowMediaAction");
    }

    private final short id;

    /**
     * The id is kept as given and handed to Navigator.showScreen on every execute.
     */
    ShowMediaAction(short id) {
        this.id = id;
    }

    public final void execute() {
        Navigator.showScreen(id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowMediaAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
