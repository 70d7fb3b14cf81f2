/*
 * When run, returns to the main view and opens a dialog showing the delete question with OK and
 * Cancel buttons. OK runs a SaveAction3 that reads this action's target, and Cancel runs the
 * shared cancel action.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmDeleteAction implements Action {

	final ItemRef target;

	static {
		CalraRel.classLoaded("wh");
	}

	ConfirmDeleteAction(ItemRef target) {
		this.target = target;
	}

	public final void execute() {
		AppState.showMain();
		String[] actionTitles = {
				Strings.getInstance().okLabel,
				Strings.getInstance().cancelLabel
						};
		// Actions are matched to actionTitles by index: OK to SaveAction3, Cancel to the cancel
		// action.
		Action[] actions = { new SaveAction3(this), AppState.cancelAction };
		AppState.showDialog(new StringBuffer(String
				.valueOf(Strings.getInstance().deleteQuestion)).append(":")
				.toString(), actionTitles, actions, 4);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
