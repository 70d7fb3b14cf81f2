package unnamed;

import calrarel.CalraRel;

/**
 * Has no fields. It works only on LoginState.selected, as read when execute runs.
 */
final class RemoveSelectedItemAction implements Action {
	static {
		CalraRel.classLoaded("yg");
	}

	public final void execute() {
		// Does nothing when no item is selected; otherwise ClientB removes it.
		if (LoginState.selected != null) {
			ClientB.getInstance().removeItem(LoginState.selected);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
