/*
 * An Action that opens the BuddyListPanel page for the entry selected in the screen manager of the
 * BaseScreen it was built with.
 */
package unnamed;

import calrarel.CalraRel;

final class ChatWithSelectedAction2 implements Action
{
    static
    {
        CalraRel.classLoaded("bdg");
    }

    ChatWithSelectedAction2(BaseScreen baseScreen)
    {
        screen = baseScreen;
    }

    public final void execute()
    {
        // The selection is read when the action fires, not when it is built, so the entry chosen
        // then is the one shown.
        BuddyListPanel.showPage(screen.screenManager.getSelected().getEntry(), true);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bdg");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private BaseScreen screen;
}
