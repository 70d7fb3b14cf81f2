package unnamed;

import calrarel.CalraRel;

final class ShowListAction implements Action {
	static {
		CalraRel.classLoaded("bef");
	}

	ShowListAction(Context context) {}

	public final void execute() {
		// Same effect as ShowScreenAction: refresh, then show the main menu.
		AppState.refresh();
		AppState.showScreen(AppState.mainMenu);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bef");
	}

	public static void staticSuperCleaningRoutine() {}
}
