package unnamed;

import calrarel.CalraRel;

final class RemoveSelectedItemAction implements Action {
	static {
		CalraRel.classLoaded("yg");
	}

	public final void execute() {
		// Does nothing when no item is selected; otherwise Downloader removes it.
		if (LoginState.selected != null) {
			Downloader.getInstance().removeItem(LoginState.selected);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
