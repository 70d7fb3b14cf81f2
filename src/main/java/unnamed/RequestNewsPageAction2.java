/*
 * Clears the screen stack and refreshes the display, then requests a news page from the client for
 * the id of the screen's selected item, with 0 and false.
 */
package unnamed;

import calrarel.CalraRel;

final class RequestNewsPageAction2 implements Action
{
    static
    {
        CalraRel.classLoaded("bdf");
    }

    RequestNewsPageAction2(BaseScreen baseScreen)
    {
        screen = baseScreen;
    }

    public final void execute()
    {
        AppState.clearStack();
        AppState.refresh();
        // The selected item must be non-null, because getId is called on it without a check.
        ClientB.getInstance().requestNewsPage(screen.screenManager.getSelected().getId(), 0, false);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bdf");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private BaseScreen screen;
}
