/*
 * Resets the shared AppState and then switches it to state 9; the constructor ignores its owner
 * argument.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearAction implements Action {
	static {
		CalraRel.classLoaded("ye");
	}

	ClearAction(SettingsAction owner) {
	}

	public final void execute() {
		AppState.reset();
		AppState.setState((short)9);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ye");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
