package unnamed;

import calrarel.CalraRel;

import com.mg.ola.me.main.DisplayManager;

/**
 * The buddy list menu's inbox item: shows the inbox and asks the server for the album (183), which
 * it lists when 23 comes.
 */
final class OpenInboxAction implements Action {

	static {
		CalraRel.classLoaded("OpenInboxAction");
	}

	public final void execute() {
		// Made once and reused, so later openings show the same inbox object.
		if (AppState.inbox == null) {
			AppState.inbox = new Inbox();
		}
		// Marked shown before it is displayed and before the request goes out.
		AppState.inbox.shown = true;
		DisplayManager.display.setCurrent(AppState.inbox);
		ClientB.getInstance().requestInbox();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("OpenInboxAction");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
