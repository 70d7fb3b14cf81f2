/*
 * Menu action that asks for confirmation through Navigator.showChoice; it keeps the MainMenu it
 * was built with so the SetInvisibleLoginAction run on OK can read that menu's option group.
 */
package unnamed;

import calrarel.CalraRel;

final class InvisibleLoginPromptAction implements Action {
    /**
     * Package-visible so SetInvisibleLoginAction can reach menu.optionGroup through this prompt.
     */
    final MainMenu menu;

    static {
        CalraRel.classLoaded("ab");
    }

    InvisibleLoginPromptAction(MainMenu m) {
        this.menu = m;
    }

    public final void execute() {
        final String options[] = {
        	Strings2.getInstance().okLabel, Strings2.getInstance().cancelLabel
        };
        // Actions pair with the options by position: OK runs SetInvisibleLoginAction and Cancel runs
        // the back action.
        final Action[] actions = {
            new SetInvisibleLoginAction(this), Navigator.backAction
        };
        Navigator.showChoice(Strings2.getInstance().confirmTitle, options, actions, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ab");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
