package unnamed;

import calrarel.CalraRel;

/**
 * The browser's Save: remembers the address of the page shown (Navigator.savedPage).
 */
final class MenuSaveAction implements Action {
    private final MenuScreen2 screen;

    static {
        CalraRel.classLoaded("MenuSaveAction");
    }

    MenuSaveAction(MenuScreen2 screen) {
        this.screen = screen;
    }

    public final void execute() {
        Navigator.savedPage = Flags.currentPage;
        Navigator.showMessage(Strings2.getInstance().savedMessage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuSaveAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
