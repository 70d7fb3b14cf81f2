/*
 * OK handler for the alias dialog. It sends the typed text to the client as the alias for the
 * selected entry, then updates that entry locally and refreshes the list.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveNameAction implements Action
{
    static
    {
        CalraRel.classLoaded("bdn");
    }

    SaveNameAction(NameDialogAction nameDialogAction)
    {
        dialogAction = nameDialogAction;
    }

    public final void execute()
    {
        // A logged-in session with non-empty text saves the alias. When logged out, a null alias
        // is sent. When logged in with empty text, nothing happens and the input stays as it is.
        if(!ClientB.getInstance().mainScreen.loggedOut && AppState.input.getText() != null && AppState.input.getText().length() > 0)
        {
            // The identifier and slot come from the screen held by the dialog action.
            ClientB.getInstance().setAlias(dialogAction.screen.model.getSelected().getIdentifier(), AppState.input.getText(), dialogAction.screen.slot);
            AccountEntry entry = (AccountEntry)dialogAction.screen.model.getSelected();
            // The client call above has already run; a null entry only skips the local update.
            if(entry != null)
            {
                entry.setAlias(AppState.input.getText());
                entry.updateDisplay();
                dialogAction.screen.list.update();
            }
            AppState.clearInput();
        } else
        if(ClientB.getInstance().mainScreen.loggedOut)
        {
            ClientB.getInstance().setAlias(dialogAction.screen.model.getSelected().getIdentifier(), null, dialogAction.screen.slot);
            AppState.clearInput();
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bdn");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private NameDialogAction dialogAction;
}
