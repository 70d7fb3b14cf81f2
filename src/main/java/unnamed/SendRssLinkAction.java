package unnamed;

import calrarel.CalraRel;

/**
 * The Post of the feed's post dialog (ShareRssWithTextTask): the text typed, then the feed's link
 * (which starts with a space), is sent as the status text that the buddies who list this user see;
 * a blank text asks for one, as the plain post does (ConfirmPostMeTask).
 */
final class SendRssLinkAction implements Action {
    private final String link;

    static {
        CalraRel.classLoaded("SendRssLinkAction");
    }

    /**
     * The feed screen is not kept; only the link is used.
     */
    SendRssLinkAction(FeedScreen feedScreen, String link) {
        this.link = link;
    }

    public final void execute() {
        if (StringUtil.trim(AppState.inputField.getText()) == null || StringUtil.trim(AppState.inputField.getText()).length() <= 0) {
            AppState.showMessage(Strings.getInstance().typeMeMessageText);
            return;
        }
        // The untrimmed text and the link are joined with nothing between them: "x" and " y" give
        // "x y", kept in AppState.statusText.
        AppState.statusText = new StringBuffer(String.valueOf(AppState.inputField.getText())).append(link).toString();
        ClientB.getInstance().sendStatus((short) 2, (short) 0, AppState.statusText, (short) 0);
        AppState.closeDialog();
        AppState.showMessage(Strings.getInstance().postMeSuccessText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SendRssLinkAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
