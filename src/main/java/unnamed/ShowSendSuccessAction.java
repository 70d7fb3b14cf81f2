/*
 * Closes the open dialog and shows the status label as a message.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowSendSuccessAction implements Action {

	static {
		CalraRel.classLoaded("wc");
	}

	public final void execute() {
		AppState.closeDialog();
		AppState.showMessage(Strings.getInstance().statusLabel);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
