/*
 * On confirmation, shows progress and calls sendMessage with "DONATE " plus the dialog input's
 * text, the string "8731", and a DonateDoneAction.
 */
package unnamed;

import calrarel.CalraRel;

final class DonateConfirmAction implements Action
{
    static
    {
        CalraRel.classLoaded("bix");
    }

    DonateConfirmAction(DonateMenuAction menuAction) {}

    public void execute()
    {
        AppState.showProgress();
        AppState.sendMessage("DONATE " + AppState.input.getText(), "8731", new DonateDoneAction(this));
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bix");
    }

    public static void staticSuperCleaningRoutine() {}
}
