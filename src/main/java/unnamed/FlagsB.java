package unnamed;

import calrarel.CalraRel;

/**
 * Program B's static flags and configuration values (the twin of program A's Flags).
 */
public final class FlagsB {

    static {
        CalraRel.classLoaded("Settings3");
    }

    public static boolean fileApiAvailable = false;

    public static int requestCount = 0;

    public static boolean needsFullLogin = false;

    public static int bytesSent = 0;

    /** The second (Yahoo!) account's log-in asks first whether to spend the GPRS it costs (LoginAction, up to four times). */
    public static boolean confirmLogin = true;

    public static boolean soundEnabled = false;

    /** Whether the handset vibrates for a message (the settings form's Vibrate). */
    public static boolean vibrationOn = false;

    /** Whether the nicks of the chatting list are remembered (MessageStore). */
    public static boolean rememberIds = true;

    /** Whether the recent conversations are kept in the chat archive (MessageStore.addRecent). */
    public static boolean recentEnabled = true;

    public static AccountEntry[] accounts;

    public static String accountName;

    public static MenuItem2 smallLayoutItem;

    public static MenuItem2 largeLayoutItem;

    /** Set once the VIP icon is activated by SMS (ActivateVipSuccessAction), which billing must answer paid. */
    public static boolean vipActive = false;

    /** The VIP icon shown, 0 for none (VipIconStore). */
    public static int vipIconId = 0;

    /** The room categories the server offers (none in this tree), and the one chosen last. */
    public static AccountEntry[] choices;
    public static String choiceLabel;

    /** The two buttons of a list screen's popup (LayoutMenuButtonsTask). */
    public static MenuItem2 selectButton;
    public static MenuItem2 backButton;

    /** The URL of the file of the phone being kept under a new name (FileBrowser's dialogs). */
    public static String activeHandle;

    /** The media player offers Send unless one of these is set. */
    public static boolean sendDisabled;
    public static boolean sendRestricted;

    /** The news page open last (PacketDispatcherB.showPage): the one a post shares as rss://id (ShareRssTask). */
    public static String feedId;
    /** The page its feed was opened at: shared by a post left blank (ShareRssLinkAction). */
    public static String defaultHost;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Settings3");
    }

    /**
     * Besides the object fields only vipActive and vipIconId are reset. The other flags and
     * counters, activeHandle, items, the four settings menu items, playingAlone and refreshNeeded
     * keep their values.
     */
    public static void staticSuperCleaningRoutine() {
        accounts = null;
        accountName = null;
        smallLayoutItem = null;
        largeLayoutItem = null;
        vipActive = false;
        vipIconId = 0;
        choices = null;
        choiceLabel = null;
        selectButton = null;
        backButton = null;
        feedId = null;
        defaultHost = null;
    }

    /* Program B's settings menus. */

    /** The accounts the settings menu's account submenu offers (MenuBuilderAction); none in this tree. */
    public static AccountEntry[] items;
    /** The two items of the settings popup (ResetViewAction2) and of a list's up/down popup (MenuLayoutHandler); none is made in this tree. */
    public static MenuItem2 settingFirst;
    public static MenuItem2 settingSecond;
    public static MenuItem2 upButton;
    public static MenuItem2 downButton;
    /** Set while the game is played on the phone alone: leaving it goes straight back to the menu, else the server is told (ReturnToMenuAction). */
    public static boolean playingAlone;

    /** Set when a catalog entry is walked into (ApplyEntryAction): the lists shown are to be asked for again. */
    public static boolean refreshNeeded;
}
