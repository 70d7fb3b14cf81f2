package unnamed;

import calrarel.CalraRel;

/**
 * Resets a RoomListScreen's footer to select and back buttons, placed five row heights above the
 * footer.
 */
final class LayoutMenuButtonsTask implements Action {
    private RoomListScreen screen;

    static {
        CalraRel.classLoaded("bbe");
    }

    LayoutMenuButtonsTask(RoomListScreen menuScreen) {
        this.screen = menuScreen;
    }

    @Override // unnamed.Action
    public final void execute() {
        this.screen.clearButtons();
        this.screen.addButton(FlagsB.selectButton);
        this.screen.addButton(FlagsB.backButton);
        // For example, with screen height 320, footer 20 and row height 16, this gives y = 320 -
        // 20 - 80 = 220.
        this.screen.placeButtons(13, AppState.screenHeight - Layout.footerHeight - (5 * this.screen.rowHeight));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbe");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
