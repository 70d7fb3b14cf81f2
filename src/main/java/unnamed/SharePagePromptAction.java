/*
 * Opens a two-button dialog whose OK runs SharePageAction and whose Cancel runs the shared cancel
 * action, then selects entry 140 in the navigator's menu list.
 */
package unnamed;

import calrarel.CalraRel;

final class SharePagePromptAction implements Action {
    static {
        CalraRel.classLoaded("bt");
    }

    public final void execute() {
        Action[] actions;
        (actions = new Action[2])[0] = new SharePageAction(this);
        actions[1] = Navigator.cancelAction;
        Navigator.showChoice(Strings2.getInstance().loginPromptTitle, new String[]{Strings2.getInstance().okLabel, Strings2.getInstance().cancelLabel}, actions, 4);
        Navigator.menuList.select(140);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
