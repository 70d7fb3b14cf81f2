package unnamed;

import calrarel.CalraRel;

/**
 * The program's shared state between screens: options, the sign-in menu's providers and
 * commands, and the buffers of transfers in progress.
 */
public final class Flags {

    public static boolean fileApiAvailable;
    public static int requestCount;
    public static boolean enabled;
    public static boolean exiting;
    public static boolean busy;
    public static boolean online;
    public static boolean adsHidden;
    /** The chat archive keeps the conversations (on unless a setting turns it off). */
    public static boolean archiveEnabled = true;
    public static boolean storeNames = true;
    /**
     * The categories of the server-side lists, when the server gives some at log-in (97's routes;
     * the one chosen: categoryLabel).
     */
    public static Route[] categories;
    public static boolean compactMode;
    public static boolean mediaSupported;
    public static boolean showOptions;
    public static boolean refreshNeeded;
    public static boolean saveAfterReceive;
    public static boolean firstOptionEnabled;
    public static boolean secondOptionEnabled;
    public static boolean photoOpened;
    public static boolean videoOpened;
    public static boolean audioOpened;

    /** The sign-in menu's providers; one is shown by name, several under providerTitle. */
    public static PageLink[] providers;
    public static PageLink[] entries;
    public static PageLink[] items;
    public static String providerTitle;
    /** The account in use; the sign-in menu's header leaves a row for it. */
    public static PageLink current;
    public static MenuItem selectCommand;
    public static MenuItem backCommand;

    public static String baseUrl;
    public static String homeUrl;
    public static String rssSuffix;
    public static String categoryLabel;
    public static String currentPage;
    public static String currentFileName;
    public static String lastFile;
    public static String lastFolder;
    public static String pendingName;
    public static String[] optionKeys;
    public static String[] optionValues;
    public static int selectedId;
    public static int meCount;
    public static int mediaSize;
    public static int serverIconVersion;
    public static int vipIconVersion;

    public static byte[] dataBuffer;
    public static int dataPos;
    public static byte[] receiveBuffer;
    public static int receivePos;
    public static int receiveLength;
    /** The last four #channels opened, newest first. */
    public static EntryList recentChats;
    /** The last five sets of key/value pairs received. */
    public static EntryList pairHistory;
    public static byte listMode;
    public static long lastOrder;
    public static String currentChat;
    /** The media item to delete once an upload is acknowledged, and the owner of a download. */
    public static MediaItem pendingItem;
    public static long pendingKind;

    static {
        CalraRel.classLoaded("Flags");
    }

    /**
     * Only static members; no instance is ever made.
     */
    private Flags() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Flags");
    }

    /**
     * Clears only object fields. Booleans and numbers such as archiveEnabled, requestCount and
     * listMode keep their values, and so do primaryItem and secondaryItem.
     */
    public static void staticSuperCleaningRoutine() {
        providers = null;
        entries = null;
        items = null;
        providerTitle = null;
        current = null;
        selectCommand = null;
        backCommand = null;
        baseUrl = null;
        homeUrl = null;
        rssSuffix = null;
        categoryLabel = null;
        currentPage = null;
        currentFileName = null;
        lastFile = null;
        lastFolder = null;
        pendingName = null;
        optionKeys = null;
        optionValues = null;
        dataBuffer = null;
        receiveBuffer = null;
        recentChats = null;
        pairHistory = null;
        categories = null;
        currentChat = null;
        pendingItem = null;
    }

    /* The two items the rooms window's menu shows after a reset (ResetLayoutAction). */
    public static MenuItem primaryItem;
    public static MenuItem secondaryItem;
}
