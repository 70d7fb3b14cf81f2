/*
 * Clears the pending form in AppState, then shows the done message screen; the form passed to the
 * constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearFormDoneTask implements Action {

	static {
		CalraRel.classLoaded("zd");
	}

	ClearFormDoneTask(ConfirmForm form) {
	}

	public final void execute() {
		AppState.clearForm();
		AppState.showScreen(Strings.getInstance().doneMessage); 
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("zd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
