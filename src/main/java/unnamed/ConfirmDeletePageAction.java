/*
 * Asks for confirmation with a yes/no dialog. Yes runs a new DeletePageAction given this action,
 * and no runs the shared Navigator back action.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmDeletePageAction implements Action
{
    static
    {
        CalraRel.classLoaded("bd");
    }

    ConfirmDeletePageAction(MainMenuScreen mainMenuScreen)
    {
        screen = mainMenuScreen;
    }

    public final void execute()
    {
        String labels[] = {
            Strings2.getInstance().yes, Strings2.getInstance().no
        };
        // The order of the actions matches the labels: yes deletes the page, no goes back.
        Action actions[] = new Action[2];
        actions[0] = new DeletePageAction(this);
        actions[1] = Navigator.backAction;
        // The final argument, 1, is passed unchanged to Navigator.showDialog.
        Navigator.showDialog(Strings2.getInstance().dialogTitle, labels, actions, 1);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bd");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    /**
     * Package-visible and final; set once in the constructor.
     */
    final MainMenuScreen screen;
}
