/*
 * Handles a sign-in request from a LoginScreen in mode 0 or another mode. After checking that nick
 * and password are filled in, it shows progress and works out whether a full login is needed. It
 * then starts the login through the client; in a non-zero mode with confirmLogin set, it may first
 * ask through a dialog. Last, it writes or clears the remembered credentials for that mode in
 * SettingStore and saves.
 */
package unnamed;

import calrarel.CalraRel;

final class LoginAction implements Action {

	final LoginScreen owner;
	/**
	 * Only 0 is tested for; any other value follows the non-zero branches for progress display,
	 * login call and settings slots.
	 */
	private final byte mode;

	static {
		CalraRel.classLoaded("bbt");
	}

	LoginAction(LoginScreen loginScreen, byte mode) {
		this.owner = loginScreen;
		this.mode = mode;
	}

	public final void execute() {
		if (this.owner.usernameField.getText() != null && this.owner.usernameField.getText().length() > 0) {
			if (this.owner.passwordField.getText() != null && this.owner.passwordField.getText().length() > 0) {
				if (this.mode == 0) {
					AppState.showProgress(Strings.getInstance().loggingIn);
					AppState.mainScreen.active = false;
				} else {
					this.owner.statusText = Strings.getInstance().loggingIn;
					this.owner.setWaiting(true);
				}

				short loginType;
				// A checked login-type box gives type 1, an unchecked one gives 2.
				if (LoginScreen.getLoginTypeCheck(this.owner).checked) {
					loginType = 1;
				} else {
					loginType = 2;
				}

				if (this.mode == 1) {
					AppState.loginUsername = this.owner.usernameField.getText().toLowerCase();
				}

				FlagsB.needsFullLogin = false;

				// a different user or a stored login older than three days needs a full login
				try {
					if (!AppState.loginUsername.equals(SettingStore.settings[27])) {
						FlagsB.needsFullLogin = true;
					} else {
						// settings[25] is read as a millisecond time; 259200000 ms is 3 × 24 ×
						// 3600 × 1000. A missing or unparsable value throws and is treated as
						// needing a full login.
						long elapsed = System.currentTimeMillis()
								- Long.parseLong(SettingStore.settings[25]);
						boolean expired;
						if (elapsed > 259200000L) {
							expired = true;
						} else {
							expired = false;
						}

						FlagsB.needsFullLogin = expired;
					}
				} catch (Throwable e) {
					FlagsB.needsFullLogin = true;
				}

				if (this.mode == 1 && FlagsB.confirmLogin) {
					// After more than three prompts the dialog is skipped. Each prompt shown
					// raises the count and writes it to settings[29] before saving.
					if (AppState.loginPromptCount > 3) {
						ClientB.getInstance().login(
								this.owner.usernameField.getText().toLowerCase(),
								this.owner.passwordField.getText(), loginType);
					} else {
						String[] labels = new String[] { Strings.getInstance().okLabel,
								Strings.getInstance().cancelLabel };
						Action[] actions = new Action[] {
								new LoginRetryAction(this, loginType),
								new LoginCancelAction(this) };
						AppState.showDialog(Strings.getInstance().yahooGprsCostText, labels, actions,
								(byte) 1);
						AppState.loginPromptCount++;
						SettingStore.settings[29] = String
								.valueOf(AppState.loginPromptCount);
						SettingStore.getInstance().save();
					}
				} else {
					// The language is set only on this path, from settings[16]: "1" gives "en",
					// anything else "vn".
					if (SettingStore.settings[16]
							.equals("1")) {
						AppState.language = "en";
					} else {
						AppState.language = "vn";
					}

					ClientB.getInstance().loginWithMode(
							this.owner.usernameField.getText().toLowerCase(),
							this.owner.passwordField.getText(), loginType, this.mode);
				}

				// The login type is stored here even while a confirmation dialog is still
				// unanswered.
				if (this.mode == 0) {
					AppState.mainLoginType = loginType;
				} else {
					AppState.altLoginType = loginType;
				}

				if (this.mode == 0) {
					AppState.lastUsername = this.owner.usernameField.getText().toLowerCase();
				}

				String remember = "0";
				if (LoginScreen.getRememberCheck(this.owner).checked) {
					remember = "1";
				}

				String loginTypeFlag = "0";
				if (LoginScreen.getLoginTypeCheck(this.owner).checked) {
					loginTypeFlag = "1";
				}

				// Inside this branch remember is always "1". Mode 0 fills slots 0 to 3, other
				// modes fill slots 4 to 7 and 9; with Remember unchecked the same slots are
				// cleared.
				if (LoginScreen.getRememberCheck(this.owner).checked) {
					if (this.mode == 0) {
						SettingStore.settings[0] = remember;
						SettingStore.settings[3] = loginTypeFlag;
						SettingStore.settings[1] = this.owner.usernameField
								.getText();
						SettingStore.settings[2] = this.owner.passwordField
								.getText();
					} else {
						SettingStore.settings[9] = remember;
						SettingStore.settings[6] = loginTypeFlag;
						SettingStore.settings[4] = this.owner.usernameField
								.getText();
						SettingStore.settings[5] = this.owner.passwordField
								.getText();
						SettingStore.settings[7] = AppState.lastUsername;
					}
				} else if (this.mode == 0) {
					SettingStore.settings[0] = "0";
					SettingStore.settings[3] = "";
					SettingStore.settings[1] = "";
					SettingStore.settings[2] = "";
				} else {
					SettingStore.settings[9] = "0";
					SettingStore.settings[6] = "";
					SettingStore.settings[4] = "";
					SettingStore.settings[5] = "";
					SettingStore.settings[7] = "";
				}

				SettingStore.getInstance().save();
			} else {
				AppState.showMessage(Strings.getInstance().enterPasswordText, (byte) 5);
			}
		} else {
			AppState.showMessage(Strings.getInstance().enterNickText, (byte) 5);
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bbt");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
