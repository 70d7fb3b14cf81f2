/*
 * Opens the change-alias dialog, where OK saves the selected buddy's name through
 * SaveBuddyNameAction and cancel uses the shared cancel action, then scrolls the buddy list by
 * 140.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenRenameDialogAction implements Action {

	static {
		CalraRel.classLoaded("ta");
	}

	public final void execute() {
		String[] options = {Strings.getInstance().okLabel,
				Strings.getInstance().cancelLabel};
		Action[] actions = {new SaveBuddyNameAction(this), AppState.cancelAction};
		AppState.showDialog(Strings.getInstance().changeAliasLabel, options, actions, 4);
		AppState.buddyList.scroll(140);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ta");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
