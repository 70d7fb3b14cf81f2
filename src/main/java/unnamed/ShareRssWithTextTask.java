package unnamed;

import calrarel.CalraRel;

/**
 * Opens a post/cancel dialog for a message that SendRssLinkAction sends together with the current
 * feed's link. The input field is multiline, empty and shortened by the link's length.
 */
final class ShareRssWithTextTask implements Action {
    private FeedScreen screen;

    static {
        CalraRel.classLoaded("bay");
    }

    ShareRssWithTextTask(FeedScreen feedScreen) {
        this.screen = feedScreen;
    }

    @Override // unnamed.Action
    public final void execute() {
        String link = new StringBuffer(" rss://").append(FlagsB.feedId).toString();
        AppState.showDialog(Strings.getInstance().meMessageLabel, new String[]{Strings.getInstance().post, Strings.getInstance().cancelLabel}, new Action[]{new SendRssLinkAction(this.screen, link), AppState.closeAction}, 4);
        AppState.inputField.setText("");
        AppState.inputField.multiline = true;
        AppState.inputField.setMaxLength(140 - link.length());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bay");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
