/*
 * Shows a copying progress message, then asks ClientB to copy the item whose id comes from the
 * window's session at the time execute runs.
 */
package unnamed;

import calrarel.CalraRel;

final class CopyEntryAction implements Action {

	private ChatScreen2 window;

	static {
		CalraRel.classLoaded("wi");
	}

	CopyEntryAction(ChatScreen2 window) {
		this.window = window;
	}

	public final void execute() {
		AppState.showProgress(Strings.getInstance().copyingLabel);
		ClientB.getInstance().copyItem(this.window.session.getId());
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wi");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
