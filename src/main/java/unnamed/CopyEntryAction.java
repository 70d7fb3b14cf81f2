package unnamed;

import calrarel.CalraRel;

final class CopyEntryAction implements Action {

	private GameCore game;

	static {
		CalraRel.classLoaded("wi");
	}

	CopyEntryAction(GameCore game) {
		this.game = game;
	}

	public final void execute() {
		// Shows a status message before the copy request for the current session's id is sent.
		AppState.showProgress(Strings.getInstance().copyingLabel);
		Downloader.getInstance().copyItem(this.game.session.getId());
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wi");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
