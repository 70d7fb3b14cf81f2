/*
 * Resets a BaseScreen's footer to just the save and close buttons, placed at the screen's own
 * buttonTop.
 */
package unnamed;

import calrarel.CalraRel;

final class LayoutButtonsTask implements Action {
    private BaseScreen screen;

    static {
        CalraRel.classLoaded("bbj");
    }

    LayoutButtonsTask(BaseScreen baseScreen) {
        this.screen = baseScreen;
    }

    @Override // unnamed.Action
    public final void execute() {
        this.screen.clearButtons();
        this.screen.addButton(BaseScreen.saveButton);
        this.screen.addButton(BaseScreen.closeButton);
        // The vertical position comes from the screen's buttonTop field rather than from the
        // screen height, unlike the other button layout tasks.
        this.screen.placeButtons(13, this.screen.buttonTop);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
