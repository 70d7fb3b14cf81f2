package unnamed;

import calrarel.CalraRel;

final class ForwardItemAction implements Action {
	static {
		CalraRel.classLoaded("yi");
	}

	public final void execute() {
		// Does nothing when no item is selected; otherwise ClientB forwards it.
		if (LoginState.selected != null) {
			ClientB.getInstance().forwardItem(LoginState.selected);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yi");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
