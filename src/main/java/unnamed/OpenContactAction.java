package unnamed;

import calrarel.CalraRel;

/**
 * The buddy action menu's choice for the item a buddy's status marker names (a profile, news or
 * a WAP page): shows progress, then asks the downloader to open the item's url.
 */
final class OpenContactAction implements Action {

	private final EscapeParser item;

	static {
		CalraRel.classLoaded("OpenContactAction");
	}

	/**
	 * The panel is not kept; the item's url is read only when the choice runs.
	 */
	OpenContactAction(BuddyListPanel screen, EscapeParser item) {
		this.item = item;
	}

	public final void execute() {
		// Progress shows before the request is made.
		AppState.showProgress();
		ClientB.getInstance().openItem(this.item.getUrl());
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("OpenContactAction");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
