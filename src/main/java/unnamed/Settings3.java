package unnamed;

import calrarel.CalraRel;

/**
 * Program B's static flags and configuration values (the twin of program A's Flags).
 */
public final class Settings3 {

    static {
        CalraRel.classLoaded("Settings3");
    }

    public static boolean fileApiAvailable = false;

    public static int requestCount = 0;

    public static boolean needsFullLogin = false;

    public static int bytesSent = 0;

    public static boolean confirmLogin = false;

    public static boolean soundEnabled = false;

    /** Whether the nicks of the chatting list are remembered (MessageStore). */
    public static boolean rememberIds = true;

    /** Whether the recent conversations are kept in the chat archive (MessageStore.addRecent). */
    public static boolean recentEnabled = true;

    public static AccountEntry[] accounts;

    public static String accountName;

    public static MenuItem2 smallLayoutItem;

    public static MenuItem2 largeLayoutItem;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Settings3");
    }

    public static void staticSuperCleaningRoutine() {
        accounts = null;
        accountName = null;
        smallLayoutItem = null;
        largeLayoutItem = null;
    }
}
