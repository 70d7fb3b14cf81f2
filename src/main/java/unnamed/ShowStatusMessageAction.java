/*
 * Shows the current list item's status message as its display name, a colon and the message in
 * double quotes, for example nick: "text". A null or empty message shows nothing.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowStatusMessageAction implements Action
{
    private BaseScreen screen;

    static
    {
        CalraRel.classLoaded("bco");
    }

    ShowStatusMessageAction(BaseScreen screen)
    {
        this.screen = screen;
    }

    public final void execute()
    {
        AccountEntry entry;
        // The current item must be an AccountEntry, since it is cast before the message is
        // checked.
        if ((entry = (AccountEntry)this.screen.listScreen.getCurrentItem()).getStatusMsg() != null && entry.getStatusMsg().length() > 0)
        {
            AppState.showMessage(entry.getDisplayName() + ": \"" + entry.getStatusMsg() + "\"");
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bco");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
