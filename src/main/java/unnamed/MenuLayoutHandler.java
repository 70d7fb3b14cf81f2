/*
 * Rebuilds the main screen's buttons: it clears them, adds the up and down buttons, and places
 * them at x 13, one spacing higher when the current contact list root has children.
 */
package unnamed;

import calrarel.CalraRel;

final class MenuLayoutHandler implements Action {
    private MainScreen canvas;

    static {
        CalraRel.classLoaded("bkf");
    }

    MenuLayoutHandler(MainScreen canvas) {
        this.canvas = canvas;
    }

    public final void execute() {
        this.canvas.reset();
        this.canvas.addButton(FlagsB.upButton);
        this.canvas.addButton(FlagsB.downButton);
        // The current screen must be a ContactListScreen, or the cast throws. Example: height 320,
        // margin 10 and spacing 20 give y 250 with children and 270 without.
        if (((ContactListScreen)this.canvas.screenSource.getCurrent()).getRoot().getChildren() != null && ((ContactListScreen)this.canvas.screenSource.getCurrent()).getRoot().getChildren().length != 0) {
            this.canvas.placeAt(13, AppState.screenHeight - Layout.margin - 3 * this.canvas.spacing);
        } else {
            this.canvas.placeAt(13, AppState.screenHeight - Layout.margin - 2 * this.canvas.spacing);
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
