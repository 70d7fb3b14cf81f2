/*
 * Closes the open dialog through AppState, then shows one message made of the about label, a
 * single space and AppState.appVersion.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowAboutAction implements Action {

	static {
		CalraRel.classLoaded("wb");
	}

	public final void execute() {
		AppState.closeDialog();
		AppState.showMessage(new StringBuffer(String.valueOf(Strings
				.getInstance().aboutLabel)).append(" ")
				.append(AppState.appVersion).toString());
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
