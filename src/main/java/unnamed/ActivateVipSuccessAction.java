/*
 * ActivateVipAction passes this action to sendSms. It sets FlagsB.vipActive, calls the setting
 * store's saveSoundFlag, closes the dialog and shows the activated text.
 */
package unnamed;

import calrarel.CalraRel;

final class ActivateVipSuccessAction implements Action {
	static {
		CalraRel.classLoaded("vn");
	}

	/**
	 * The owner argument is not stored.
	 */
	ActivateVipSuccessAction(ActivateVipAction owner) {
	}

	public final void execute() {
		FlagsB.vipActive = true;
		SettingStore.getInstance().saveSoundFlag();
		AppState.closeDialog();
		AppState.showMessage(Strings.getInstance().activatedText);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vn");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
