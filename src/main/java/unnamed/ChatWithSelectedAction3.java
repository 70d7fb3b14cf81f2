/*
 * An Action that opens the BuddyListPanel page by the id of the row selected in the BaseScreen's
 * list.
 */
package unnamed;

import calrarel.CalraRel;

final class ChatWithSelectedAction3 implements Action {

    private BaseScreen screen;

    static {
        CalraRel.classLoaded("bcb");
    }

    ChatWithSelectedAction3(BaseScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // This passes the selected row's id, where ChatWithSelectedAction2 passes its entry.
        BuddyListPanel.showPage(this.screen.list.getSelected().getId(), true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcb");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
