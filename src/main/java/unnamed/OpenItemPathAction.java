package unnamed;

import calrarel.CalraRel;

/**
 * Opens the path of the model's current item. The item is cast to PageLink.
 */
final class OpenItemPathAction implements Action {
    private MainMenuScreen parent;

    static {
        CalraRel.classLoaded("bi");
    }

    OpenItemPathAction(MainMenuScreen parent) {
        this.parent = parent;
    }

    public final void execute() {
        // The item is read when the action runs; a non-PageLink throws ClassCastException here,
        // and a null item throws at getPath.
        final PageLink item = (PageLink) parent.model.getItem();
        Navigator.open(item.getPath());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bi");
    }

    public static void staticSuperCleaningRoutine() {}
}
