/*
 * Callback passed along with the donate message: it hides the progress indicator that
 * DonateConfirmAction showed and displays the thank-you message.
 */
package unnamed;

import calrarel.CalraRel;

final class DonateDoneAction implements Action
{
    static
    {
        CalraRel.classLoaded("biy");
    }

    DonateDoneAction(DonateConfirmAction confirmAction) {}

    public void execute()
    {
        AppState.hideProgress();
        AppState.showMessage(Strings.getInstance().donateThanks);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("biy");
    }

    public static void staticSuperCleaningRoutine() {}
}
