package unnamed;

import calrarel.CalraRel;

/**
 * Resets Display2. The constructor argument is unused.
 */
final class ResetScreenTask implements Action {
	static {
		CalraRel.classLoaded("zk");
	}

	ResetScreenTask(GameCore r) {
	}

	public final void execute() {
		Display2.reset();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("zk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
