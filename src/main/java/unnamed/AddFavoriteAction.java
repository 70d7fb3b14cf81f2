package unnamed;

import calrarel.CalraRel;

/**
 * The favourite item of a page: the server keeps the page among the user's favourites and sends
 * the favourites group's new row.
 */
final class AddFavoriteAction implements Action {

    private final MainMenuScreen screen;

    static {
        CalraRel.classLoaded("ToggleFavoriteAction");
    }

    AddFavoriteAction(MainMenuScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // The dialog closes before the busy box opens, and a page must be selected in the list
        // when this runs.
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
