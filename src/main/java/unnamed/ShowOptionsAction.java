/*
 * Shows a dialog titled with the options title string and offering Retry and No. Index 0 runs a
 * RetryAction built from this action, and index 1 runs the shared cancel action.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowOptionsAction implements Action {
    static {
        CalraRel.classLoaded("gr");
    }

    @Override // unnamed.Action
    public final void execute() {
        String[] strings = new String[2];
        strings[0] = Strings2.getInstance().retryLabel;
        strings[1] = Strings2.getInstance().no;
        Action[] actions = new Action[2];
        actions[0] = new RetryAction(this);
        actions[1] = Navigator.cancelAction;
        Navigator.showDialog(Strings2.getInstance().showOptionsTitle, strings, actions, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gr");
    }

    public static void staticSuperCleaningRoutine() {}
}
