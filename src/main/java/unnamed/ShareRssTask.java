package unnamed;

import calrarel.CalraRel;

/**
 * Opens a send dialog whose confirm action carries an rss link built from the current feed id.
 */
final class ShareRssTask implements Action {
    private FeedScreen screen;

    static {
        CalraRel.classLoaded("baw");
    }

    ShareRssTask(FeedScreen feedScreen) {
        this.screen = feedScreen;
    }

    @Override // unnamed.Action
    public final void execute() {
        String link = new StringBuffer("rss://").append(FlagsB.feedId).toString();
        AppState.showDialog(Strings.getInstance().statusPrompt, new String[]{Strings.getInstance().sendLabel, Strings.getInstance().cancelLabel}, new Action[]{new ShareRssLinkAction(this.screen, link), AppState.closeAction}, 4);
        // leave room for the link in the input limit
        AppState.inputField.setMaxLength(140 - link.length());
        // Starts from an empty field so text from an earlier dialog is not resent.
        AppState.inputField.setText("");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("baw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
