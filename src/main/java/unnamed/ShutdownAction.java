package unnamed;

import calrarel.CalraRel;

final class ShutdownAction implements Action {
	static {
		CalraRel.classLoaded("beg");
	}

	ShutdownAction(Context context) {}

	public final void execute() {
		if (Downloader.getInstance().mainScreen != null) {
			Downloader.getInstance().mainScreen.archive();
		}
		// The connection is closed before the application exits.
		Downloader.getInstance().disconnect();
		AppState.exit();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("beg");
	}

	public static void staticSuperCleaningRoutine() {}
}
