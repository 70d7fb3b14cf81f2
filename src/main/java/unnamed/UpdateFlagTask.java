package unnamed;

import calrarel.CalraRel;

/**
 * Turns AppState.localMode on exactly when the owner's settings mode is 0.
 */
final class UpdateFlagTask implements Action {
	private SettingsFormB owner;

	static {
		CalraRel.classLoaded("zg");
	}

	UpdateFlagTask(SettingsFormB form) {
		owner = form;
	}

	public final void execute() {
		AppState.localMode = SettingsFormB.getSettings(owner).getMode() == 0;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("zg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
