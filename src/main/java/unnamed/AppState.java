package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

/**
 * Program B's controller and main canvas (callers also named it Display2 and Controller). It draws the current screen (a Layout) with its soft-key bar, and over it the one dialog, message or busy box that may be open, and hands keys to whichever is on top.
 */
public final class AppState extends Canvas implements CommandListener {

    static {
        CalraRel.classLoaded("AppState");
    }

    /**
     * toKey maps game actions to -1 to -5 and passes -6 and -7 through, so handleKey compares only
     * these codes.
     */
    public static final int KEY_UP = -1;
    public static final int KEY_DOWN = -2;
    public static final int KEY_LEFT = -3;
    public static final int KEY_RIGHT = -4;
    public static final int KEY_FIRE = -5;
    public static final int KEY_SOFT_LEFT = -6;
    public static final int KEY_SOFT_RIGHT = -7;

    public static AppState instance;
    /**
     * Defaults until init reads the canvas; paint reads the size again on every frame.
     */
    public static int screenWidth = 176;
    public static int screenHeight = 208;
    public static int runMode;
    public static String appVersion;
    public static String language;
    public static int[] colors;
    public static boolean smoothScroll = true;

    public static Displayable textInput;
    public static InputField editedField;
    public static Command okCommand;
    public static Command backCommand;

    public static Layout mainScreen;
    public static Layout homeScreen;
    public static Layout lastScreen;
    public static Layout currentScreen;
    public static RegistrationScreen registrationScreen;

    public static String loginUsername;
    public static String lastUsername;
    public static String accountName;
    public static String loginName;
    public static int loginPromptCount;
    public static short mainLoginType;
    public static short altLoginType;

    public static Action cancelAction;
    /** How many times ExitCounterAction went back. */
    public static int exitCount;

    /** The tab bar after log-in (TabBar): its tab images, strips of one frame per tab. */
    public static TabBar tabBar;
    public static int itemWidth = 36;
    public static int sideItemWidth = 28;
    public static Image sideImage;
    public static Image selectedImage;
    public static boolean animateScroll;
    public static boolean useDirectionalKeys;
    public static boolean tabBarVisible;
    public static String[] hotkeys = new String[10];
    public static int pendingKey;
    public static int pendingKeyType;
    /** Opens a buddy's chat window (BuddyListPanel.showPage). */
    public static MainScreen navigator;
    public static Layout previousScreen;
    /** The field a nick is typed in for ConnectAction. */
    public static InputField loginField;
    /** The presence set for the first and the second account (1 invisible, 2 online). */
    public static int firstMode;
    public static int secondMode;
    /** The group new buddies go to; its kind is the buddy's network. */
    public static ContactGroup selectedGroup;
    /** The signed-in nick. */
    public static String currentUser;
    /** Makes the conversations (the session after log-in). */
    public static MainScreen roomFactory;
    /** The text of the last message received, which the chat window can paste (PasteCommand). */
    public static String lastMessage;
    /** The text field of a dialog of type 3, 4 or 13 (showDialog); the move dialog's group field is the same. */
    public static InputField input;
    public static InputField accountField;
    /** The conference window the invite mode serves. */
    public static ChatScreen2 conference;
    /** The nicks marked in the invite mode; null out of it. */
    public static java.util.Vector marked;
    /** The dialog's text field as the group message dialog reads it. */
    public static InputField groupField;
    /** Closes a dialog (the shared cancel action under another name). */
    public static Action backAction;

    /** Close a dialog (the shared cancel action under other names). */
    public static Action closeAction;
    public static Action closeDialogAction;
    /** The dialog's text field as the status and post dialogs read it. */
    public static InputField inputField;
    public static InputField inputBox;
    /** The canvas that draws the dialog; keepOpen and the width are the open dialog's. */
    public static AppState dialog;
    /**
     * Instance fields of the one canvas, which dialog also names.
     */
    public boolean keepOpen;
    public int dialogWidth;
    /** The signed-in nick as the SMS services send it: the XT code and the account a VIP is bought for. */
    public static String ownerTag;
    public static String account;
    /** The status text set last (ConfirmStatusTask) and the post with a news link (ShareRssLinkAction). */
    public static String statusText;
    public static String rssUrl;
    /** The VIP symbols to buy from (BuyVipAction2). */
    public static VipOptions vipOptions;

    public final void setWidth(int width) {
        dialogWidth = width;
    }

    public static String dialogText;
    public static String[] dialogLabels;
    public static Action[] dialogActions;
    public static int dialogType;
    public static int dialogIndex;
    public static String message;
    public static String progressText;
    public static boolean busy;

    private AppState() {
        // Full screen, so paint's header and soft-key bar cover the whole display.
        setFullScreenMode(true);
    }

    /**
     * Makes the canvas, its fonts and colours; the start screen calls it once.
     */
    public static void init() {
        // The fonts must exist before the first paint, which uses them.
        StringUtil.init();
        instance = new AppState();
        screenWidth = instance.getWidth();
        screenHeight = instance.getHeight();
        // Slots not set below stay white; drawBox fills with colors[70] and so draws a white box.
        colors = new int[80];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = 0xFFFFFF;
        }
        colors[0] = 0xE8F0F8;
        colors[1] = 0x1F5F9F;
        colors[2] = 0xFFFFFF;
        colors[20] = 0x5F7F9F;
        colors[21] = 0x1F5F9F;
        colors[40] = 0x6FA0D0;
        colors[75] = 0x1F5F9F;
        okCommand = new Command(Strings.getInstance().okLabel, Command.OK, 1);
        backCommand = new Command(Strings.getInstance().backLabel, Command.BACK, 2);
        cancelAction = new DismissDialogAction();
        runMode = 1;
        // One field under five names: a value set through any of them shows in all. For a
        // 176-pixel screen it is 144 pixels wide.
        input = new InputField("", "", 0, 0, screenWidth - 32, 0);
        accountField = input;
        groupField = input;
        // The close actions are the same object as cancelAction.
        backAction = cancelAction;
        closeAction = cancelAction;
        closeDialogAction = cancelAction;
        inputField = input;
        inputBox = input;
        dialog = instance;
        // After the colour table is filled, since tabImage draws its marks in colors[1]. Sizes 28
        // and 36 give strips of 84×28 and 108×36.
        sideImage = tabImage(sideItemWidth, 0xA0B8D0);
        selectedImage = tabImage(itemWidth, 0xFFFFFF);
    }

    /**
     * A strip of three tab frames (buddies, chatting, chat window), drawn since the program holds
     * no images: a rounded box with the tab's mark.
     */
    private static Image tabImage(int size, int color) {
        Image image = Image.createImage(3 * size, size);
        Graphics g = image.getGraphics();
        String[] marks = { "B", "C", "W" };
        for (int i = 0; i < 3; i++) {
            g.setColor(color);
            // Frame i starts at x = i * size, and its box is inset 2 pixels: for size 36, a 32×32
            // box at 2, 38 and 74.
            g.fillRoundRect(i * size + 2, 2, size - 4, size - 4, 8, 8);
            g.setColor(colors[1]);
            g.drawString(marks[i], i * size + size / 2, size / 2 - 6, Graphics.TOP | Graphics.HCENTER);
        }
        return image;
    }

    public static void refresh() {
        // Before init there is no canvas, and nothing is repainted.
        if (instance != null) {
            instance.repaint();
        }
    }

    /**
     * Makes the screen current on the canvas and shows the canvas.
     */
    public static void showScreen(Layout screen) {
        // The back target changes only when a different screen replaces the current one; showing
        // the same screen again keeps it.
        if (currentScreen != null && currentScreen != screen) {
            lastScreen = currentScreen;
        }
        currentScreen = screen;
        screen.onShow();
        // With no display yet, only the screen state changes.
        if (DisplayManager.display != null) {
            DisplayManager.display.setCurrent(instance);
        }
        refresh();
    }

    public static void showScreen(Layout screen, boolean keep) {
        // keep is ignored; the screen is shown the same way.
        showScreen(screen);
    }

    /**
     * Shows this result message; the room browser's own title shows the browser (RoomListScreen) instead,
     * where a member's info lands (ViewMemberProfileTask).
     */
    public static void showScreen(String title) {
        // title must not be null.
        if (navigator != null && navigator.rooms != null && title.equals(navigator.rooms.title)) {
            showScreen(navigator.rooms);
        } else {
            showMessage(title);
        }
    }

    /** Closes the popup and the open window's menu (before a window opens over them). */
    public static void closePopup() {
        closeDialog();
    }

    public static void hideMenu() {
        if (currentScreen instanceof ChatScreen2) {
            ((ChatScreen2) currentScreen).menu.visible = false;
        }
    }

    /**
     * The canvas the screens are drawn on (the debug log's Back shows it again).
     */
    public static AppState getMainScreen() {
        return instance;
    }

    public static Layout getActiveScreen() {
        return currentScreen;
    }

    /**
     * Forgets the screens to go back to.
     */
    public static void resetNavigation() {
        lastScreen = null;
        previousScreen = null;
    }

    /**
     * Closes the dialog on top of the screen.
     */
    public static void popScreen() {
        closeDialog();
    }

    /** The buddies marked to invite; null when none is. */
    public static String[] getSelectedNames() {
        // Null, not an empty array, when nothing is marked; the names are copied out of the
        // vector.
        if (marked == null || marked.size() == 0) {
            return null;
        }
        String[] names = new String[marked.size()];
        marked.copyInto(names);
        return names;
    }

    /** Ends the invite mode. */
    public static void clearSelection() {
        marked = null;
    }

    public static void clearHistory() {
        closeDialog();
        resetNavigation();
    }

    /**
     * Before a log-in: no dialog or message stays open.
     */
    public static void prepareLogin() {
        closeDialog();
    }

    public static void hideScreens() {
        closeDialog();
        if (tabBar != null) {
            tabBar.onHide();
        }
    }

    /**
     * Opens a web address in the phone's browser.
     */
    public static void openUrl(String url) {
        try {
            DisplayManager.instance.platformRequest(url);
        } catch (Throwable e) {
        }
    }

    /**
     * The program's main screen of the moment: the log-in screen, or the tabs once signed in.
     */
    public static void showMain() {
        // the dialog whose action ends here (sharing a feed, renaming an item) closes with it
        closeDialog();
        // Once the client has a main screen, tabBar must already be set.
        if (ClientB.getInstance().mainScreen != null) {
            tabBar.refresh();
        } else {
            showScreen(mainScreen);
        }
    }

    public static void goBack() {
        // a form over the canvas (the media player) goes back to the inbox it was opened from, else
        // to the canvas's own screen, not to the screen shown before that one
        Displayable shown = DisplayManager.display == null ? instance : DisplayManager.display.getCurrent();
        if (shown != instance) {
            // The inbox only when it is shown and is not itself the current one; this returns
            // without touching lastScreen.
            DisplayManager.display.setCurrent(inbox != null && inbox.shown && shown != inbox ? (Displayable) inbox : instance);
            return;
        }
        if (lastScreen != null) {
            // showScreen makes the screen left the new lastScreen, so two Backs in a row swap
            // between the same two screens.
            showScreen(lastScreen);
            // a tab's screen: the tab strip marks it
            if (tabBar != null) {
                tabBar.syncWithCurrent();
            }
        }
    }

    /**
     * Back to the current screen as it was before a request: no dialog, message, busy box or log-in waiting.
     */
    public static void resetScreen() {
        closeDialog();
        hideProgress();
        if (mainScreen != null) {
            mainScreen.active = true;
        }
        if (currentScreen instanceof LoginScreen) {
            ((LoginScreen) currentScreen).setWaiting(false);
        }
    }

    /**
     * A choice dialog: the text, one label per action; left soft key or fire runs the chosen
     * action, right soft key the last one.
     */
    public static void showDialog(String text, String[] labels, Action[] actions, int type) {
        dialogText = text;
        dialogLabels = labels;
        dialogActions = actions;
        dialogType = type;
        dialogIndex = 0;
        // Types 3, 4 and 14 start with an empty field; type 13 also shows a field but keeps its
        // text.
        if (type == 3 || type == 4 || type == 14) {
            input.setValue("");
        }
        refresh();
    }

    /**
     * Empties the dialog's text field and closes the dialog.
     */
    public static void clearInput() {
        input.setValue("");
        closeDialog();
    }

    public static void closeDialog() {
        // Clears busy box, message and dialog together; hideProgress clears all but the message.
        busy = false;
        progressText = null;
        dialogText = null;
        dialogLabels = null;
        dialogActions = null;
        message = null;
        refresh();
    }

    public static void showMessage(String text) {
        message = text;
        refresh();
    }

    public static void showMessage(String text, int type) {
        showMessage(text);
    }

    public static void showProgress() {
        showProgress(Strings.getInstance().pleaseWaitLabel);
    }

    public static void showProgress(String text) {
        busy = true;
        progressText = text;
        refresh();
    }

    /**
     * The busy box closes, and with it the dialog it was opened from: its action is done
     * (DonateDoneAction, DeleteAvatarAction2, DeleteRecordAction). A message shown next stays.
     */
    public static void hideProgress() {
        busy = false;
        progressText = null;
        dialogText = null;
        dialogLabels = null;
        dialogActions = null;
        refresh();
    }

    /**
     * Sends the text by SMS to the number through the handset's SMS service, off the screen's
     * thread; the callback runs once it is sent.
     */
    public static void sendMessage(final String text, final String number, final Action callback) {
        // One new thread per send; the callback runs on it and must not be null. On failure the
        // busy box closes with no message.
        new Thread() {
            public void run() {
                if (sms.SmsService.send(number, text)) {
                    callback.execute();
                } else {
                    hideProgress();
                }
            }
        }.start();
    }

    public static void sendSms(String text, String number, Action callback) {
        sendMessage(text, number, callback);
    }

    /**
     * Closes the dialog and shows the registration form, the one filled before when keep is set.
     */
    public static void showRegistration(boolean keep) {
        closeDialog();
        // A new form unless keep is set and one was made before.
        if (!keep || registrationScreen == null) {
            registrationScreen = new RegistrationScreen();
        }
        showScreen(registrationScreen);
    }

    public static void exit() {
        DisplayManager.instance.notifyDestroyed();
    }

    /**
     * An n-pixel frame of the colour around the rectangle.
     */
    public static void drawFrame(Graphics g, int color, int x, int y, int w, int h, int n) {
        g.setColor(color);
        for (int i = 0; i < n; i++) {
            // drawRect spans w-1 to cover w pixels; each ring is one pixel further in. With w 100
            // and n 2 the rings are 100 and 98 pixels wide.
            g.drawRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i);
        }
    }

    /**
     * A frame of this thickness in this colour (an RGB value), drawn inwards from the rectangle.
     */
    public static void drawBorder(Graphics g, int color, int x, int y, int w, int h, int thickness) {
        g.setColor(color);
        for (int i = 0; i < thickness; i++) {
            g.drawRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i);
        }
    }

    /**
     * The same frame in the colour at this place of the colour table.
     */
    public static void drawOutline(Graphics g, int colorIndex, int x, int y, int w, int h, int thickness) {
        drawBorder(g, colors[colorIndex], x, y, w, h, thickness);
    }

    /**
     * Fills the rectangle with a top-to-bottom blend of the colours colors[from] and colors[to].
     */
    public static void fillHighlight(Graphics g, int x, int y, int w, int h, int from, int to) {
        int c1 = colors[from];
        int c2 = colors[to];
        for (int i = 0; i < h; i++) {
            // Row i takes (h - i)/h of the first colour: for h 4 and red 255 to 0 the rows are
            // 255, 191, 127, 63, so the last row never reaches the second colour. With h 0 no row
            // is drawn and nothing is divided.
            int r = ((c1 >> 16 & 0xFF) * (h - i) + (c2 >> 16 & 0xFF) * i) / h;
            int gr = ((c1 >> 8 & 0xFF) * (h - i) + (c2 >> 8 & 0xFF) * i) / h;
            int b = ((c1 & 0xFF) * (h - i) + (c2 & 0xFF) * i) / h;
            g.setColor(r << 16 | gr << 8 | b);
            g.drawLine(x, y + i, x + w - 1, y + i);
        }
    }

    protected void paint(Graphics g) {
        int w = getWidth();
        int h = getHeight();
        // Read on each frame, so a change of canvas size is picked up.
        screenWidth = w;
        screenHeight = h;
        g.setClip(0, 0, w, h);
        g.setColor(colors[0]);
        g.fillRect(0, 0, w, h);
        Layout screen = currentScreen;
        String left = null;
        String right = null;
        if (screen != null) {
            fillHighlight(g, 0, 0, w, Layout.headerHeight, 40, 75);
            StringUtil.boldFont.setColor(colors[2]);
            StringUtil.boldFont.drawString(g, screen.title == null ? "" : screen.title, w / 2, (Layout.headerHeight - StringUtil.boldFont.getHeight()) / 2,
                    Graphics.TOP | Graphics.HCENTER);
            StringUtil.boldFont.resetColor();
            screen.paint(g);
            if (screen.leftItem != null) {
                left = screen.leftItem.label;
            }
            if (screen.rightItem != null) {
                right = screen.rightItem.label;
            }
        }
        // The same order as handleKey: busy box, then message, then dialog, each taking over the
        // soft-key labels.
        if (busy) {
            left = null;
            right = null;
            drawBox(g, progressText, null, -1);
        } else if (message != null) {
            left = Strings.getInstance().okLabel;
            right = null;
            drawBox(g, message, null, -1);
        } else if (dialogText != null) {
            // Up to two labels go on the soft keys; more make a list with Select on the left and
            // the last label on the right.
            if (dialogLabels.length <= 2) {
                left = dialogLabels[0];
                right = dialogLabels.length > 1 ? dialogLabels[1] : null;
                // a dialog of type 3, 4, 13 or 14 shows its text field as a marked line; fire edits it
                boolean field = dialogType == 3 || dialogType == 4 || dialogType == 13 || dialogType == 14;
                // The field is the one choice, marked as selected, with an underscore as its
                // cursor.
                drawBox(g, dialogText, field ? new String[] { input.getText() + "_" } : null, field ? 0 : -1);
            } else {
                left = Strings.getInstance().selectLabel;
                right = dialogLabels[dialogLabels.length - 1];
                drawBox(g, dialogText, dialogLabels, dialogIndex);
            }
        }
        fillHighlight(g, 0, h - Layout.softBarHeight, w, Layout.softBarHeight, 40, 75);
        StringUtil.boldFont.setColor(colors[2]);
        int ty = h - Layout.softBarHeight + (Layout.softBarHeight - StringUtil.boldFont.getHeight()) / 2;
        if (left != null) {
            StringUtil.boldFont.drawString(g, left, 3, ty, Graphics.TOP | Graphics.LEFT);
        }
        if (right != null) {
            StringUtil.boldFont.drawString(g, right, w - 3, ty, Graphics.TOP | Graphics.RIGHT);
        }
        StringUtil.boldFont.resetColor();
    }

    /**
     * A framed box in the middle of the screen with the wrapped text and, for a list dialog, its
     * choices with the selected one marked.
     */
    private void drawBox(Graphics g, String text, String[] choices, int selected) {
        // An 8-pixel margin on each side of the screen.
        int w = getWidth() - 16;
        ObjectList lines = new ObjectList();
        String[] words = TextUtil.split(text == null ? "" : text, " ");
        String line = "";
        for (int i = 0; i < words.length; i++) {
            String next = line.length() == 0 ? words[i] : line + " " + words[i];
            // A word wider than the box still gets a line of its own, because a line is broken
            // only once it holds something.
            if (StringUtil.normalFont.stringWidth(next) > w - 8 && line.length() > 0) {
                lines.add(line);
                line = words[i];
            } else {
                line = next;
            }
        }
        lines.add(line);
        int fh = StringUtil.normalFont.getHeight();
        int rows = lines.size() + (choices == null ? 0 : choices.length);
        // Centred in the space above the soft-key bar; if there are more rows than fit, y goes
        // negative.
        int h = rows * fh + 10;
        int x = 8;
        int y = (getHeight() - Layout.softBarHeight - h) / 2;
        g.setColor(colors[70]);
        g.fillRect(x, y, w, h);
        drawFrame(g, colors[21], x, y, w, h, 2);
        StringUtil.normalFont.setColor(0);
        for (int i = 0; i < lines.size(); i++) {
            StringUtil.normalFont.drawString(g, (String) lines.get(i), x + 4, y + 5 + i * fh, 0);
        }
        if (choices != null) {
            for (int i = 0; i < choices.length; i++) {
                int cy = y + 5 + (lines.size() + i) * fh;
                if (i == selected) {
                    fillHighlight(g, x + 3, cy, w - 6, fh, 40, 75);
                }
                StringUtil.normalFont.drawString(g, choices[i], x + 8, cy, 0);
            }
        }
        StringUtil.normalFont.resetColor();
    }

    private int toKey(int keyCode) {
        // Soft keys are passed through before getGameAction, which could map them to a game
        // action.
        if (keyCode == KEY_SOFT_LEFT || keyCode == KEY_SOFT_RIGHT) {
            return keyCode;
        }
        // on the tab bar's lists the digits are the tab hotkeys (TabBar)
        if (keyCode >= '0' && keyCode <= '9' && currentScreen instanceof BasePanel) {
            return keyCode;
        }
        int action = 0;
        try {
            // getGameAction throws for a code that is not a key; the action stays 0 and the raw
            // code is returned.
            action = getGameAction(keyCode);
        } catch (Exception e) {
        }
        switch (action) {
        case UP:
            return KEY_UP;
        case DOWN:
            return KEY_DOWN;
        case LEFT:
            return KEY_LEFT;
        case RIGHT:
            return KEY_RIGHT;
        case FIRE:
            return KEY_FIRE;
        }
        return keyCode;
    }

    protected void keyPressed(int keyCode) {
        handleKey(toKey(keyCode));
    }

    /**
     * One key: the busy box takes none, a message closes on any of the soft and fire keys, a
     * dialog runs its actions, otherwise the soft keys run the screen's items and the rest goes to
     * the screen.
     */
    public static void handleKey(int key) {
        if (busy) {
            // The busy box takes every key, the soft keys too.
            return;
        }
        if (message != null) {
            if (key == KEY_SOFT_LEFT || key == KEY_SOFT_RIGHT || key == KEY_FIRE) {
                message = null;
                refresh();
            }
            // Other keys are dropped while a message is open.
            return;
        }
        if (dialogText != null) {
            int n = dialogLabels.length;
            if (key == KEY_FIRE && (dialogType == 3 || dialogType == 4 || dialogType == 13 || dialogType == 14)) {
                // On a field dialog fire edits the text rather than running an action.
                input.handleKey(KEY_FIRE);
            } else if (key == KEY_UP && n > 2) {
                // Wraps around: up from 0 goes to n - 1.
                dialogIndex = (dialogIndex + n - 1) % n;
            } else if (key == KEY_DOWN && n > 2) {
                dialogIndex = (dialogIndex + 1) % n;
            } else if (key == KEY_SOFT_LEFT || key == KEY_FIRE) {
                // With at most two labels, left and fire always run the first action; the index
                // counts only for a list.
                dialogActions[n > 2 ? dialogIndex : 0].execute();
            } else if (key == KEY_SOFT_RIGHT && n > 1) {
                // A single-label dialog has nothing on the right soft key.
                dialogActions[n - 1].execute();
            }
            // Repainted after the action, which may have closed or replaced the dialog.
            refresh();
            return;
        }
        Layout screen = currentScreen;
        if (screen == null) {
            return;
        }
        if (key == KEY_SOFT_LEFT || key == KEY_SOFT_RIGHT) {
            MenuItem2 item = key == KEY_SOFT_LEFT ? screen.leftItem : screen.rightItem;
            // a screen waiting for a log-in still takes its enabled soft keys (the second account's Cancel)
            if (item != null && item.enabled && item.action != null) {
                item.action.execute();
            }
            refresh();
            return;
        }
        screen.handleKey(key);
    }

    protected void pointerPressed(int px, int py) {
        if (py >= getHeight() - Layout.softBarHeight) {
            // A tap on the soft-key bar is a soft key: the left half the left one, the right half
            // the right one.
            handleKey(px < getWidth() / 2 ? KEY_SOFT_LEFT : KEY_SOFT_RIGHT);
        } else if (!busy && message == null && dialogText == null && currentScreen != null) {
            currentScreen.onPointerPressed(px, py);
        }
    }

    /**
     * The text editor's commands: OK takes the text into the edited field, both return to the
     * canvas.
     */
    public void commandAction(Command c, Displayable d) {
        // Only OK takes the text; any other command just returns to the canvas.
        if (c == okCommand && editedField != null) {
            new TextInputDoneAction2(editedField).execute();
        }
        DisplayManager.display.setCurrent(this);
        refresh();
    }

    /**
     * The main menu (SettingsMenu: settings, sound, help, about, exit), opened from the screen it
     * returns to (homeScreen).
     */
    public static void showMainMenu() {
        closeDialog();
        // Taken before the menu shows, so it holds the screen under the menu.
        homeScreen = currentScreen;
        new SettingsMenu().show();
    }

    /** The user's own nick, whose profile is editable (ProfileScreen). */
    public static String defaultName;

    /**
     * Back from a page (a profile) to the tab it was opened from.
     */
    public static void showHome() {
        if (tabBar != null) {
            tabBar.refresh();
        } else {
            showMain();
        }
    }

    /**
     * The terms are accepted (TermsScreen): on to the log-in screen.
     */
    public static void applyChanges() {
        showMain();
    }

    /**
     * Opens an item's address in the phone's browser.
     */
    public static void openItem(String url) {
        openUrl(url);
    }

    /**
     * The canvas the screens are drawn on, shown while a link's prompt is open (OpenLinkThread2).
     */
    public static Displayable getDisplayable() {
        return instance;
    }

    public static void showMainScreen() {
        showHome();
    }

    /**
     * The frame around the whole screen in the colour of this index.
     */
    public static void drawFrame(Graphics g, int color) {
        // color here indexes the colour table, unlike the RGB value of the longer drawFrame; one
        // pixel round the whole screen.
        drawFrame(g, colors[color], 0, 0, screenWidth, screenHeight, 1);
    }

    /** The canvas, as the media forms and the file browser go back to it. */
    public static AppState getScreen() {
        return instance;
    }

    public static AppState getCurrentDisplay() {
        return instance;
    }

    public static AppState getCanvas() {
        return instance;
    }

    public static AppState getCurrent() {
        return instance;
    }

    /** An icon of the program's resources. */
    public static Image loadIcon(String name) throws java.io.IOException {
        // Read from the root of the program's resources.
        return Image.createImage("/" + name + ".png");
    }

    /**
     * Shows a picture's bytes over the canvas until dismissed; local is true for a file of the
     * phone, which also goes to the album as a video or a sound of the phone does (FileBrowser).
     */
    public static void openBytes(byte[] data, boolean local) {
        try {
            // createImage throws for bytes that are not a picture; the catch returns to the canvas
            // with the open error.
            javax.microedition.lcdui.Alert view = new javax.microedition.lcdui.Alert(null, null,
                    Image.createImage(data, 0, data.length), null);
            view.setTimeout(javax.microedition.lcdui.Alert.FOREVER);
            // The picture stays until dismissed, then the canvas comes back.
            DisplayManager.display.setCurrent(view, instance);
            if (local) {
                releaseMedia();
                ClientB.getInstance().uploadPicture(data, true);
            }
        } catch (Throwable e) {
            DisplayManager.display.setCurrent(instance);
            showMessage(Strings.getInstance().openError);
        }
    }

    /**
     * Writes a clip to a new file of the phone of this name, in the folder the file browser showed
     * last, else in the phone's first root; then says whether it is saved.
     */
    public static void saveFile(byte[] data, String name) {
        try {
            String folder = SettingStore.getLastFolder();
            // A folder stored as the text "null", or the bare file root, means none; the phone's
            // first root is used instead.
            if (folder.toLowerCase().equals("null") || folder.toLowerCase().equals("file:///")) {
                folder = "file:///" + javax.microedition.io.file.FileSystemRegistry.listRoots().nextElement();
            }
            javax.microedition.io.file.FileConnection file = (javax.microedition.io.file.FileConnection) javax.microedition.io.Connector
                    .open(folder + name);
            // create throws when the file exists already, which ends in the open error.
            file.create();
            java.io.OutputStream out = file.openOutputStream();
            out.write(data);
            out.close();
            file.close();
            showMessage(Strings.getInstance().saved);
        } catch (Throwable e) {
            showMessage(Strings.getInstance().openError);
        }
    }

    /** The busy box while a chosen file goes to the server. */
    public static void releaseMedia() {
        showProgress();
    }

    /** Nothing is left of an earlier upload: ClientB sends each whole. */
    public static void prepareMedia() {
    }

    /** The album on the server the clips go to (its name, target). */
    public static final class PreviewHost {
        public String target = "media";
    }

    public static PreviewHost previewHost = new PreviewHost();

    /** Keeps an item of the album again (93 op 1). */
    public static void resumePreview(String album, String name) {
        ClientB.getInstance().mediaOp(1, name, album);
    }

    /** Sends an item of the album (of this name) on to the buddy selected in the buddy list (94). */
    public static void sendFile(String album, String name) {
        ClientB.getInstance().sendItem(ClientB.getInstance().mainScreen.buddyList.getSelected().getIdentifier(), name);
        showMessage(Strings.getInstance().statusLabel);
    }

    public static void restoreScreen() {
        closeDialog();
    }

    public static void clearScreen() {
        closeDialog();
    }

    public static void closeMenu() {
        hideMenu();
    }

    public static void updateState() {
        showProgress();
    }

    public static void refreshView() {
        showProgress();
    }

    public static void save() {
        showProgress();
    }

    public static void cleanup() {
        closeDialog();
    }

    /** The voice clips kept: the one saved last is selected. */
    public static final class RecordCache {
        public String selected;

        /** An item deleted: the name saved last is no longer selected. */
        public void removeEntry(short type) {
            // The type is ignored; any deletion unselects.
            selected = null;
        }
    }

    public static RecordCache recordCache = new RecordCache();

    /** The inbox (the album the server lists in 23); null until it is first shown or listed. */
    public static Inbox inbox;
    /** The download code box (Inbox) and the code typed last. */
    public static javax.microedition.lcdui.Displayable inputScreen;
    public static String inputText;

    /** Where a video or a voice clip asked for by code goes. */
    public static final class Target {
        public String path;
    }

    public static Target mediaTarget = new Target();
    public static Target recordTarget = new Target();

    /** The code typed is kept in the dialog's text field. */
    public static void saveInput() {
        input.setValue(inputText);
    }

    /** Opens the inbox item of this name. */
    public static void openPath(String path) {
        hideProgress();
        if (inbox != null && inbox.findItem(path, (short) 0) != null) {
            ClientB.getInstance().openItem(inbox.findItem(path, (short) 0));
        }
    }

    /** The inbox's rows anew from its items. */
    public static void refreshList() {
        if (inbox != null) {
            inbox.refresh();
        }
    }

    /** The saved clip's name with its text, shown as a message. */
    public static void showDetail(String name, String text) {
        showMessage(text);
    }

    public static void saveName(String name, String path) {
        recordCache.selected = name;
    }

    public static void storeRecord(String name, String record) {
        recordCache.selected = name;
    }

    /** An album item deleted by name: nothing is kept of it here but the last name saved. */
    public static void removeItem(String name, String path) {
        // name must not be null.
        if (name.equals(recordCache.selected)) {
            recordCache.selected = null;
        }
    }

    /** An SMS through the handset's SMS service, off the screen's thread: then sent or failed runs. */
    public static void sendRequest(final String text, final String number, final Action sent, final Action failed) {
        new Thread() {
            public void run() {
                // Both actions must be non-null; each runs on the sending thread.
                if (sms.SmsService.send(number, text)) {
                    sent.execute();
                } else {
                    failed.execute();
                }
            }
        }.start();
    }

    /** The recorders' screen state (10 after a clip is kept on the phone, 13 a recorder reset). */
    public static short state;

    public static void setState(short value) {
        state = value;
        refresh();
    }

    public static void showScreen(short value) {
        setState(value);
    }

    /** The screen state a menu screen (GameMenu) noted as it closed. */
    public static short previousState;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AppState");
    }

    public static void staticSuperCleaningRoutine() {
        // Clears the static references, so a destroyed program leaves none behind; init must run
        // again before any use.
        instance = null;
        colors = null;
        textInput = null;
        editedField = null;
        mainScreen = null;
        homeScreen = null;
        lastScreen = null;
        currentScreen = null;
        registrationScreen = null;
        cancelAction = null;
        tabBar = null;
        navigator = null;
        previousScreen = null;
        loginField = null;
        currentUser = null;
        selectedGroup = null;
        roomFactory = null;
        lastMessage = null;
        input = null;
        accountField = null;
        groupField = null;
        conference = null;
        marked = null;
        backAction = null;
        closeAction = null;
        closeDialogAction = null;
        inputField = null;
        inputBox = null;
        dialog = null;
        inbox = null;
        inputScreen = null;
        ownerTag = null;
        account = null;
        statusText = null;
        rssUrl = null;
        vipOptions = null;
        tabBarVisible = false;
        dialogText = null;
        dialogLabels = null;
        dialogActions = null;
        message = null;
        progressText = null;
        busy = false;
        loginUsername = null;
        lastUsername = null;
        language = null;
        runMode = 0;
        loginPromptCount = 0;
        exitCount = 0;
        defaultName = null;
        previousState = 0;
    }

    /** The name the clip a buddy sent was saved under last (SaveEntryAction, SaveNameAction2). */
    public static String localName;

    /** Before a clip is fetched again: no part of an earlier fetch is kept. */
    public static void resetVideo() {
        ClientB.getInstance().receivedData = null;
    }

    /** Sends the clip of the screen (media) on to the buddy selected in the buddy list (94). */
    public static void showVideo(VideoItemScreen media, long id, boolean silent) {
        ClientB.getInstance().sendItem(ClientB.getInstance().mainScreen.buddyList.getSelected().getIdentifier(), media.getTitle());
    }

    /** Keeps the name the clip was saved under (id: its album id, null for none). */
    public static void setLocalName(String name, Long id) {
        localName = name;
    }

    /** The busy box while a connection is made (ConnectAction). */
    public static void showConnecting() {
        showProgress(Strings.getInstance().connectingLabel);
    }

    /* Program B's settings, reset and menu actions. */

    /** The main menu (SettingsMenu) opened last, shown again by RefreshMainMenuAction2 and RefreshMainMenuAction. */
    public static Layout mainMenu;

    /** The settings record: its mode 0 means the local mode (UpdateFlagTask); setMode puts it back to 0. */
    public static MessageRecord settings = new MessageRecord((short) 0);
    public static boolean localMode;

    /** Something drawn over the screen: the settings screen and the menu while visible, a notice while shown. */
    public static final class Popup {
        public boolean visible;
        public boolean shown;
    }

    public static Popup settingsScreen = new Popup();
    public static Popup menu = new Popup();
    public static Popup overlay = new Popup();

    /**
     * Closes what is open over the screen: the dialog, message or busy box and the window's menu.
     */
    public static void reset() {
        closeDialog();
        closeMenu();
    }

    /* Program B's chat window, board and registration tasks. */

    /** The layout panel over the screen, hidden as a popup returns to the window (ReturnToChatAction); none is open. */
    public static LayoutPanel layout;

    /** The chat window shown last (ChatScreen2.onShow), none once closed: its peer is the buddy it is with. */
    public static ChatScreen2 activeSession;

    /* Program B's catalog (HomeScreen) and the dialogs over lists that read their rows from here. */

    /** The list a dialog reads its row from: the rows of the catalog page shown. */
    public static ContactListView buddyList;
    /** Told when a catalog page is deleted from a group (DeleteRecordAction). */
    public static CatalogScreen deleteListener;

    /** Back to the main screen (the log-in screen). */
    public static void returnToMain() {
        showMain();
    }

    /** Back to the session's tabs (the buddy list). */
    public static void returnToMenu() {
        showHome();
    }

    /** A new session: nothing is left of the log-in or registration under way. */
    public static void prepareSession() {
        ClientB.getInstance().reset();
    }

    /** Lays the screen shown out again. */
    public static void relayout() {
        if (currentScreen != null) {
            currentScreen.invalidate();
        }
    }

    public static void refreshScreen() {
        refresh();
    }

    /** The stored sound and vibrate settings are put into effect again (SettingsFormB). */
    public static void applySettings() {
        SettingsFormB.applyStored();
        refresh();
    }

    /** An option of the settings chosen by its label: Reset, the one offered, puts the stored settings into effect again. */
    public static void applyOption(String label) {
        applySettings();
    }

    /** Closes the notice over the screen. */
    public static void hideOverlay() {
        message = null;
        refresh();
    }

    /** A top-to-bottom blend of colors[from] into colors[to] (OptionsMenu's box). */
    public static void fillGradient(Graphics g, int x, int y, int w, int h, int from, int to) {
        fillHighlight(g, x, y, w, h, from, to);
    }

    /** The mark of the selected row. */
    public static void fillSelection(Graphics g, int x, int y, int w, int h) {
        fillHighlight(g, x, y, w, h, 40, 75);
    }

    public static void drawHighlight(Graphics g, int x, int y, int w, int h, int from, int to) {
        fillHighlight(g, x, y, w, h, from, to);
    }

    /** Closes the dialog on top of the screen. */
    public static void closeScreen() {
        closeDialog();
    }

    /** The busy box on or off. */
    public static void setBusy(boolean value) {
        if (value) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    /** The screen state flips between 0 and 1 (ToggleStateAction). */
    public static void toggleState() {
        // Any state other than 0 becomes 0.
        setState((short) (state == 0 ? 1 : 0));
    }

    public static void updateScreen() {
        refresh();
    }

    public static void redraw() {
        refresh();
    }

    /** Ends the program. */
    public static void exitGame() {
        exit();
    }

    // --- chat items and attachments (MessageItem2, ConfirmForm and their actions) ---

    /** The form of an attachment being filled (ConfirmForm), null when none is open. */
    public static Displayable pendingForm;

    /** Empties and forgets the attachment's form once its text is sent. */
    public static void clearForm() {
        if (pendingForm != null) {
            ((javax.microedition.lcdui.Form) pendingForm).deleteAll();
        }
        pendingForm = null;
    }

    /**
     * Opens an attachment of a message over the displayable: its form when it has fields to fill
     * (OK sends them, Back returns to from), else the media or link it carries.
     */
    public static void showAttachment(Attachment attachment, Displayable from) {
        // At most one thing opens: fields first, then the escape parser's link, then the address.
        if (attachment.getFields() != null && attachment.getFields().length > 0) {
            pendingForm = new ConfirmForm(attachment.getLabel(), null, attachment, from);
            DisplayManager.display.setCurrent(pendingForm);
        } else if (attachment.getEscapeParser() != null) {
            // done is set before the link opens.
            attachment.getEscapeParser().done = true;
            openItem(attachment.getEscapeParser().getUrl());
        } else if (attachment.getAddress() != null) {
            openItem(attachment.getAddress());
        }
    }

    /** Sends the form's text by SMS to the number; once it is sent the action runs. */
    public static void showConfirm(String text, String number, Action done) {
        sendMessage(text, number, done);
    }

    public static void prompt(String text, String number, Action done) {
        showConfirm(text, number, done);
    }

    /** Forgets the screens to go back to and closes what is open over the screen. */
    public static void clearStack() {
        clearHistory();
    }

    /** The layout of the rows (2 the compact one, whose focused header uses the list font). */
    public static int mode;

    /** The mark of a message that carries a picture (drawn left of its header). */
    public static Image kindIcon;

    /** The text field of the open dialog as a dialog action reads and sets it. */
    public static final class DialogInput {
        public String getText() {
            return input.getText();
        }

        /** The longest text the field takes. */
        public void setState(int maxLength) {
            input.setMaxLength(maxLength);
        }

        /** The screen under the dialog. */
        public void show(Layout screen) {
            showScreen(screen);
        }
    }

    public static DialogInput screen = new DialogInput();

    /** The bar under a message's header, in the colour set. */
    public static void drawDivider(Graphics g, int color, int x, int y, int w, int h, int style) {
        // Fills in the Graphics' current colour and leaves colors[5] set for what is drawn next.
        g.fillRect(x, y, w, h);
        g.setColor(colors[5]);
    }

    /** A focused message's box, shaded from colors[from] at the top to colors[to]. */
    public static void drawPanel(Graphics g, int x, int y, int w, int h, int from, int to) {
        fillHighlight(g, x, y, w, h, from, to);
    }

    /** The header bar of a focused message. */
    public static void drawCursor(Graphics g, int x, int y, int w) {
        g.setColor(colors[1]);
        g.fillRect(x, y, w, StringUtil.titleFont.getHeight());
        // Leaves colors[2] set for the header's text.
        g.setColor(colors[2]);
    }

    /** The mark of media not opened yet. */
    public static void drawArrow(Graphics g, int x, int y) {
        g.setColor(colors[7]);
        // A 6-pixel dot.
        g.fillArc(x, y, 6, 6, 0, 360);
    }

    /** The screen the main menu returns to. */
    public static Layout getHomeScreen() {
        return homeScreen;
    }

    /** The buddy list's rows anew from its groups. */
    public static void reloadContacts() {
        if (navigator != null) {
            navigator.buddyList.update();
        }
    }

    /** A catalog page shared under this name (SaveBuddyNameAction): the page shown again, no popup. */
    public static void setState(String name, int mode) {
        CatalogScreen.closeAll();
    }

    /**
     * The photos of the user's album (the inbox's items of kind P) the profile may take as its
     * avatar (SetAvatarAction), each an entry of accounts, the newest selected; null when none.
     */
    public static final class ProfileStore {
        public ProfileData[] profiles;

        public ProfileData[] getProfiles() {
            java.util.Vector photos = new java.util.Vector();
            for (int i = 0; inbox != null && i < inbox.items.size(); i++) {
                // Every key must have at least two characters.
                if (((InboxItem) inbox.items.elementAt(i)).key.charAt(1) == 'P') {
                    AccountEntry photo = new AccountEntry();
                    photo.setIdentifier(((InboxItem) inbox.items.elementAt(i)).key);
                    photos.addElement(photo);
                }
            }
            // Replaced on each call; with no photos the list is empty and selectedIndex becomes
            // -1.
            accounts.items = new Contact[photos.size()];
            photos.copyInto(accounts.items);
            accounts.selectedIndex = photos.size() - 1;
            // An array of nulls sized to the photos, or null when there are none.
            profiles = photos.isEmpty() ? null : new ProfileData[photos.size()];
            return profiles;
        }
    }

    public static final class ProfileClient {
        public ProfileStore data = new ProfileStore();
    }

    public static ProfileClient client = new ProfileClient();

    /** The photos the avatar dialog offers, and the one selected (OpenPhotoCommand). */
    public static final class AccountList {
        public Contact[] items;
        public int selectedIndex;
    }

    public static AccountList accounts = new AccountList();

    /**
     * Fetches the album's photo of the entry for the avatar dialog (98); the entry becomes the
     * current one until the photo is here and on the profile (PacketDispatcherB 114).
     */
    public static void openAccount(AccountEntry entry, Contact current, boolean connect) {
        // Set before the request, so the answer finds the entry; inbox must not be null.
        LoginState.current = entry;
        ClientB.getInstance().openItem(inbox.findItem(entry.getIdentifier(), (short) 0));
    }
}
