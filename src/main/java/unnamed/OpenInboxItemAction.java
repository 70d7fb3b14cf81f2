package unnamed;

import calrarel.CalraRel;

/**
 * Opens whatever LoginState.selected holds when chosen, not what it held when the menu was built.
 */
final class OpenInboxItemAction implements Action {
	static {
		CalraRel.classLoaded("yh");
	}

	public final void execute() {
		// Does nothing when no item is selected; otherwise ClientB opens it.
		if (LoginState.selected != null) {
			ClientB.getInstance().openItem(LoginState.selected);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
