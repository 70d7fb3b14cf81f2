/*
 * Switches the popup screen's model to mode 1, puts the selection back on the first entry and
 * refreshes the list. It matches ShowAllBuddiesAction apart from the mode.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowOnlineBuddiesAction  implements Action
{

    static {
        CalraRel.classLoaded("lq");
    }

    public final void execute()
    {
        state.model.setMode(1);
        state.model.setSelectedIndex(0);
        state.list.refresh();
    }

    ShowOnlineBuddiesAction(PopupMenuScreen screenstate)
    {
        state = screenstate;
    }

    private PopupMenuScreen state;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lq");
    }

    public static void staticSuperCleaningRoutine() {}
}
