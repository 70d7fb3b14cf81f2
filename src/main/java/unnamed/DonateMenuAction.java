/*
 * Opens the support dialog. Labels and actions are paired by array index, so OK runs
 * DonateConfirmAction and Cancel runs the shared cancel action.
 */
package unnamed;

import calrarel.CalraRel;

final class DonateMenuAction implements Action
{
    static
    {
        CalraRel.classLoaded("biv");
    }

    DonateMenuAction(ViewController controller) {}

    public void execute()
    {
        String[] labels = new String[] {Strings.getInstance().okLabel, Strings.getInstance().cancelLabel};
        Action[] actions = new Action[] {new DonateConfirmAction(this), AppState.cancelAction};
        AppState.showDialog(Strings.getInstance().supportOlaLabel, labels, actions, 14);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("biv");
    }

    public static void staticSuperCleaningRoutine() {}
}
