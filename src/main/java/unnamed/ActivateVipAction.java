/*
 * Closes the open dialog and prints a console line. It then calls AppState.sendSms with a fixed
 * body, a fixed destination and a new ActivateVipSuccessAction.
 */
package unnamed;

import calrarel.CalraRel;

final class ActivateVipAction implements Action {
	static {
		CalraRel.classLoaded("vk");
	}

	final public void execute() {
		AppState.closeDialog();
		System.out.println("Vua nhan tin active VIPIcon");
		AppState.sendSms("OLAATV", "8631", new ActivateVipSuccessAction(this));
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
