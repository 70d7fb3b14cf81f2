package unnamed;

import calrarel.CalraRel;

/**
 * Program B's log-in state: the chat server's host and port, which the MIDlet takes from the
 * setting ola.server (host:port).
 */
public final class LoginState {

    static {
        CalraRel.classLoaded("LoginState");
    }

    public static String host;
    public static int port;
    /** A connection asked for by nick (ConnectAction) and its log-in flags. */
    public static String userName;
    public static boolean saved;
    public static boolean remember;
    public static boolean auto;
    public static boolean connecting;
    /** The inbox item the user has selected (Inbox); a download by code and its flags. */
    public static InboxItem selected;
    public static boolean ready;
    public static boolean downloaded;
    public static boolean downloading;
    public static String downloadUrl;
    public static String downloadTarget;
    public static String selectedValue;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LoginState");
    }

    /**
     * Only these fields are reset; saved, remember, auto, ready, the clip fields and the catalog
     * fields keep their values.
     */
    public static void staticSuperCleaningRoutine() {
        host = null;
        port = 0;
        userName = null;
        connecting = false;
        selected = null;
        downloading = false;
    }

    /*
     * A clip a buddy sent (packet 39), as its screen (currentMedia) offers it: Play fetches it from
     * the server and shows it on the media player (PlayVideoAction), Save keeps it in the album
     * under the name typed (SaveTransferPromptAction2), Send passes it on to the buddy selected in the buddy
     * list (ConfirmSendTransferAction2), Stop drops the parts still coming (StopTransferAction2), Options asks
     * whether to leave (ConfirmExitVideoAction) and Back goes back to the tabs (HideVideoAction).
     */
    /** True while the clip offered is an album item known by its id (videoId). */
    public static boolean videoOpen;
    public static long videoId;
    /** The clip's name on the server ("#" kind id), its kind as the media player takes it (10 a video, 13 a sound) and its size in bytes. */
    public static String mediaPath;
    public static short mediaType;
    public static int mediaSize;
    /** The transfer under way: the clip sent on (started) or fetched (paused), finished (looping), stopped (muted). */
    public static boolean started;
    public static boolean paused;
    public static boolean looping;
    public static boolean muted;
    /** Cleared as the leave question (ConfirmExitVideoAction) is asked. */
    public static boolean confirmed;
    /** Set as the settings' agree question (SettingsAction) is asked. */
    public static boolean confirmPending;
    private static javax.microedition.media.Player player;
    private static javax.microedition.media.control.VideoControl videoControl;

    /** The clip's screen. */
    public VideoItemScreen currentMedia;

    /** The clip (label, id, size) the buddy (sender) sent, on its screen with its commands. */
    public LoginState(String sender, String label, long id, int size) {
        // The clip fields are static, so a new clip overwrites the previous one's values for every
        // instance.
        videoOpen = true;
        videoId = id;
        mediaPath = label;
        // The label needs at least two characters. Example: "#V12" gives 10, and "#S5" gives 13.
        mediaType = (short) (label.charAt(1) == 'V' ? 10 : 13);
        mediaSize = size;
        // mediaSize must be set before this, since getSizeKb reads it. Example: size 2500 gives
        // "x: #V12 (2KB)".
        currentMedia = new VideoItemScreen(sender + ": " + label + " (" + getSizeKb(this) + "KB)", label);
        Strings s = Strings.getInstance();
        // Commands appear in the order they are added.
        currentMedia.addItem(new MenuItem2(s.playLabel, new PlayVideoAction(this)));
        currentMedia.addItem(new MenuItem2(s.saveLabel, new SaveTransferPromptAction2(this)));
        currentMedia.addItem(new MenuItem2(s.sendLabel, new ConfirmSendTransferAction2(this)));
        currentMedia.addItem(new MenuItem2(s.stopLabel, new StopTransferAction2(this)));
        currentMedia.addItem(new MenuItem2(s.optionsLabel, new ConfirmExitVideoAction(this)));
        currentMedia.addItem(new MenuItem2(s.backLabel, new HideVideoAction(this)));
    }

    /** Shows the clip's screen, or goes back to the tabs. */
    public void setPlaying(boolean playing) {
        if (playing) {
            AppState.showScreen(currentMedia);
        } else {
            AppState.showHome();
        }
    }

    /** The clip's size in KB, at least 1. */
    public static int getSizeKb(LoginState owner) {
        // Integer division rounds down, and anything under 1024 bytes still shows 1. Example: 500
        // gives 1, 2047 gives 1, 2048 gives 2.
        return Math.max(1, mediaSize / 1024);
    }

    public static javax.microedition.media.Player getPlayer() {
        return player;
    }

    public static void setPlayer(javax.microedition.media.Player p) {
        // The player is held statically and shared by all clips.
        player = p;
    }

    public static void setVideoControl(javax.microedition.media.control.VideoControl control) {
        videoControl = control;
    }

    /* Program B's catalog (HomeScreen): the row selected, the entry walked into, the state asked for. */

    /** The number of the catalog row selected (0 when it is none). */
    public static long selectedId;
    /** The id and name of the catalog entry walked into last; null at the catalog's root. */
    public static String currentId;
    public static String currentName;
    /** The account entry the avatar dialog acts for (OpenPhotoCommand). */
    public static Contact current;
    /** The state the Buy item asks the server to check (ClientB.sendState, 156). */
    public static final short CHECK_VERSION = 1;
    /** How a shared catalog page is saved (SaveBuddyNameAction): 0, under its own name. */
    public static int defaultState;
}
