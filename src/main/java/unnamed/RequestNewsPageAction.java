/*
 * Clears the screen stack and refreshes, then asks the client for a news page for the selected
 * item's id, passing 0 and false.
 */
package unnamed;

import calrarel.CalraRel;

final class RequestNewsPageAction implements Action
{
    static
    {
        CalraRel.classLoaded("bcr");
    }

    RequestNewsPageAction(BaseScreen baseScreen)
    {
        screen = baseScreen;
    }

    public final void execute()
    {
        AppState.clearStack();
        AppState.refresh();
        // getSelected must return an item here, since its id is read directly.
        ClientB.getInstance().requestNewsPage(screen.screenManager.getSelected().getId(), 0, false);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bcr");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private BaseScreen screen;
}
