/*
 * When menus are enabled, it calls the client's menu toggles in an order that depends on the
 * canvas title, then closes the dialog in every case.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Action that returns from a popup to the chat, re-syncing the menu first when menus are enabled.
 */
final class ReturnToChatAction implements Action {

    private ComposeCanvas canvas;

    static {
        CalraRel.classLoaded("bhd");
    }

    ReturnToChatAction(ComposeCanvas canvas) {
        this.canvas = canvas;
    }

    public final void execute() {
        if (ComposeCanvas.menuEnabled) {
            // With the olaLabel title the last call is showMenu. Otherwise it is hideMenu, and a
            // visible layout is hidden as well.
            if (canvas.menuTitle.equals(Strings.getInstance().olaLabel)) {
                ClientB.getInstance().hideMenu();
                ClientB.getInstance().showMenu();
            } else {
                ClientB.getInstance().showMenu();
                ClientB.getInstance().hideMenu();
                if (AppState.layout != null && AppState.layout.visible) {
                    AppState.layout.setVisible(false);
                }
            }
        }
        AppState.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhd");
    }

    public static void staticSuperCleaningRoutine() {}
}
