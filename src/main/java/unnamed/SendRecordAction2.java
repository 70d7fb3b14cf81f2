/*
 * Puts up the sending message and then sends keepItem to the client with the id of the item
 * selected on the screen.
 */
package unnamed;

import calrarel.CalraRel;

final class SendRecordAction2 implements Action
{
    static
    {
        CalraRel.classLoaded("bdc");
    }

    SendRecordAction2(BaseScreen baseScreen)
    {
        screen = baseScreen;
    }

    public final void execute()
    {
        AppState.showMessage(Strings.getInstance().sendingText);
        // The message is shown before the client call; the selected item must not be null.
        ClientB.getInstance().keepItem(screen.screenManager.getSelected().getId());
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bdc");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private BaseScreen screen;
}
