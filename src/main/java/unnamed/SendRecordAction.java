/*
 * Shows the sending text, then asks the client to keep the screen's selected item by its id.
 */
package unnamed;

import calrarel.CalraRel;

final class SendRecordAction implements Action
{
    static
    {
        CalraRel.classLoaded("bcs");
    }

    SendRecordAction(BaseScreen baseScreen)
    {
        screen = baseScreen;
    }

    public final void execute()
    {
        AppState.showMessage(Strings.getInstance().sendingText);
        // getSelected must return an item, since its id is read with no null check.
        ClientB.getInstance().keepItem(screen.screenManager.getSelected().getId());
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bcs");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private BaseScreen screen;
}
