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
    public static ChatItem selected;
    public static boolean ready;
    public static boolean downloaded;
    public static boolean downloading;
    public static String downloadUrl;
    public static String downloadTarget;
    public static String selectedValue;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LoginState");
    }

    public static void staticSuperCleaningRoutine() {
        host = null;
        port = 0;
        userName = null;
        connecting = false;
        selected = null;
        downloading = false;
    }

    /* Program B's catalog (HomeScreen): the row selected, the entry walked into, the state asked for. */

    /** The number of the catalog row selected (0 when it is none). */
    public static long selectedId;
    /** The id and name of the catalog entry walked into last; null at the catalog's root. */
    public static String currentId;
    public static String currentName;
    /** The account entry the avatar dialog acts for (OpenPhotoCommand). */
    public static Contact current;
    /** The state the Buy item asks the server to check (Downloader.sendState, 156). */
    public static final short CHECK_VERSION = 1;
    /** How a shared catalog page is saved (SaveBuddyNameAction): 0, under its own name. */
    public static int defaultState;
}
