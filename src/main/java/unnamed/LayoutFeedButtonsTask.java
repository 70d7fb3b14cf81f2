package unnamed;

import calrarel.CalraRel;

/**
 * Resets a FeedScreen's footer to select and back buttons, placed higher above the footer when the
 * screen is not compact.
 */
final class LayoutFeedButtonsTask implements Action {
    private FeedScreen screen;

    static {
        CalraRel.classLoaded("bau");
    }

    LayoutFeedButtonsTask(FeedScreen feedScreen) {
        this.screen = feedScreen;
    }

    @Override // unnamed.Action
    public final void execute() {
        this.screen.clearButtons();
        this.screen.addButton(FlagsB.selectButton);
        this.screen.addButton(FlagsB.backButton);
        // The non-compact layout reserves 4 line heights and the compact layout 3. For example,
        // with screen height 320, footer 20 and line height 15, the buttons sit at y 240 or 255.
        if (!FeedScreen.isCompact(this.screen)) {
            this.screen.placeButtons(13, AppState.screenHeight - Layout.footerHeight - (4 * this.screen.lineHeight));
        } else {
            this.screen.placeButtons(13, AppState.screenHeight - Layout.footerHeight - (3 * this.screen.lineHeight));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bau");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
