/*
 * Resets the screen manager's state and refreshes the view, then pops the current screen and shows
 * inviteConferenceModeText with option 3. Runs in that fixed order.
 */
package unnamed;

import calrarel.CalraRel;

final class EnterConferenceModeAction implements Action
{
    private BaseScreen screen;

    static
    {
        CalraRel.classLoaded("bcm");
    }

    EnterConferenceModeAction(BaseScreen screen)
    {
        this.screen = screen;
    }

    public final void execute()
    {
        this.screen.screenManager.resetState();
        this.screen.refreshView();
        AppState.popScreen();
        AppState.showMessage(Strings.getInstance().inviteConferenceModeText, 3);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bcm");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
