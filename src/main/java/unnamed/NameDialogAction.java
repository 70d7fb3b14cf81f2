/*
 * Opens an input dialog for an alias on the selected entry. It stores the entry's identifier in
 * ComposeCanvas.currentName, builds the title from the alias label plus that identifier, and
 * pre-fills the input with the current display name. OK runs a SaveNameAction bound to this
 * action, and back runs AppState.cancelAction.
 */
package unnamed;

import calrarel.CalraRel;

final class NameDialogAction implements Action
{
    static
    {
        CalraRel.classLoaded("bdb");
    }

    NameDialogAction(BaseScreen baseScreen)
    {
        screen = baseScreen;
    }

    public final void execute()
    {
        ComposeCanvas.currentName = screen.model.getSelected().getIdentifier();
        String labels[] = {
            Strings.getInstance().okLabel, Strings.getInstance().backLabel
        };
        Action actions[] = {
            new SaveNameAction(this), AppState.cancelAction
        };
        AppState.showDialog((new StringBuffer(String.valueOf(Strings.getInstance().setAliasForLabel))).append(" ").append(ComposeCanvas.currentName).toString(), labels, actions, 13);
        // The input is filled after showDialog; the cast requires the selected entry to be an
        // AccountEntry.
        AppState.input.setText(((AccountEntry)screen.model.getSelected()).getDisplayName());
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bdb");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    /**
     * SaveNameAction reads this to reach the model, slot and list.
     */
    final BaseScreen screen;
}
