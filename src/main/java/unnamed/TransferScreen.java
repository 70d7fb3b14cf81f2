package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;

import calrarel.CalraRel;

/**
 * Program A's values shared between screens and their actions: the state of the media screens (the
 * picture the image viewer shows, the media item it acts on, whether that picture came from the
 * phone's own files (localMode) and whether the viewer's confirm dialog is open), the home page
 * selected and the page walked into.
 * <p>
 * An instance is the transfer screen of a file a buddy sent (packet 39): its name, kind and size,
 * with Play (fetch and open it), Save (keep it under a name), Send (on to the buddy selected in the
 * buddy list), Stop (cancel the transfer), Options and Back.
 */
public final class TransferScreen extends CanvasScreen implements Action {

    /** The picture ImageViewScreen draws. */
    public static Image currentImage;
    /** The media item the viewer's copy, move and delete act on. */
    public static MediaItem selectedEntry;
    /**
     * True while the picture shown is a file of the phone, false for one of the server; on the
     * transfer screen, true while the file offered is an album item known by its id (fileId).
     */
    public static boolean localMode;
    public static boolean confirming;
    /** The id and key of the home page row selected (MainMenuScreen). */
    public static String pageId;
    public static long pageKey;
    /** The id and name of the home page last walked into (SelectEntryAction). */
    public static long currentId;
    public static String currentName;
    /** How the shared item's name is saved (SharePageAction): 0, the user's own name for it. */
    public static int saveMode;

    /** The file the transfer screen offers: its album id, its label ("#" kind id) and its size. */
    public static long fileId;
    public static String fileName;
    public static int fileSize;
    /** The transfer under way: sent or received, finished, paused. */
    public static boolean sending;
    public static boolean receiving;
    public static boolean completed;
    public static boolean paused;
    /** Set while the options question is still to be asked. */
    public static boolean promptPending;
    /**
     * Private; reached only through getPlayer, setPlayer and setVideoControl.
     */
    private static Player player;
    private static VideoControl videoControl;

    /** The buddy the file goes to (the buddy list's selection when Send is picked). */
    public Page selected;

    static {
        CalraRel.classLoaded("Constants");
    }

    /**
     * Creates an instance without touching any of the shared fields.
     */
    private TransferScreen() {
    }

    /** The transfer screen of the file the buddy (item's name) sent. */
    public TransferScreen(MediaItem item) {
        // These fields are static, so each new screen overwrites the previous file's values; a
        // null id becomes 0.
        fileId = item.getId() == null ? 0L : item.getId().longValue();
        fileName = item.getLabel();
        // The name is also kept in Flags.pendingName.
        Flags.pendingName = fileName;
        fileSize = item.getSize();
        localMode = true;
        Strings2 s = Strings2.getInstance();
        // The buddy's name, the label and the size: a 3500-byte file shows "(3KB)".
        title = item.getName() + ": " + fileName + " (" + getSizeKb(this) + "KB)";
        addMenuItem(new MenuItem(s.labelPlay, new PlayVideoAction2(this)));
        addMenuItem(new MenuItem(s.save, new SaveTransferPromptAction(this)));
        addMenuItem(new MenuItem(s.labelSend, this));
        addMenuItem(new MenuItem(s.labelStop, new StopTransferAction(this)));
        addMenuItem(new MenuItem(s.optionsLabel, new ConfirmOptionsAction(this)));
        addMenuItem(new MenuItem(s.backLabel, new HideVideoAction2(this)));
    }

    /** Send: asks to send the file to the buddy selected in the buddy list. */
    public void execute() {
        selected = Navigator.buddyList.getSelected();
        // Registers this screen before the confirm step runs.
        Navigator.transferScreen = this;
        new ConfirmSendTransferAction(this).execute();
    }

    /** Shows the transfer screen, or goes back to the buddy list. */
    public void showVideo(boolean show) {
        // The cast gives both branches the type CanvasScreen.
        Navigator.showScreen(show ? (CanvasScreen) this : Navigator.buddyList);
    }

    /** The file's size in KB, at least 1. */
    public static int getSizeKb(TransferScreen owner) {
        // Integer division rounds down: 1023 bytes gives 0 and is raised to 1; 3500 gives 3.
        return Math.max(1, fileSize / 1024);
    }

    public static Player getPlayer() {
        return player;
    }

    public static void setPlayer(Player p) {
        player = p;
    }

    public static void setVideoControl(VideoControl control) {
        videoControl = control;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Constants");
    }

    /**
     * Resets the fields above to their defaults; busy, pending, waiting, requestKind, requestParam
     * and defaultId are not among them.
     */
    public static void staticSuperCleaningRoutine() {
        currentImage = null;
        selectedEntry = null;
        localMode = false;
        confirming = false;
        pageId = null;
        pageKey = 0L;
        currentId = 0L;
        currentName = null;
        saveMode = 0;
        fileId = 0L;
        fileName = null;
        fileSize = 0;
        sending = false;
        receiving = false;
        completed = false;
        paused = false;
        promptPending = false;
        player = null;
        videoControl = null;
    }

    /* The request a text box's code unlocks (SubmitTextAction, mode 9) and the page id NavigateAction asks for. */

    /** Set while a request of the page is under way (busy) or waits for its answer (pending). */
    public static boolean busy;
    public static boolean pending;
    /** Set once the request was sent again with the code. */
    public static boolean waiting;
    /** The kind and parameter of the request. */
    public static short requestKind;
    public static long requestParam;
    /** The id of the content NavigateAction asks for. */
    public static long defaultId;
}
