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
        // Saving with an alias needs an open session and non-empty input.
        if(!GameCanvas.session.closed && AppState.inputField.getText() != null && AppState.inputField.getText().length() > 0)
        {
            Downloader.getInstance().saveRecord(dialogAction.screen.screenManager.getSelected().getId(), AppState.inputField.getText(), dialogAction.screen.slot);
            AccountEntry cardEntry = (AccountEntry)dialogAction.screen.screenManager.getSelected().getEntry();
            // The local alias is updated only if the selected entry exists.
            if(cardEntry != null)
            {
                cardEntry.setAlias(AppState.inputField.getText());
                cardEntry.updateDisplay();
                dialogAction.screen.list.refreshItems();
            }
            AppState.clearInput();
        } else
        if(GameCanvas.session.closed)
        {
            Downloader.getInstance().saveRecord(dialogAction.screen.screenManager.getSelected().getId(), null, dialogAction.screen.slot);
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
