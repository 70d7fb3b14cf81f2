/*
 * Adds one to the shared AppState.exitCount on each run. Once the count passes 10, which from zero
 * is the eleventh run, it calls notifyDestroyed before the goBack call that always follows.
 */
package unnamed;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

final class ExitCounterAction implements Action {
	static {
		CalraRel.classLoaded("vm");
	}

	public final void execute() {
		if (++AppState.exitCount > 10) {
			DisplayManager.instance.notifyDestroyed();
		}
		AppState.goBack();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vm");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
