/*
 * BuyVipAction2 hands this follow-up action to sendSms. It closes the dialog and shows the VIP SMS
 * sent message; the owner argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class VipReplyAction implements Action {
	static {
		CalraRel.classLoaded("vl");
	}

	VipReplyAction(BuyVipAction2 owner) {
	}

	public final void execute() {
		AppState.closeDialog();
		AppState.showMessage(Strings.getInstance().vipSmsSentText);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vl");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
