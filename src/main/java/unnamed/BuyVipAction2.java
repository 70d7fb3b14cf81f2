/*
 * Goes back one screen and sends an SMS with VipReplyAction as the follow-up action. The body
 * joins BUYVIP, the account and the selected VIP code with spaces.
 */
package unnamed;

import calrarel.CalraRel;

final class BuyVipAction2 implements Action {
	static {
		CalraRel.classLoaded("vq");
	}

	public final void execute() {
		AppState.goBack();
		// With account abc and selected code X, the body is BUYVIP abc X.
		AppState.sendSms("BUYVIP " + AppState.account + " "
				+ AppState.vipOptions.codes[AppState.vipOptions.selected], "8631",
				new VipReplyAction(this));
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
