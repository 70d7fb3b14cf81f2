package unnamed;

import calrarel.CalraRel;

/**
 * The screen of a clip a buddy sent (LoginState): its title names the sender, the clip and its size;
 * the left soft key opens the clip's commands, which LoginState gives it, the right one goes back.
 */
public final class VideoItemScreen extends ScrollableScreen {

    static {
        CalraRel.classLoaded("VideoItemScreen");
    }

    /** The clip's name on the server. */
    private final String label;

    /**
     * title is the inherited field shown as the screen's title. label is kept apart, and it is
     * what getTitle returns.
     */
    public VideoItemScreen(String title, String label) {
        this.title = title;
        this.label = label;
    }

    /** The clip's name, as the send question names it (ConfirmSendTransferAction2). */
    public String getTitle() {
        return label;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("VideoItemScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
