package unnamed;

import calrarel.CalraRel;

/**
 * The favourite item of a page: the server keeps the page among the user's favourites and sends
 * the favourites group's new row.
 */
final class ToggleFavoriteAction implements Action {

    private final MainMenuScreen screen;

    static {
        CalraRel.classLoaded("ToggleFavoriteAction");
    }

    ToggleFavoriteAction(MainMenuScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        Navigator.closeAll();
        Navigator.showProgress();
        Client.getInstance().addFavorite(screen.pageList.getSelected().getId());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ToggleFavoriteAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
