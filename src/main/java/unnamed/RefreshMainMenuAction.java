package unnamed;

import calrarel.CalraRel;

final class RefreshMainMenuAction implements Action {
	static {
		CalraRel.classLoaded("bef");
	}

	/**
	 * The dispatcher argument is not stored. Execute works only on AppState's static members.
	 */
	RefreshMainMenuAction(PacketDispatcherB context) {}

	public final void execute() {
		// Same effect as RefreshMainMenuAction2: refresh, then show the main menu.
		AppState.refresh();
		AppState.showScreen(AppState.mainMenu);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bef");
	}

	public static void staticSuperCleaningRoutine() {}
}
