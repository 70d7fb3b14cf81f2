package unnamed;

import calrarel.CalraRel;

final class ForwardItemAction implements Action {
	static {
		CalraRel.classLoaded("yi");
	}

	public final void execute() {
		// Does nothing when no item is selected; otherwise Downloader forwards it.
		if (LoginState.selected != null) {
			Downloader.getInstance().forwardItem(LoginState.selected);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yi");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
