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
        ContactListView listScreen2 = screen.list;
        // A null or empty list skips the loop; the selection is still reset.
        if(listScreen2.items != null && listScreen2.items.length != 0)
        {
            for(int i = 0; i < listScreen2.items.length; i++)
                if(listScreen2.items[i].getKind() == 2)
                {
                    ((ContactGroup) listScreen2.items[i]).setFocused(true);
                    listScreen2.items[i].onKeyReleased(-7);
                }

            // Items are refreshed once, after all groups have changed.
            listScreen2.refreshItems();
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
