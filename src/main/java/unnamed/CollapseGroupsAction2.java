/*
 * For each list entry of kind 2, which is cast to ContactGroup, it sets focus and delivers a
 * soft-right key release, then rebuilds the list once. The selection then returns to row 0 and the
 * screen refreshes, even when the list is null or empty.
 */
package unnamed;

import calrarel.CalraRel;

final class CollapseGroupsAction2 implements Action
{
    static
    {
        CalraRel.classLoaded("bdj");
    }

    CollapseGroupsAction2(BaseScreen baseScreen)
    {
        screen = baseScreen;
    }

    public final void execute()
    {
        ContactListView list = screen.list;
        if(list.items != null && list.items.length != 0)
        {
            for(int i = 0; i < list.items.length; i++)
                if(list.items[i].getKind() == 2)
                {
                    ((ContactGroup) list.items[i]).setFocused(true);
                    list.items[i].onKeyReleased(AppState.KEY_SOFT_RIGHT);
                }

            // Rebuilt once after the loop, not once per group.
            list.refreshItems();
        }
        screen.list.setSelection(0);
        screen.screenManager.refresh();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bdj");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private BaseScreen screen;
}
