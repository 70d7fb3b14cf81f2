/*
 * Collapses every group entry in the popup screen's model and rebuilds the model. It then moves
 * the selection to the first entry and refreshes the list.
 */
package unnamed;

import calrarel.CalraRel;

final class  CollapseGroupsAction implements Action
{

    static {
        CalraRel.classLoaded("ls");
    }

    public final void execute()
    {
        Model model = state.model;
        if(model.nodes != null && model.nodes.length != 0)
        {
            // Entries of type 2 are the ones cast to BuddyGroup; each is closed and given offset
            // -7.
            for(int i = 0; i < model.nodes.length; i++)
                if(model.nodes[i].getType() == 2)
                {
                    ((BuddyGroup)model.nodes[i]).setClosed(true);
                    model.nodes[i].setOffset(-7);
                }

            model.rebuild();
        }
        // This runs even when the model has no nodes, so the selection resets to 0 either way.
        state.model.setSelectedIndex(0);
        state.list.refresh();
    }
    CollapseGroupsAction(PopupMenuScreen screenstate)
    {
        state = screenstate;
    }

    private PopupMenuScreen state;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ls");
    }

    public static void staticSuperCleaningRoutine() {}
}
