/*
 * An Action that opens the BuddyListScreen page for the row selected in the PopupMenuScreen's
 * list, passing that row's data.
 */
package unnamed;

import calrarel.CalraRel;

final class  ChatWithSelectedAction implements Action
{

    static {
        CalraRel.classLoaded("lp");
    }

    public final void execute()
    {
        // The selection is read when the action runs, so the row chosen at that moment counts.
        BuddyListScreen.showPage(state.list.getSelected().getData(), true);
    }

    ChatWithSelectedAction(PopupMenuScreen screenstate)
    {
        state = screenstate;
    }

    private PopupMenuScreen state;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lp");
    }

    public static void staticSuperCleaningRoutine() {}
}
