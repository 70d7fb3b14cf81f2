/*
 * If the session client has no pages, shows the no-pages message and stops. Otherwise it opens the
 * open dialog with OK and Cancel, where OK runs LoadSelectedAction and Cancel runs the shared
 * cancel action.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowFileListAction implements Action {
    static {
        CalraRel.classLoaded("go");
    }

    @Override // unnamed.Action
    public final void execute() {
        if (Navigator.session.client.getPages() == null) {
            Navigator.showMessage(Strings2.getInstance().noPagesMessage);
            return;
        }
        Action[] actions = new Action[2];
        actions[0] = new LoadSelectedAction(this);
        actions[1] = Navigator.cancelAction;
        Navigator.showDialog(Strings2.getInstance().openTitle, new String[]{Strings2.getInstance().okLabel, Strings2.getInstance().cancelLabel}, actions, 10);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("go");
    }

    public static void staticSuperCleaningRoutine() {}
}
