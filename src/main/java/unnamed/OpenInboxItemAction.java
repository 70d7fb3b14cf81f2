package unnamed;

import calrarel.CalraRel;

final class OpenInboxItemAction implements Action {
	static {
		CalraRel.classLoaded("yh");
	}

	public final void execute() {
		// Does nothing when no item is selected; otherwise Downloader opens it.
		if (LoginState.selected != null) {
			Downloader.getInstance().openItem(LoginState.selected);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
