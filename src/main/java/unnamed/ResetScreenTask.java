/*
 * Wraps AppState.reset as an Action; the class keeps no state, so every execute call does the same
 * thing.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Resets AppState.The constructor argument is unused.
 */
final class ResetScreenTask implements Action {
	static {
		CalraRel.classLoaded("zk");
	}

	ResetScreenTask(ChatScreen2 screen) {
	}

	public final void execute() {
		AppState.reset();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("zk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
