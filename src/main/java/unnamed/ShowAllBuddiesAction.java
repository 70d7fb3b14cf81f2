/*
 * Switches the popup screen's model to mode 0, puts the selection back on the first entry and
 * refreshes the list to show it.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowAllBuddiesAction 
 implements Action
{

    static {
        CalraRel.classLoaded("lr");
    }

    public final void execute()
    {
        state.model.setMode(0);
        state.model.setSelectedIndex(0);
        state.list.refresh();
    }

    ShowAllBuddiesAction(PopupMenuScreen screenstate)
    {
        state = screenstate;
    }

    private PopupMenuScreen state;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lr");
    }

    public static void staticSuperCleaningRoutine() {}
}
