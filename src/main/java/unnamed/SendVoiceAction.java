/*
 * Sends the form's recorded data as a voice message to the name typed in the shared input field.
 * While it goes, the display switches back to the main canvas and shows a progress view.
 */
package unnamed;

import calrarel.CalraRel;

import com.mg.ola.me.main.DisplayManager;

final class SendVoiceAction implements Action {

	private RecorderForm recordScreen;

	static {
		CalraRel.classLoaded("bcd");
	}

	SendVoiceAction(RecorderForm recorderForm) {
		this.recordScreen = recorderForm;
	}

	public final void execute() {
		if (StringUtil.trim(AppState.inputField.getText()) != null
				&& StringUtil.trim(AppState.inputField.getText()).length() > 0) {
			// targetName and sending are set before sendVoice is called; input that is empty after
			// trimming does nothing.
			RecorderForm.targetName = AppState.inputField.getText();
			AppState.closeDialog();
			RecorderForm.sending = true;
			DisplayManager.display.setCurrent(AppState.getCanvas());
			AppState.resetScreen();
			AppState.showProgress();
			ClientB.getInstance().sendVoice(this.recordScreen.data, false);
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bcd");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
