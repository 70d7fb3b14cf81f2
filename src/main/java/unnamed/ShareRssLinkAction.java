/*
 * Sends a feed request built from the input box. Non-blank text gives the raw text, a space and
 * the url; blank or null text gives the rss scheme plus the default host. Both cases use the same
 * sendRequest codes and then return to the main view.
 */
package unnamed;

import calrarel.CalraRel;

final class ShareRssLinkAction implements Action {
	private final String url;

	static {
		CalraRel.classLoaded("wd");
	}

	ShareRssLinkAction(FeedScreen source, String url) {
		this.url = url;
	}

	public final void execute() {
		// Blankness is checked on the trimmed text but the raw text is sent; for example, input "
		// hi " and url "u" give " hi  u".
		if ((StringUtil.trim(AppState.inputBox.getText()) != null)
				&& (StringUtil.trim(AppState.inputBox.getText()).length() > 0)) {
			AppState.rssUrl = new StringBuffer(String
					.valueOf(AppState.inputBox.getText())).append(" ").append(
					url).toString();
			ClientB.getInstance().sendRequest((short) 2, (short) 0,
					AppState.rssUrl, (short) 0);
		} else {
			AppState.rssUrl = new StringBuffer("rss://").append(
					FlagsB.defaultHost).toString();
			ClientB.getInstance().sendRequest((short) 2, (short) 0,
					AppState.rssUrl, (short) 0);
		}
		AppState.showMain();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
