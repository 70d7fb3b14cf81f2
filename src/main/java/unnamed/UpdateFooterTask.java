/*
 * Resets a BaseScreen's footer to its default buttons, placed three row heights above the footer.
 */
package unnamed;

import calrarel.CalraRel;

final class UpdateFooterTask implements Action {
    private BaseScreen screen;

    static {
        CalraRel.classLoaded("bbi");
    }

    UpdateFooterTask(BaseScreen baseScreen) {
        this.screen = baseScreen;
    }

    @Override // unnamed.Action
    public final void execute() {
        this.screen.clearButtons();
        BaseScreen.addDefaultButtons(this.screen);
        // For example, with screen height 320, footer 20 and row height 16, this gives y = 320 -
        // 20 - 48 = 252.
        this.screen.placeButtons(13, AppState.screenHeight - Layout.footerHeight - (3 * this.screen.rowHeight));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbi");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
