package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/**
 * Program A's controller: it owns the canvas, the current screen, the dialog and wait notices
 * drawn over it, the handset's text editor, and the moves between screens. Its one instance,
 * listener, hears what the server's packets say and updates the screens.
 */
public final class Navigator implements MessageListener {

    /** What the network client's dispatcher reports to. */
    public static Navigator listener = new Navigator();
    /** The nick signed in with. */
    public static String login;
    /** The buddy list shown since log-in. */
    public static BuddyListModel buddies;
    public static int navState;
    public static String lastUrl;

    /** 1 once the program runs normally (the media cache is then closed on exit). */
    public static int runMode;
    public static boolean initialized;
    public static boolean active;
    public static boolean smoothScroll;
    public static int screenWidth = 240;
    public static int screenHeight = 320;
    /**
     * Background, bar, bar text, panel, highlight, text, disabled text, focus; then the frame (20),
     * panel (30), title bar (40), focus (52, 62) and message (74) colours of the widgets.
     */
    public static int[] colors = { 0xFFFFFF, 0x1C5FA8, 0xFFFFFF, 0xF2F2F2, 0xBFD7F5, 0, 0x909090, 0xE07000, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0x1C5FA8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0xBFD7F5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x1C5FA8,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0xE07000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0xFFFFFF, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0xFFFFFF, 0 };
    /** 2 draws a focused row's title in the body's font. */
    public static int layoutMode;
    /** The mark drawn before a message with a picture; none without the theme's art. */
    public static javax.microedition.lcdui.Image icon;
    /** The screen whose popup is open. */
    public static CanvasScreen screen;
    public static String serverName = "";
    public static String deviceKey;
    public static CanvasScreen current;
    /** The screen being shown, and the one a menu returns to. */
    public static CanvasScreen currentTarget;
    public static CanvasScreen backTarget;
    /** The address last asked for: a menu's link, or the status OpenLinkAction sends. */
    public static String lastLink;
    public static CanvasScreen homeScreen;
    public static Displayable editor;
    /** Closes the dialog: the Back and Cancel choice of dialogs. */
    public static Action backAction;
    public static Action cancelAction;

    /** Closes the dialog (the Cancel of choices and input dialogs). */
    public static Action dismissAction;
    public static Action closeAction;
    /**
     * The text field of the dialogs with an input (types 3, 4, 13 and 14): any key but the arrows,
     * fire and the soft keys opens the handset's editor on it.
     */
    public static TextInputField input;
    public static TextInputField inputBox;
    public static TextInputField messageField;
    public static TextInputField textField;
    /** The code the XT message sends (the account's code). */
    public static String accountCode;
    /** The code the BUYVIP message sends (the account's), and the VIP choice it sends. */
    public static String vipCode;
    public static OptionListPanel optionPanel;
    /** The group choice of the dialogs of types 3 and 6: left and right change the group. */
    public static GroupChoice groupChoice;
    public static GroupChoice targetField;
    /** The last text sent in a chat. */
    public static String lastInput;
    /** My presence on each account: 2 online, 1 invisible. */
    public static int primaryStatus = 2;
    public static int secondaryStatus = 2;
    /** The view of media shown, if any. */
    public static MediaView currentView;
    /** The controller: the listener, which reload() starts over. */
    public static Navigator controller = listener;
    /** The network client, whose sign-in state the sign-in option resets. */
    public static Client connection;
    /** The buddy list's screen and the menu that owns its actions. */
    public static BuddyListScreen buddyList;
    public static PopupMenuScreen buddyMenu;
    /** The conference window buddies are invited to. */
    public static ChatScreen conference;
    /** The rooms and channels window. */
    public static RoomScreen rooms;
    /** The open chat windows. */
    private static java.util.Vector chats = new java.util.Vector();

    private static MainCanvas canvas;
    private static int dialogType;
    private static String dialogText;
    private static String[] dialogLabels;
    private static Action[] dialogActions;
    private static int dialogIndex;
    private static String waitText;
    private static Action editorAction;

    static {
        CalraRel.classLoaded("Navigator");
    }

    private Navigator() {
    }

    /**
     * Makes the canvas and the shared actions; the flag is kept for the callers' form.
     */
    public static void initialize(boolean full) {
        // The canvas is made first because the screen size is read from it.
        canvas = new MainCanvas();
        screenWidth = canvas.getWidth();
        screenHeight = canvas.getHeight();
        backAction = new DialogCloseAction();
        // Back, Cancel, dismiss and close all share one DialogCloseAction.
        cancelAction = backAction;
        dismissAction = backAction;
        closeAction = backAction;
        connection = Client.getInstance();
        runMode = 1;
        initialized = true;
        // This runs last because applyThemeColor repaints, and the canvas exists only from the
        // line above.
        applySettings();
    }

    /* Drawing of frames and bars, in the plain colours the theme's art would have. */

    public static void drawFrame(Graphics g, int color, int x, int y, int w, int h, int style) {
        g.setColor(color);
        // drawRect covers width + 1 by height + 1 pixels, so w - 1 and h - 1 keep the frame within
        // w by h.
        g.drawRect(x, y, w - 1, h - 1);
    }

    /** A frame round a title bar; its text is then drawn in the bar's text colour. */
    public static void drawInset(Graphics g, int color, int x, int y, int w, int h, int style) {
        drawFrame(g, color, x, y, w, h, style);
        // The bar's text colour is left set for the caller's next draw.
        g.setColor(colors[2]);
    }

    public static void drawEdge(Graphics g, int color, int x, int y, int w, int h, int style) {
        // Here color is an index into colors, where drawFrame takes an RGB value.
        drawFrame(g, colors[color], x, y, w, h, style);
    }

    /** A body in the colour set; its text is then drawn in the text colour. */
    public static void drawBar(Graphics g, int color, int x, int y, int w, int h, int style) {
        // The fill uses whatever colour the caller last set on g.
        g.fillRect(x, y, w, h);
        g.setColor(colors[5]);
    }

    public static void fillBox(Graphics g, int x, int y, int w, int h, int color, int border) {
        g.setColor(colors[4]);
        g.fillRect(x, y, w, h);
    }

    /** A highlight fading from colour index from at the top to colour index to at the bottom. */
    public static void drawHighlight(Graphics g, int x, int y, int w, int h, int from, int to) {
        int c1 = colors[from];
        int c2 = colors[to];
        for (int i = 0; i < h; i++) {
            // Each channel is mixed linearly: row i weighs the top colour by h - i and the bottom
            // colour by i, over h. For example, with h 4 and red going from 0xFF to 0, row 1 gives
            // 0xFF * 3 / 4 = 0xBF. When h is 0 the loop never runs, so nothing is divided by zero.
            g.setColor(((c1 >> 16 & 0xFF) * (h - i) + (c2 >> 16 & 0xFF) * i) / h << 16
                    | ((c1 >> 8 & 0xFF) * (h - i) + (c2 >> 8 & 0xFF) * i) / h << 8
                    | ((c1 & 0xFF) * (h - i) + (c2 & 0xFF) * i) / h);
            g.drawLine(x, y + i, x + w - 1, y + i);
        }
    }

    public static void drawHighlight(Graphics g, int x, int y, int w) {
        g.setColor(colors[1]);
        // The bar is exactly one title-font line high.
        g.fillRect(x, y, w, Fonts.titleFont.getHeight());
        g.setColor(colors[2]);
    }

    /** The mark of media not opened yet. */
    public static void drawIndicator(Graphics g, int x, int y) {
        g.setColor(colors[7]);
        g.fillArc(x, y, 6, 6, 0, 360);
    }

    public static MainCanvas getDisplay() {
        return canvas;
    }

    /** Opens a route of a message: a link in the handset's browser. */
    public static void openItem(Route item, MainCanvas from, boolean wait) {
        // Kinds starting with "open" fetch media by the route's body. Other routes are followed
        // only when they carry an address or an SMS target.
        if (item.getKind().startsWith("open")) {
            openMedia(item.getBody());
        } else if (item.getUrl() != null || item.getSmsTarget() != null) {
            showRoute(item, null);
        }
    }

    public static MainCanvas getCanvas() {
        return canvas;
    }

    public static CanvasScreen getCurrentScreen() {
        return current;
    }

    public static Displayable currentDisplayable() {
        return OlaMEMIDlet.display.getCurrent();
    }

    public static void showScreen(CanvasScreen screen) {
        // Any dialog and wait notice are closed first, so they do not stay over the new screen.
        closeDialog();
        waitText = null;
        // The layout comes before onShow so the screen is sized when it shows. current is then set
        // before the repaint, so the paint draws this screen.
        screen.onLayout(screenWidth, screenHeight);
        screen.onShow();
        current = screen;
        currentTarget = screen;
        // This brings the canvas back when a form or the text editor was shown.
        OlaMEMIDlet.display.setCurrent(canvas);
        repaint();
    }

    /** The screen before sign-in: the sign-in screen. */
    public static void showMain() {
        // The sign-in screen is made once and then kept, so its fields keep what was typed.
        if (homeScreen == null) {
            homeScreen = new SignInScreen();
        }
        showScreen(homeScreen);
    }

    /** The sign-in menu: provider, account and option items. */
    public static void showMainMenu() {
        Strings2 s = Strings2.getInstance();
        MainMenu menu = new MainMenu();
        // Setting 19 "1" means sign in invisible. The option group starts at 0 for invisible and 1
        // otherwise, and the select command offers the other state.
        boolean invisible = "1".equals(SettingStoreA.values[19]);
        menu.optionGroup = new OptionGroup(invisible ? 0 : 1);
        Flags.selectCommand = new MenuItem(invisible ? s.online : s.hiddenLogin, new InvisibleLoginPromptAction(menu));
        Flags.backCommand = new MenuItem(s.backLabel, new MainMenuBackAction(menu));
        showScreen(menu);
    }

    /**
     * Remembers the link chosen from a menu; fetching its page belongs to the network client.
     */
    public static void open(PageLink link, CanvasScreen from, boolean wait) {
        lastLink = link == null ? null : link.getUrl();
    }

    /** Signs in with the sign-in screen's nick and password (setting 19 "1": invisible). */
    public static void signIn(SignInScreen screen) {
        Strings2 s = Strings2.getInstance();
        String user = screen.usernameField.getText();
        String password = screen.passwordField.getText();
        // The nick is trimmed and a blank one is refused. The password is not trimmed, and only an
        // empty one is refused.
        if (user == null || user.trim().length() == 0) {
            showMessage(s.nickMissing);
        } else if (password == null || password.length() == 0) {
            showMessage(s.passwordMissing);
        } else {
            showProgress(s.connecting);
            // The nick goes out trimmed and lower-cased. The status byte is 1 for invisible and 2
            // for online, as in primaryStatus.
            Client.getInstance().login(user.trim().toLowerCase(), password, (byte) ("1".equals(SettingStoreA.values[19]) ? 1 : 2),
                    (byte) screen.accountKind);
        }
    }

    /** Closes the dialog over the pages. */
    public static void clearAll() {
        closeDialog();
    }

    public static void closeCurrent() {
        closeDialog();
    }

    public static void refreshScreen() {
        repaint();
    }

    /* Settings changes: begin, set, commit (saves). */

    public static void begin() {
        SettingStoreA.getInstance();
    }

    /** The media quality (setting 37). */
    public static void setMode(String quality) {
        SettingStoreA.values[37] = quality;
    }

    public static void commit() {
        SettingStoreA.getInstance().save();
    }

    /** Puts the stored sound (slot 17), vibrate (slot 18) and theme (slot 44) settings into effect. */
    public static void applySettings() {
        SettingStoreA.getInstance();
        Flags.firstOptionEnabled = "1".equals(SettingStoreA.values[17]);
        Flags.secondOptionEnabled = "1".equals(SettingStoreA.values[18]);
        // A missing or empty setting gives theme 0. Otherwise it must be a number from 0 to
        // themeColors.length - 1; anything else throws.
        themeIndex = SettingStoreA.values[44] == null || SettingStoreA.values[44].length() == 0 ? 0 : Integer.parseInt(SettingStoreA.values[44]);
        applyThemeColor(themeColors[themeIndex]);
    }

    /** The theme colours the theme screen offers, and the one chosen (kept in setting 44). */
    public static int[] themeColors = { 0x1C5FA8, 0x2E8B57, 0xB22222, 0x6A3D9A, 0xE07000 };
    public static int themeIndex;

    /** Bars, frames and title bars in the theme's colour. */
    public static void applyThemeColor(int color) {
        // Indices 1, 20 and 40 are the bar, frame and title bar colours.
        colors[1] = color;
        colors[20] = color;
        colors[40] = color;
        repaint();
    }

    /** A focused box, in the highlight OptionListPanel draws. */
    public static void drawHighlight(Graphics g, int x, int y, int w, int h) {
        // The fade runs from colour 40 (title bar) at the top to colour 75 at the bottom.
        drawHighlight(g, x, y, w, h, 40, 75);
    }

    /**
     * On exit: the client signs out, and its answer (onStop) saves the chats and ends the program;
     * not signed in, the program ends at once.
     */
    public static void clearScreens() {
        if (Client.getInstance().connected) {
            Client.getInstance().logout();
        } else {
            OlaMEMIDlet.instance.notifyDestroyed();
        }
    }

    /** Starts over: no session, no buddy list. */
    public void reload() {
        // The connection is closed before the state it fed is dropped.
        Client.getInstance().close();
        updateState();
    }

    /** Signed out: the buddy list and the chats are dropped. */
    public static void updateState() {
        buddies = null;
        buddyList = null;
        buddyMenu = null;
        rooms = null;
        conference = null;
        chats.removeAllElements();
    }

    public static void showHome() {
        showMain();
    }

    public static void goHome() {
        showMain();
    }

    public static void repaint() {
        if (canvas != null) {
            canvas.repaint();
        }
    }

    /**
     * A dialog over the current screen: the text and one choice per label; the choice's action
     * runs after the dialog closes.
     */
    public static void showDialog(String text, String[] labels, Action[] actions, int type) {
        dialogType = type;
        // Types 3, 4, 13 and 14 get a new text field for each dialog, so no earlier text carries
        // over. All five field names point to that one field.
        if (type == 3 || type == 4 || type == 13 || type == 14) {
            input = new TextInputField(text, 0, 100, 0, 0, 0);
            inputBox = input;
            messageField = input;
            textField = input;
            fileNameField = input;
        }
        // Types 3 and 6 get a group choice. Before sign-in (buddies null) it has no groups.
        if (type == 3 || type == 6) {
            groupChoice = new GroupChoice(buddies == null ? new BuddyGroup[0] : buddies.getGroups());
            targetField = groupChoice;
        }
        dialogText = text;
        dialogLabels = labels;
        dialogActions = actions;
        // The first choice starts selected. The wait text is cleared because paint shows a wait
        // notice in place of a dialog.
        dialogIndex = 0;
        waitText = null;
        repaint();
    }

    public static void closeDialog() {
        waitText = null;
        dialogText = null;
        dialogLabels = null;
        dialogActions = null;
        repaint();
    }

    public static void showMessage(String text) {
        // Type 1 shows the text with a single OK choice that closes it.
        showDialog(text, new String[] { Strings2.getInstance().okLabel }, new Action[] { backAction }, 1);
    }

    public static void showMessage(String text, int type) {
        showMessage(text);
    }

    /** A dialog of choices: the same as showDialog. */
    public static void showChoice(String text, String[] labels, Action[] actions, int type) {
        showDialog(text, labels, actions, type);
    }

    /** A dialog with a text field (inputBox). */
    public static void showInputDialog(String text, String[] labels, Action[] actions, int type) {
        // The type given is not used; input dialogs are always type 13.
        showDialog(text, labels, actions, 13);
    }

    /** A message over an input dialog: the dialog stays, so the text can be typed again. */
    public static void showAlert(String text, int type) {
        showMessage(text);
    }

    public static void showInfo(String text) {
        showMessage(text);
    }

    public static void hideForm() {
        closeDialog();
    }

    public static void hideMenu() {
        closeDialog();
    }

    public static void dismiss() {
        closeDialog();
    }

    public static void dismissDialog() {
        closeDialog();
    }

    /** Back to the screen shown, with no dialog over it. */
    public static void resetNavigation() {
        closeDialog();
    }

    /** Opens (or brings back) the chat window with a buddy. */
    public static void openChat(PageLink link) {
        showScreen(getChat(link.getKey(), link));
    }

    /** The chat window with the nick; made (for the link, or a new one) when there is none. */
    static ChatScreen getChat(String nick, PageLink link) {
        for (int i = 0; i < chats.size(); i++) {
            // Windows are found by their link's key, so there is at most one window per key.
            if (((ChatScreen) chats.elementAt(i)).link.getKey().equals(nick)) {
                return (ChatScreen) chats.elementAt(i);
            }
        }
        if (link == null) {
            // An unknown nick gets the buddy's own link when it is in the list, so the window
            // shows the buddy's title.
            link = (PageLink) (buddies == null ? null : buddies.get(nick));
        }
        if (link == null) {
            link = new PageLink();
            link.setKey(nick);
            link.setTitle(nick);
        }
        ChatScreen chat = new ChatScreen(link);
        // The last menu item (Back) is taken out, the media items are put in, and Back is added
        // again so it stays last. For example, [A, Back] becomes [A, video, sound, memory card,
        // Back].
        MenuItem back = chat.menuItems[chat.menuItems.length - 1];
        chat.menuItems[chat.menuItems.length - 1] = new MenuItem(Strings2.getInstance().withVideo, new ShowMediaAction((short) 10));
        chat.addMenuItem(new MenuItem(Strings2.getInstance().withSound, new ShowMediaAction((short) 13)));
        chat.addMenuItem(new MenuItem(Strings2.getInstance().memoryCard, new ShowMediaAction((short) 2)));
        chat.addMenuItem(back);
        chats.addElement(chat);
        return chat;
    }

    /** The conference window of the id; made when there is none. */
    static ChatScreen getConference(long id) {
        for (int i = 0; i < chats.size(); i++) {
            if (((ChatScreen) chats.elementAt(i)).roomId == id) {
                return (ChatScreen) chats.elementAt(i);
            }
        }
        PageLink link = new PageLink();
        // The key is "#" and the id, and the title is the id. The window is found again by roomId,
        // not by key.
        link.setKey("#" + id);
        link.setTitle(String.valueOf(id));
        ChatScreen chat = new ChatScreen(link);
        chat.title = Strings2.getInstance().groupChat;
        chat.roomId = id;
        MenuItem back = chat.menuItems[chat.menuItems.length - 1];
        chat.menuItems[chat.menuItems.length - 1] = new MenuItem(Strings2.getInstance().invite, new InviteModeCommand(buddyMenu));
        chat.addMenuItem(new MenuItem(Strings2.getInstance().close, new LeaveConferenceAction(chat)));
        chat.addMenuItem(back);
        chats.addElement(chat);
        return chat;
    }

    /** A line of the conference window (a notice when the sender is null); it opens over the list. */
    private static void conferenceLine(long id, String sender, String text) {
        Entry entry = new Entry();
        entry.setName(sender == null ? "" : sender);
        entry.setTitle(sender == null ? "*" : sender);
        entry.setText(text);
        entry.setTime(System.currentTimeMillis());
        ChatScreen chat = getConference(id);
        chat.addMessage(entry);
        // The window is opened only over the buddy list with no dialog or wait showing, so a line
        // never replaces another screen or hides a question.
        if (current == buddyList && dialogText == null && waitText == null) {
            showScreen(chat);
        } else {
            repaint();
        }
    }

    /** A line of the rooms window (a notice when the sender is null). */
    private static void roomLine(String sender, String text) {
        Entry entry = new Entry();
        entry.setName(sender == null ? "" : sender);
        entry.setTitle(sender == null ? "*" : sender);
        entry.setText(text);
        entry.setTime(System.currentTimeMillis());
        // rooms must be set; every caller checks it first.
        rooms.addMessage(entry);
    }

    /** The buddies marked to invite; null when none is. */
    public static String[] getSelectedNames() {
        if (buddies == null || buddies.marked == null || buddies.marked.size() == 0) {
            return null;
        }
        String[] names = new String[buddies.marked.size()];
        // The array is sized to the vector, since copyInto needs at least that much room.
        buddies.marked.copyInto(names);
        return names;
    }

    /** Ends the invite mode. */
    public static void clearSelection() {
        // Callers call this only while buddies is set.
        buddies.marked = null;
    }

    /** Back from the list to the conference window. */
    public static void close() {
        showScreen(conference);
    }

    public static void showTimedMessage(String text, int seconds) {
        showMessage(text);
    }

    /** The chat window is dropped; back to the buddy list. */
    static void closeChat(ChatScreen chat) {
        chats.removeElement(chat);
        showBuddyList();
    }

    /** Back from a chat to the buddy list. */
    public static void showBuddyList() {
        showScreen(buddyList);
    }

    /* The chat archive: the saved chatting list and the lines of the chats it keeps. */

    /** Finds the lines of a conversation for the chat archive (MessageStoreA). */
    public static Navigator registry = listener;

    /** The lines of the open chat with the nick; null when there is none. */
    public final LineList find(String nick, short account) {
        for (int i = 0; i < chats.size(); i++) {
            ChatScreen chat = (ChatScreen) chats.elementAt(i);
            // roomId 0 marks a buddy chat, so conference windows never match a nick.
            if (chat.roomId == 0 && chat.link.getKey().equals(nick)) {
                return chat.playlist;
            }
        }
        return null;
    }

    /**
     * The saved chatting list, read from the archive: a row for each name it keeps for the nick
     * signed in with (its names block starts with that nick); fire opens the lines kept.
     */
    static ChattingListScreen getArchive() {
        ChattingListScreen archive = new ChattingListScreen(0, 0, screenWidth, screenHeight);
        String[] names = MessageStoreA.getInstance().loadNames();
        // names[0] is the nick the names were saved for. When it is not the nick signed in, the
        // list is empty. The rows start at index 1.
        for (int i = 1; names != null && names[0].equals(login) && i < names.length; i++) {
            archive.addItem(archiveRow(names[i]));
        }
        archive.addMenuItem(new MenuItem(Strings2.getInstance().view, new ItemListHandler(archive)));
        archive.addMenuItem(new MenuItem(Strings2.getInstance().backLabel, new ShowArchiveAction(false)));
        return archive;
    }

    private static PageLink archiveRow(String name) {
        PageLink row = new PageLink();
        row.setKey(name);
        row.setTitle(name);
        row.setNote(name);
        return row;
    }

    /* News pages: the server's pages in the browser screen, with its history. */

    /** The browser screen of news pages, once opened; screens.show("browserScreen") shows it again. */
    public static BrowserScreen browserScreen;
    public static Navigator screens = listener;
    /** The server's notices (packet 35), shown in turn as the last row of each news page. */
    public static Notice[] ads;
    public static int adCount;
    public static int adIndex;
    /** The colours of the frames of the widgets (the colour table). */
    public static int[] frames = colors;
    /** The page the browser's Save kept. */
    public static String savedPage;
    /** The title of the page asked for. */
    private static String pageTitle;
    /** The titles of the pages by address, for the history's pages asked for again. */
    private static java.util.Hashtable pageTitles = new java.util.Hashtable();

    /** Shows the screen of the name: the browser screen, its start page asked for again (showing it clears it). */
    public final void show(String name) {
        openPage(null, null);
    }

    /** The frame round a page. */
    public static void drawFrame(Graphics g, int style) {
        drawFrame(g, colors[1], 0, 0, screenWidth, screenHeight, style);
    }

    /**
     * Follows a link of a news page: an address of the web opens in the handset's browser, another
     * is a page of the server, asked for with the title given (null: the start page).
     */
    public static void openPage(String url, String title) {
        // http and https addresses leave the program for the handset's browser; anything else is a
        // server page.
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            openUrl(url);
            return;
        }
        // The start page (null) gets its own key. A title given is remembered per address, so a
        // page asked for again from the history keeps its title.
        String key = url == null ? "" : url;
        if (title != null) {
            pageTitles.put(key, title);
        }
        pageTitle = (String) pageTitles.get(key);
        Flags.currentPage = url;
        // The wait notice stays until onNewsPage closes it.
        showProgress();
        Client.getInstance().openPage(url);
    }

    /** Help: the server's help page, in the browser. */
    public static void showHelp() {
        openPage("help", Strings2.getInstance().helpLabel);
    }

    /** Closes the menu of the screen shown. */
    public static void closeMenu() {
        if (current != null) {
            current.closePopup();
        }
    }

    /** Closes the dialog shown, so a new message takes its place. */
    public static void clearMessages() {
        closeDialog();
    }

    /**
     * Follows a route of the server (a notice's or a page's link): a WAP address in the handset's
     * browser (OpenLinkThread asks first, and remembers whether the program must close for it),
     * a number through the dialler, an SMS through the form of its fields.
     */
    public static void showRoute(Route route, Displayable from) {
        if (route.getUrl() != null) {
            new OpenLinkThread(route.getUrl()).start();
        } else if (route.getPhone() != null) {
            new CallAction(route.getPhone(), from != null, from).execute();
        } else if (route.getSmsTarget() != null) {
            OlaMEMIDlet.display.setCurrent(new RouteForm(route));
        }
    }

    /** A notice: its text, with a choice for each of its links, then Back. */
    public static void openNotice(Notice notice) {
        Route[] routes = notice.getRoutes();
        int n = routes == null ? 0 : routes.length;
        String[] labels = new String[n + 1];
        Action[] actions = new Action[n + 1];
        for (int i = 0; i < n; i++) {
            labels[i] = routes[i].getLabel();
            actions[i] = new OpenNoticeLinkAction(null, routes, i);
        }
        labels[n] = Strings2.getInstance().backLabel;
        actions[n] = backAction;
        showDialog((notice.getName() == null ? "" : notice.getName() + ": ") + notice.getText(), labels, actions, 1);
    }

    /** A news page came (labels and their links; an empty link is none): the browser shows it. */
    public void onNewsPage(String[] keys, String[] values) {
        if (browserScreen == null) {
            browserScreen = new BrowserScreen();
        }
        if (current != browserScreen) {
            showScreen(browserScreen);
        }
        closeDialog();
        for (int i = 0; values != null && i < values.length; i++) {
            // An empty link becomes null, so that row has no link.
            values[i] = values[i].length() == 0 ? null : values[i];
        }
        String title = pageTitle == null ? Strings2.getInstance().newsOnline : pageTitle;
        ((CanvasScreen) browserScreen).title = title;
        browserScreen.showList(title, keys, values, 0);
        // Focus goes back to the first row for each new page.
        browserScreen.focusIndex = 0;
        browserScreen.onLayout(screenWidth, screenHeight);
        repaint();
    }

    /** The user's list on the server, made at log-in; the buddy list's menu shows it. */
    public static ListScreen listScreen;

    /** The user's list came (48): the list shows it. */
    public void onUserList(PageLink[] links, byte account) {
        if (listScreen != null) {
            closeDialog();
            listScreen.setEntries(links);
            showScreen(listScreen.list);
        }
    }

    /** Keeps the open chats with buddies: their names in the saved chatting list, their lines in the archive. */
    static void saveArchive() {
        ChattingListScreen list = getArchive();
        for (int i = 0; i < chats.size(); i++) {
            ChatScreen chat = (ChatScreen) chats.elementAt(i);
            Page[] rows = list.getItems();
            boolean kept = false;
            for (int j = 0; rows != null && j < rows.length; j++) {
                // kept turns true when any row's text equals the chat's nick, and that nick then
                // gets no second row.
                kept |= chat.link.getKey().equals(((PageLink) rows[j]).getText());
            }
            // Only buddy chats (roomId 0) are archived, not conferences.
            if (chat.roomId == 0 && !kept) {
                list.addItem(archiveRow(chat.link.getKey()));
            }
        }
        list.updateNames();
        MessageStoreA.getInstance().updateEntries(list.getNames());
    }
    public static void showProgress() {
        showProgress(Strings2.getInstance().pleaseWait);
    }

    public static void showProgress(String text) {
        // closeDialog clears waitText, so the wait text must be set after it.
        closeDialog();
        waitText = text;
        repaint();
    }

    /**
     * Sends the text by SMS to the number through the handset's SMS service, off the screen's
     * thread; the callback runs once it is sent.
     */
    public static void sendMessage(final String text, final String number, final Action callback) {
        // Sending can block, so it runs on its own thread. The callback and the error message also
        // run on that thread.
        new Thread() {
            public void run() {
                if (sms.SmsService.send(number, text)) {
                    callback.execute();
                } else {
                    showMessage(Strings2.getInstance().unknownError);
                }
            }
        }.start();
    }

    public static void sendSms(String text, String number, Action callback) {
        sendMessage(text, number, callback);
    }

    public static void hideWaiting() {
        closeDialog();
    }

    public static void openUrl(String url) {
        try {
            // If platformRequest throws (for example, the handset cannot open the address), the
            // address is shown as a message instead.
            OlaMEMIDlet.instance.platformRequest(url);
        } catch (Exception e) {
            showMessage(url);
        }
    }

    /**
     * Opens the handset's editor on the text; OK runs the action, and either command returns to
     * the canvas.
     */
    public static void openEditor(String label, String text, int maxSize, int constraints, Action done) {
        TextBox box = new TextBox(label, text, maxSize, constraints);
        box.addCommand(new Command(Strings2.getInstance().okLabel, Command.OK, 1));
        box.addCommand(new Command(Strings2.getInstance().cancelLabel, Command.CANCEL, 2));
        // The canvas listens for the box's OK and Cancel.
        box.setCommandListener(canvas);
        editor = box;
        editorAction = done;
        OlaMEMIDlet.display.setCurrent(box);
    }

    static void editorDone(boolean ok) {
        // The action runs only on OK and only when one was given. The canvas comes back in either
        // case.
        if (ok && editorAction != null) {
            editorAction.execute();
        }
        OlaMEMIDlet.display.setCurrent(canvas);
        repaint();
    }

    static void paint(Graphics g) {
        if (current != null) {
            current.paint(g);
        }
        TextFont f = Fonts.font;
        // A wait notice takes the place of a dialog and has no choices.
        if (waitText != null) {
            paintBox(g, Fonts.wrapText(waitText, screenWidth - 30, f), null);
        } else if (dialogText != null) {
            String[] lines = Fonts.wrapText(dialogText, screenWidth - 30, f);
            // Room is left for up to two more lines; type 3 has both the text field and the group
            // choice.
            String[] extra = new String[lines.length + 2];
            System.arraycopy(lines, 0, extra, 0, lines.length);
            int n = lines.length;
            if (dialogType == 3 || dialogType == 4 || dialogType == 13 || dialogType == 14) {
                extra[n++] = "[" + input.getText() + "]";
            }
            if (dialogType == 3 || dialogType == 6) {
                extra[n++] = "< " + groupChoice.getSelectedGroup() + " >";
            }
            lines = new String[n];
            System.arraycopy(extra, 0, lines, 0, n);
            paintBox(g, lines, dialogLabels);
        }
    }

    private static void paintBox(Graphics g, String[] lines, String[] labels) {
        TextFont f = Fonts.font;
        int lineHeight = f.getHeight() + 2;
        int rowHeight = f.getHeight() + 6;
        // For example, with a font 14 high, lineHeight is 16 and rowHeight is 20. Two lines and
        // two labels give 2*16 + 12 + 2*22 + 4 = 92.
        int h = lines.length * lineHeight + 12 + (labels == null ? 0 : labels.length * (rowHeight + 2) + 4);
        int w = screenWidth - 16;
        int x = 8;
        // The box is centred vertically; a box taller than the screen gets a negative y.
        int y = (screenHeight - h) / 2;
        g.setColor(colors[3]);
        g.fillRect(x, y, w, h);
        g.setColor(colors[1]);
        g.drawRect(x, y, w - 1, h - 1);
        // Two nested rectangles give a border two pixels wide.
        g.drawRect(x + 1, y + 1, w - 3, h - 3);
        g.setColor(colors[5]);
        for (int i = 0; i < lines.length; i++) {
            f.drawString(g, lines[i], x + 7, y + 6 + i * lineHeight, 0);
        }
        if (labels != null) {
            int ry = y + 10 + lines.length * lineHeight;
            for (int i = 0; i < labels.length; i++) {
                g.setColor(i == dialogIndex ? colors[4] : colors[0]);
                g.fillRect(x + 6, ry, w - 12, rowHeight);
                g.setColor(colors[1]);
                g.drawRect(x + 6, ry, w - 13, rowHeight - 1);
                g.setColor(colors[5]);
                TextFont lf = i == dialogIndex ? Fonts.selectedFont : f;
                // Each label is centred in its row, in the bold font when it is the selected
                // choice.
                lf.drawString(g, labels[i], x + (w - lf.stringWidth(labels[i])) / 2, ry + 3, 0);
                ry += rowHeight + 2;
            }
        }
    }

    /**
     * Keys go to the dialog while one is open (up/down choose, fire or the left soft key runs the
     * choice), are ignored while a wait notice shows, and go to the current screen otherwise.
     */
    static void keyPressed(int k) {
        if (dialogText != null) {
            // This check comes first, so in types 3 and 6 left and right change the group and
            // never move the choice.
            if ((dialogType == 3 || dialogType == 6) && (k == -3 || k == -4)) {
                groupChoice.move(k == -3 ? -1 : 1);
            } else if ((dialogType == 3 || dialogType == 4 || dialogType == 13 || dialogType == 14) && (k >= 0 || k == -8)) {
                // Any character key (k >= 0) or -8 opens the editor on the field instead of acting
                // on the dialog.
                input.onKeyEvent(-5);
            } else if (k == -1 || k == -3) {
                // Adding length - 1 rather than subtracting 1 keeps the index non-negative. For
                // example, with three choices, 0 goes to 2.
                dialogIndex = (dialogIndex + dialogLabels.length - 1) % dialogLabels.length;
            } else if (k == -2 || k == -4) {
                dialogIndex = (dialogIndex + 1) % dialogLabels.length;
            } else if (k == -5 || k == -6) {
                // The action is read before closeDialog nulls the array. The dialog is closed
                // before the action runs, so an action that opens a new dialog keeps it.
                Action action = dialogActions[dialogIndex];
                closeDialog();
                action.execute();
            }
            // The dialog is repainted even when the key did nothing.
            repaint();
        } else if (waitText == null && current != null) {
            current.handleKey(k);
        }
    }

    /* MessageListener: what the server's packets say. */

    /** A reply code (AllLogForm.failureReason): 0 done (a name registered), else a refusal. */
    public void onReply(String name, int code, String text) {
        Strings2 s = Strings2.getInstance();
        // While connected, a reply answers a buddy or group request. Before that, it answers a
        // registration or sign-in.
        if (Client.getInstance().connected) {
            // A reply to a buddy request: 0 done (a nick blocked), else refused.
            if (code == 0 && name != null && buddies != null) {
                buddies.block(name);
            }
            showMessage(code == 0 ? s.blockedText + " " + name : code == 8 ? s.nickNotFound : code == 19 ? s.groupExists
                    : code == 21 ? s.groupNotFound : code == 36 ? s.onlyDeleteEmptyGroup : text != null ? text : s.unknownError);
            return;
        }
        String message = code == 0 ? s.registeredSuccess : code == 3 ? s.nickExists : code == 6 ? s.nickMissing
                : code == 7 ? s.wrongPassword : code == 8 ? s.nickNotFound : text != null ? text : s.unknownError;
        // Code 0 (registered) or 7 (wrong password) drops the connection and returns to the
        // sign-in screen. A registered nick is filled in there; homeScreen exists by then because
        // showMain made it.
        if (code == 0 || code == 7) {
            Client.getInstance().close();
            showMain();
            if (code == 0 && name != null) {
                ((SignInScreen) homeScreen).usernameField.setText(name);
            }
        }
        // The message comes after showMain, because showScreen closes any dialog.
        showMessage(message);
    }

    /** The server ended the session (the reply to log-out). */
    public void onStop() {
        // The archive is saved first, while the chats and the login are still set.
        saveArchive();
        Client.getInstance().close();
        buddies = null;
        if (Flags.exiting) {
            OlaMEMIDlet.instance.notifyDestroyed();
            return;
        }
        showMain();
    }

    /** The same user logged in elsewhere. */
    public void onClose() {
        onStop();
        // The message comes after onStop, whose showMain would otherwise close it.
        showMessage(Strings2.getInstance().loggedInElsewhere);
    }

    /** Logged in: shows the buddy list by groups. */
    public void onLoggedIn(String note, int meCount, BuddyGroup[] groups, byte account) {
        Strings2 s = Strings2.getInstance();
        // Both codes the XT and BUYVIP messages send are the nick signed in.
        accountCode = vipCode = login;
        buddies = new BuddyListModel(groups);
        // Chat windows of an earlier session are dropped.
        chats.removeAllElements();
        BuddyListScreen screen = new BuddyListScreen(0, 0, screenWidth, screenHeight);
        screen.setModel(buddies);
        screen.title = login;
        PopupMenuScreen menu = new PopupMenuScreen();
        menu.list = screen;
        menu.model = buddies;
        menu.contacts = buddies;
        menu.screenManager = buddies;
        menu.listView = menu;
        menu.accountIndex = account;
        menu.ownerName = login;
        screen.menu = menu;
        buddyList = screen;
        buddyMenu = menu;
        screen.addMenuItem(new MenuItem(s.chat, new ChatWithSelectedAction(menu)));
        screen.addMenuItem(new MenuItem(s.chatWith, new NameEntryDialog(menu)));
        screen.addMenuItem(new MenuItem(s.labelSend, new ComposeMessageCommand(menu)));
        screen.addMenuItem(new MenuItem(s.labelChatToGroup, new ChatToGroupCommand(menu)));
        screen.addMenuItem(new MenuItem(s.inviteFriend, new InviteFriendsCommand(menu)));
        screen.addMenuItem(new MenuItem(s.labelSendToAll, new SendToAllCommand(menu)));
        screen.addMenuItem(new MenuItem(s.challenge, new InviteGameAction(menu)));
        rooms = new RoomScreen();
        screen.addMenuItem(new MenuItem(s.chatRoom, rooms));
        screen.addMenuItem(new MenuItem(s.changeMessage, new ShowMessageTextCommand(menu)));
        screen.addMenuItem(new MenuItem(s.addNick, new FriendMenuAction(menu)));
        screen.addMenuItem(new MenuItem(s.labelDelete, new RemoveEntryConfirmAction(menu)));
        screen.addMenuItem(new MenuItem(s.blockLabel, new BlockMenuAction(menu)));
        screen.addMenuItem(new MenuItem(s.renameNick, new RenameNickPromptAction(menu)));
        screen.addMenuItem(new MenuItem(s.moveGroup, new MoveMenuAction(menu)));
        screen.addMenuItem(new MenuItem(s.showOnline, new ShowOnlineBuddiesAction(menu)));
        screen.addMenuItem(new MenuItem(s.all, new ShowAllBuddiesAction(menu)));
        screen.addMenuItem(new MenuItem(s.collapse, new CollapseGroupsAction(menu)));
        screen.addMenuItem(new MenuItem(s.online, new SetOnlineAction(menu)));
        screen.addMenuItem(new MenuItem(s.hiddenLogin, new SetInvisibleAction(menu)));
        screen.addMenuItem(new MenuItem(s.newsOnline, new BrowserScreenAction(menu)));
        screen.addMenuItem(new MenuItem(s.home, new OpenHomeAction()));
        screen.addMenuItem(new MenuItem(s.itemListTitle, new ShowArchiveAction(true)));
        screen.addMenuItem(new MenuItem(s.memoryCard, new ShowMediaAction((short) 9)));
        screen.addMenuItem(new MenuItem(s.recordVideo, new ShowMediaAction((short) 10)));
        screen.addMenuItem(new MenuItem(s.record, new ShowMediaAction((short) 13)));
        // listScreen is made only here, so onUserList does nothing before sign-in.
        listScreen = new ListScreen();
        screen.addMenuItem(new MenuItem(s.titleLabel, new ReloadAction2(listScreen)));
        screen.addMenuItem(new MenuItem(s.helpLabel, new ShowHelpAction2(menu)));
        screen.addMenuItem(new MenuItem(s.aloInfo, new ShowAboutAction2()));
        screen.addMenuItem(new MenuItem(s.contribute, new InviteAction(new ToolsScreen())));
        screen.addMenuItem(new MenuItem(s.registerVip, new VipScreen()));
        screen.addMenuItem(new MenuItem(s.settings, new SettingsForm()));
        screen.addMenuItem(new MenuItem(s.themeLabel, new ThemeScreen()));
        screen.addMenuItem(new MenuItem(s.logout, new LogoutAction2()));
        screen.addMenuItem(new MenuItem(s.exitLabel, new ExitQuestionActionA()));
        showScreen(screen);
    }

    /** Presence changes. */
    public void onPresence(PageLink[] links, byte account) {
        if (buddies != null && links != null) {
            buddies.update(links);
            repaint();
        }
    }

    /** A buddy added to a group. */
    public void onBuddyAdded(PageLink link, String group, byte account) {
        if (buddies != null) {
            buddies.add(link, group);
            closeDialog();
        }
    }

    public void onAck(byte[] data) {
    }

    /** Messages that waited while this user was offline. */
    public void onEntries(Entry[] entries, byte account) {
        for (int i = 0; entries != null && i < entries.length; i++) {
            onMessage(entries[i], account);
        }
    }

    /** The server's lock of this phone ("LOCK <until> <text>"): kept (slots 31, 32) and noticed. */
    public void onLock(String text, long time) {
        SettingStoreA.values[31] = text;
        SettingStoreA.values[32] = String.valueOf(time);
        SettingStoreA.getInstance().save();
        SettingStoreA.getInstance().showExpiryDialog(System.currentTimeMillis());
    }

    public void onInfo(String name, String title, String alt, long stamp, byte[] avatar, byte flag) {
    }

    /** A message from a buddy: shown in the chat with it, which opens over the buddy list. */
    public void onMessage(Entry entry, byte account) {
        // A time of 0 means the packet had none, so the time it was received is used.
        if (entry.getTime() == 0) {
            entry.setTime(System.currentTimeMillis());
        }
        ChatScreen chat = getChat(entry.getName(), null);
        chat.addMessage(entry);
        // the settings form's Sound and Vibrate (SettingsForm), unless the chat's window is shown
        if (current != chat && Flags.firstOptionEnabled) {
            javax.microedition.lcdui.AlertType.INFO.playSound(javax.microedition.lcdui.Display.getDisplay(OlaMEMIDlet.instance));
        }
        if (current != chat && Flags.secondOptionEnabled) {
            javax.microedition.lcdui.Display.getDisplay(OlaMEMIDlet.instance).vibrate(300);
        }
        // A chat opens only over the buddy list with no dialog or wait showing; elsewhere the line
        // just repaints.
        if (current == buddyList && dialogText == null && waitText == null) {
            showScreen(chat);
        } else {
            repaint();
        }
    }

    public void onNotice(String group, byte account) {
    }

    public void onRefresh(byte account) {
    }

    public void onMediaList(long stamp, MediaItem[] items) {
        session.setPages(items);
    }

    public void onReady() {
    }

    /** The conference this user started: its window opens. */
    public void onConferenceStarted(long id, byte account) {
        // getConference keeps the window it makes, so the second call returns the same one.
        getConference(id);
        if (current == buddyList) {
            showScreen(getConference(id));
        }
    }

    /** Invited to a conference by the nick. */
    public void onConferenceInvite(String name, long id, byte account) {
        conferenceLine(id, null, name + " " + Strings2.getInstance().inviteGroupConfirm);
    }

    /** A member left the conference. */
    public void onConferenceLeft(String name, long id, byte account) {
        conferenceLine(id, null, name + " " + Strings2.getInstance().leftGroupChat);
    }

    /** A member joined the conference. */
    public void onConferenceJoined(String name, long id, byte account) {
        conferenceLine(id, null, name + " " + Strings2.getInstance().justJoined);
    }

    /** The nick could not be invited (offline, blocking, or a member already). */
    public void onInviteDeclined(String name, long id) {
        conferenceLine(id, null, name + " " + Strings2.getInstance().declinedGroup);
    }

    /** A conference message. */
    public void onConferenceMessage(String name, long id, String text, byte account) {
        conferenceLine(id, name, text);
    }

    /** The server's notices, shown in the news pages. */
    public void onNotices(int priority, Notice[] notices) {
        ads = notices;
        // notices must not be null; its length is read directly.
        adCount = notices.length;
        adIndex = 0;
    }

    public void onMediaItem(MediaItem item) {
        new TransferScreen(item).showVideo(true);
    }

    public void onPageArray(PageLink[] links) {
    }

    public void onPageMenuSet(PageLink[] links, byte account) {
    }

    /** A home page's groups (the answer to selectEntry): its screen is shown after the last. */
    public void onHomePage(MediaItem[] items) {
        closeDialog();
        if (items == null) {
            showMessage(Strings2.getInstance().noItemsMessage);
            return;
        }
        home = new MainMenuScreen(items);
        // The first home page (history still empty) is titled with rootLabel, and later ones with
        // TransferScreen.currentName. The title is set before addElement because of this check.
        home.list.setTitle(homePages.isEmpty() ? Strings2.getInstance().rootLabel : TransferScreen.currentName);
        homePages.addElement(home);
        updateListener = new HomeUpdateListener();
        showHomePage();
    }

    /* Program A's home pages (MainMenuScreen): a tree of the server's pages, walked from its root. */

    /** The home pages walked, the root first; the last is shown. */
    public static java.util.Vector homePages = new java.util.Vector();
    public static MainMenuScreen home;
    /** The list the shared item's prompt reads its page from. */
    public static MenuBase menuList;
    /** Told when a page is deleted from a group. */
    public static UpdateListener updateListener;

    /** Opens the home pages at their root: the server sends the root's groups. */
    public static void openHome() {
        // The walk starts over from the root, and no page name is carried over.
        homePages.removeAllElements();
        TransferScreen.currentName = null;
        showProgress();
        Client.getInstance().selectEntry(0);
    }

    private static void showHomePage() {
        menuList = home.list;
        home.rebuildLayout(0, 0);
        showScreen(home.list);
    }

    /** Back to the home page walked first. */
    public static void showHomeRoot() {
        // Only the root is kept. This needs at least one page walked.
        homePages.setSize(1);
        home = (MainMenuScreen) homePages.elementAt(0);
        showHomePage();
    }

    /** Back one home page; from the root, back to the buddy list. */
    public static void goBack() {
        // The page shown is dropped. Back from the root leads to the buddy list.
        homePages.removeElement(home);
        if (homePages.isEmpty()) {
            home = null;
            showScreen(buddyList);
        } else {
            home = (MainMenuScreen) homePages.lastElement();
            showHomePage();
        }
    }

    /** The groups of the home page shown; null before one is. */
    public static Page[] getPages() {
        return home == null ? null : home.pageList.entries;
    }

    /** Opens a page of the news browser by its address. */
    public static void open(String path) {
        openPage(path, null);
    }

    public static void showError() {
        showMessage(Strings2.getInstance().unknownError);
    }

    /** Closes the popup and the dialog over the home page shown. */
    public static void closeAll() {
        closeDialog();
        if (home != null && current != home.list) {
            showScreen(home.list);
        }
    }

    /** The shared item saved a page: the home page is shown again. */
    public static void updateName(String name, int mode) {
        closeAll();
    }

    /** The room entered (the answer to a join): the rooms window shows it. */
    public void onRooms(ServerGroup[] profiles) {
        // While rooms is busy, a single profile is the answer to a join. When it is not busy, the
        // profiles are the room list. A busy window with any other count is left as it is.
        if (rooms != null && rooms.busy && profiles != null && profiles.length == 1) {
            rooms.enter(profiles[0].getServerId(), profiles[0].getName());
            showScreen(rooms);
        } else if (rooms != null && !rooms.busy) {
            showRoomList(profiles);
        }
    }

    /** The room list: its menu opens or leaves the room chosen; Back returns to the buddy list. */
    private static void showRoomList(ServerGroup[] profiles) {
        Strings2 s = Strings2.getInstance();
        BuddyGroup group = new BuddyGroup(s.chatRoom);
        for (int i = 0; profiles != null && i < profiles.length; i++) {
            PageLink link = new PageLink();
            link.setKey(profiles[i].getName());
            link.setTitle(profiles[i].getName());
            group.addChild(link);
        }
        BuddyListScreen screen = new BuddyListScreen(0, 0, screenWidth, screenHeight);
        BuddyListModel model = new BuddyListModel(new BuddyGroup[] { group });
        screen.setModel(model);
        screen.title = s.chatRoom;
        PopupMenuScreen menu = new PopupMenuScreen();
        menu.list = screen;
        menu.model = model;
        screen.menu = menu;
        screen.addMenuItem(new MenuItem(s.room, new EnterRoomAction(menu)));
        screen.addMenuItem(new MenuItem(s.exitLabel, new LeaveRoomAction(menu)));
        screen.addMenuItem(new MenuItem(s.backLabel, rooms));
        showScreen(screen);
    }

    /** Someone entered the room. */
    public void onRoomJoined(long id, PageLink link, byte account) {
        if (rooms != null && rooms.roomId == id) {
            roomLine(null, link.getKey() + " +");
        }
    }

    /** Who is in the room entered. */
    public void onPagesTimed(long id, PageLink[] links) {
        if (home != null && current == home.list) {
            closeDialog();
            if (links == null) {
                return;
            }
            for (int i = 0; i < links.length; i++) {
                // Each link is made into a home page item: the key becomes the id, value and
                // "home/" address, and the label becomes the name.
                links[i].id = links[i].getKey();
                links[i].setName(links[i].getLabel());
                links[i].setValue(links[i].getKey());
                links[i].setUrl("home/" + links[i].getKey());
            }
            home.addItems(String.valueOf(id), links);
            return;
        }
        StringBuffer names = new StringBuffer();
        for (int i = 0; links != null && i < links.length; i++) {
            names.append(i == 0 ? "" : ", ").append(links[i].getKey());
        }
        if (rooms != null && rooms.roomId == id) {
            roomLine(null, names.toString());
        }
    }

    /** Someone left the room; this user: the window is back to no room. */
    public void onRoomLeft(String name, long id) {
        // name must not be null. Only this user's own leaving closes the dialog and empties the
        // window.
        if (name.equals(login)) {
            closeDialog();
        }
        if (rooms != null && rooms.roomId == id) {
            if (name.equals(login)) {
                rooms.enter(0, null);
            } else {
                roomLine(null, name + " -");
            }
        }
    }

    /** A message in the room. */
    public void onRoomMessage(long id, String name, String text, byte account) {
        if (rooms != null && rooms.roomId == id) {
            roomLine(name, text);
        }
    }

    public void onText(String text) {
    }

    public void onAnnouncements(Announcement[] items) {
    }

    public void onAnnouncementsTimed(long id, Announcement[] items) {
    }

    public void onDetails(String header, String footer, MediaItem[] items, Route[] routes) {
    }

    /** The #channel's last lines. */
    public void onChannelHistory(String chat, int status, Entry[] entries) {
        for (int i = 0; rooms != null && chat != null && chat.equals(rooms.name) && entries != null && i < entries.length; i++) {
            rooms.addMessage(entries[i]);
        }
    }

    public void onHome(String name) {
    }

    public void onMove(String name, byte state) {
    }

    /* The game with a buddy (packet 109): BoardScreen. */
    public void onGameInvite(String name, int level) {
        BoardScreen.invited(name, level);
    }

    public void onGameRefused(String name, int level) {
        BoardScreen.refused(name);
    }

    public void onGameQuit(String name) {
        BoardScreen.quit(name);
    }

    public void onGameAccepted(String name, int level) {
        BoardScreen.accepted(name);
    }

    public void onGameStep5(String name, int level) {
    }

    public void onGameStep6(String name, int level) {
    }

    public void onGameStep7(String name, int level) {
    }

    public void onGameMove(String name, int level, int[] position, int[] size) {
        BoardScreen.placed(name, level, size);
    }

    public void onSaved(MediaItem item) {
        mediaSaved(item);
    }

    public void onUploaded(MediaItem item) {
        mediaSaved(item);
    }

    public void onReceived(MediaItem item) {
        mediaReceived(item);
    }

    public void onProgress(int done, int total) {
    }

    /** A file of 100 KB or more is not fetched further (PacketDispatcher 114): the phone cannot open it. */
    public void onFileTooLarge(int size) {
        Client.getInstance().receiving = false;
        Flags.busy = false;
        Flags.receiveBuffer = null;
        showMessage(Strings2.getInstance().fileTooLarge);
    }

    /** The VIP icon sheet of the version (97's f218) is kept in its record store and loaded. */
    public void onData(int version, byte[] data) {
        VipIconCache.save(version, data);
        // The sheet is whole: the next one starts again from block 0.
        Client.getInstance().expectedBlock = 0;
        Flags.dataPos = 0;
    }

    public void onSecondaryPairs(String[] keys, String[] values) {
    }

    public void onOtherPairs(String[] keys, String[] values) {
    }

    /* The phone's files, pictures and media transfers. */

    /** The name field of the dialog a file is saved or sent under (the dialog's input). */
    public static TextInputField fileNameField;
    /** The frame of the dialog shown; screens set its height and time-out. */
    public static DialogFrame dialog = new DialogFrame();
    /** The user's media album on the server. */
    public static MediaSession session = new MediaSession();
    /** Where a saved recording is uploaded. */
    public static MediaSession uploadTarget = session;

    /**
     * Opens the phone's file browser (mode 1 views a picture or uploads media; mode 2, the upload
     * mode of a chat window, asks a name first, and uploads a picture under its own).
     */
    public static void openFiles(int mode) {
        Flags.lastFolder = SettingStoreA.getLastFolder();
        fileBrowser = new FileBrowser3(mode);
        fileBrowser.show();
    }

    /** The phone's file browser opened last. */
    static FileBrowser3 fileBrowser;

    /**
     * The media screens by the ids the forms go back to: 9 the phone's files, 10 the video
     * recorder, 13 the audio recorder (a new one each time); 2 the phone's files to send.
     */
    public static void showScreen(short id) {
        if (id == 9) {
            openFiles(1);
        } else if (id == 2) {
            // A sound chosen there is uploaded and offered to the chat's buddy (SaveSoundFileAction),
            // not the one saved before kept again under the name typed (ResaveSoundAction).
            Options.soundSaved = false;
            openFiles(2);
        } else {
            // 10 opens the video form; 13 and any other id open the Options form.
            OlaMEMIDlet.display.setCurrent(id == 10 ? (Displayable) new VideoPreviewForm() : new Options());
        }
    }

    /** Closes the form shown, back to the program's canvas. */
    public static void closeForm() {
        popScreen();
    }

    /** An image of the program's resources. */
    public static javax.microedition.lcdui.Image loadImage(String name) throws java.io.IOException {
        // For example, "logo" loads "/logo.png" from the program's resources.
        return javax.microedition.lcdui.Image.createImage("/" + name + ".png");
    }

    public static void showError(String text) {
        showMessage(text);
    }

    /** The program's canvas, which shows the current screen. */
    public static Displayable getMainScreen() {
        return canvas;
    }

    /**
     * Shows a picture of the phone in the image viewer; not local (the file browser's upload mode),
     * it goes to the album instead, and from there to the chat's buddy (mediaSaved).
     */
    public static void openPicture(byte[] data, boolean local) {
        if (!local) {
            // The canvas comes back first so the wait notice shows during the upload.
            OlaMEMIDlet.display.setCurrent(canvas);
            showProgress();
            prepareUpload();
            Client.getInstance().uploadPicture(data);
            return;
        }
        showPicture(data, true);
    }

    /**
     * Shows a picture's bytes in the image viewer, titled (its Info) by the file's path, or, not
     * local, by the name of the media item received.
     */
    private static void showPicture(byte[] data, boolean local) {
        try {
            // Bytes that are not a picture end in a message on the canvas.
            TransferScreen.currentImage = javax.microedition.lcdui.Image.createImage(data, 0, data.length);
        } catch (Throwable t) {
            OlaMEMIDlet.display.setCurrent(canvas);
            showMessage(Strings2.getInstance().processErrorText);
            return;
        }
        TransferScreen.localMode = local;
        ImageViewScreen viewer = new ImageViewScreen(local ? Flags.lastFile : TransferScreen.selectedEntry.getName());
        showScreen(viewer);
        // The image is centred after showScreen, which has laid the viewer out.
        viewer.centerImage();
        repaint();
    }

    /** A transfer starts: no other is under way. */
    public static void prepareUpload() {
        Client.getInstance().resetState();
    }

    public static void resetState() {
        Client.getInstance().resetState();
    }

    /** Back from a form to the screen under it. */
    public static void popScreen() {
        closeDialog();
        OlaMEMIDlet.display.setCurrent(canvas);
    }

    /**
     * A clip of the phone's files chosen in the browser while a saved one is kept on the server
     * (VideoPreviewForm.isSaved: the item name of the album, which stays there): the chosen file is
     * uploaded as any other clip is, and the server's answer (mediaSaved) ends the wait.
     */
    public static void openSaved(String album, String name) {
        try {
            // The entry is the one selected in the file browser opened last.
            FileEntry entry = FileBrowser3.getEntries(fileBrowser)[fileBrowser.getSelectedIndex()];
            byte[] data = FileSystem2.readFile(entry);
            Flags.lastFile = entry.path;
            VideoPreviewForm.isUploading = true;
            prepareUpload();
            Client.getInstance().uploadVideo(data, true);
        } catch (Throwable t) {
            showMessage(Strings2.getInstance().fileReadFailed);
        }
    }

    /** Keeps the name a saved file was given. */
    public static void storePath(String name, String savedName) {
        Flags.currentFileName = name;
    }

    public static void openUrl(String url, String name) {
        openUrl(url + name);
    }

    /** Fetches the media of a message's route (its label "#" kind id) from the server. */
    public static void openMedia(String label) {
        Flags.pendingName = label;
        showProgress();
        // The label's first two characters are skipped and the rest is the id. For example, "#V42"
        // asks for 42. A non-numeric rest throws NumberFormatException.
        Client.getInstance().requestMedia(Long.parseLong(label.substring(2)), (short) 0);
    }

    /**
     * A fetched media is opened: a picture in the image viewer, with the album's copy, move and
     * delete; a sound or a video through the handset's players, a video's picture on a form of its
     * own, as the recorder's form shows a clip, until its end brings the transfer screen back.
     */
    static void mediaReceived(MediaItem item) {
        closeDialog();
        item.setName(item.getLabel());
        TransferScreen.selectedEntry = item;
        // The character at index 1 is the kind: 'P' picture, 'V' video, anything else sound.
        char kind = item.getLabel().charAt(1);
        if (kind == 'P') {
            showPicture(item.getData(), false);
            current.addMenuItem(ImageViewScreen.copyCommand);
            current.addMenuItem(ImageViewScreen.moveCommand);
            current.addMenuItem(ImageViewScreen.deleteCommand);
            return;
        }
        try {
            javax.microedition.media.Player player = javax.microedition.media.Manager.createPlayer(
                    new java.io.ByteArrayInputStream(item.getData()), StringSplitter.mediaType(kind == 'V' ? (short) 10 : (short) 13));
            // The player must be realized before getControl can return its controls.
            player.realize();
            // The transfer screen's player (TransferScreen), which its Send stops before sending.
            TransferScreen.setPlayer(player);
            // For a sound, this control can be null. It is used only for 'V'.
            javax.microedition.media.control.VideoControl video = (javax.microedition.media.control.VideoControl) player.getControl("VideoControl");
            TransferScreen.setVideoControl(video);
            if (kind == 'V') {
                javax.microedition.lcdui.Form form = new javax.microedition.lcdui.Form(item.getName());
                // Mode 0 (USE_GUI_PRIMITIVE) returns an Item a Form can hold.
                form.append((javax.microedition.lcdui.Item) video.initDisplayMode(0, null));
                player.addPlayerListener(new javax.microedition.media.PlayerListener() {
                    public void playerUpdate(javax.microedition.media.Player p, String event, Object data) {
                        // The end of the clip brings the canvas back.
                        if (END_OF_MEDIA.equals(event)) {
                            popScreen();
                        }
                    }
                });
                OlaMEMIDlet.display.setCurrent(form);
            }
            player.start();
        } catch (Throwable t) {
            // A clip that cannot start leaves its form for the message.
            popScreen();
            showMessage(Strings2.getInstance().textError);
        }
    }

    /** An upload is kept on the server: the recorder or browser that sent it learns its name. */
    static void mediaSaved(MediaItem item) {
        // "P" marks a picture upload. A picture kept outside a chat window falls through to the
        // saved message.
        if ("P".equals(Client.getInstance().uploadKind)) {
            if (current instanceof ChatScreen) {
                // A picture of the upload mode: asks to send it to the chat's buddy.
                offerToBuddy(new SendSavedAction(item.getLabel()));
                return;
            }
        } else if (Options.soundUploading || Options.active) {
            // The sound flags are cleared, so a later upload is not taken for a sound.
            Options.savedName = item.getLabel();
            Options.soundSaved = true;
            Options.soundUploading = false;
            Options.active = false;
            Options.isBusy = false;
            if (current instanceof ChatScreen) {
                // A sound recorded (or chosen) in a chat window: asks to send it to the chat's buddy.
                offerToBuddy(new SendSavedAction(item.getLabel()));
                return;
            }
        } else {
            VideoPreviewForm.savedName = item.getLabel();
            VideoPreviewForm.isSaved = true;
            if (!VideoPreviewForm.isUploading && current instanceof ChatScreen) {
                // A clip sent from a chat window (not uploaded): asks to send it to the chat's buddy.
                VideoPreviewForm.isBusy = false;
                offerToBuddy(new SendSavedVideoAction(null));
                return;
            }
            VideoPreviewForm.isUploading = false;
            VideoPreviewForm.isBusy = false;
        }
        showMessage(Strings2.getInstance().savedMessage);
    }

    /** Asks to send the media saved to the buddy of the chat window shown (its nick filled in). */
    private static void offerToBuddy(Action send) {
        Strings2 s = Strings2.getInstance();
        showInputDialog(s.confirmSendFile, new String[] { s.okLabel, s.cancelLabel }, new Action[] { send, cancelAction }, 4);
        // The nick is set after the dialog is shown, because showDialog makes a new field.
        inputBox.setText(((ChatScreen) current).link.getKey());
        repaint();
    }

    /* The transfer screen of a file a buddy sent (TransferScreen): Send hands the album's item on. */

    /** The transfer screen whose Send was picked: its selected buddy is the file's recipient. */
    public static TransferScreen transferScreen;

    /** A new transfer starts: the parts received so far are dropped. */
    public static void prepareTransfer() {
        // Both counters go back to 0 together, so parts of an earlier transfer are not counted.
        Flags.receivePos = 0;
        Client.getInstance().expectedPart = 0;
    }

    /** Sends the album's item offered (TransferScreen.fileName, its id) to the buddy. */
    public static void storeItem(Page buddy, long id, boolean silent) {
        Client.getInstance().sendTo(buddy.getName(), TransferScreen.fileName);
    }

    /** Keeps the name the offered file was saved under (id: its album id, null for none). */
    public static void rememberName(String name, Long id) {
        Flags.currentFileName = name;
    }

    /** The album's item of that name was sent to the nick. */
    public static void recordSent(String nick, String name) {
        Flags.currentFileName = name;
    }

    public static void showAlert(String text) {
        showMessage(text);
    }

    /** The pages opened, the one shown at index. */
    public static PageHistory history = new PageHistory();

    /** A send starts: the same as an upload. */
    public static void prepareSend() {
        prepareUpload();
    }

    /** Back from the image viewer to the buddy list (the sign-in screen before sign-in). */
    public static void returnToMenu() {
        TransferScreen.confirming = false;
        if (buddyList != null) {
            showScreen(buddyList);
        } else {
            showMain();
        }
    }

    /** The menu's panels have no ids in this program: the screen shown stays. */
    public static void showPanel(short id) {
        repaint();
    }

    /** Runs the current screen's menu item of that label. */
    public static void select(String label) {
        // The first item whose label equals the text runs. With no screen or no match, nothing
        // happens.
        MenuItem[] items = current == null ? null : current.menuItems;
        for (int i = 0; items != null && i < items.length; i++) {
            if (items[i].label.equals(label)) {
                items[i].action.execute();
                return;
            }
        }
    }

    /** Opens the link from the album's item. */
    public static void open(PageLink link, MediaItem from, boolean wait) {
        lastLink = link == null ? null : link.getUrl();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Navigator");
    }

    public static void staticSuperCleaningRoutine() {
        // The statics go back to their start. Holders read without a null check get new empty
        // objects rather than null.
        current = null;
        currentTarget = null;
        backTarget = null;
        lastLink = null;
        homeScreen = null;
        homePages = new java.util.Vector();
        home = null;
        menuList = null;
        updateListener = null;
        editor = null;
        backAction = null;
        cancelAction = null;
        canvas = null;
        dialogText = null;
        dialogLabels = null;
        dialogActions = null;
        waitText = null;
        editorAction = null;
        initialized = false;
        login = null;
        accountCode = null;
        vipCode = null;
        optionPanel = null;
        buddies = null;
        lastUrl = null;
        browserScreen = null;
        ads = null;
        adCount = 0;
        fileNameField = null;
        dialog = new DialogFrame();
        session = new MediaSession();
        uploadTarget = session;
        history = new PageHistory();
    }

    /* Program A's list and settings menus. */

    /** The page of the "olaList" screen shown; its reset actions put it back to the first (0). */
    public static int pageIndex;

    /**
     * The controller's own action (ActionHandler, made with the controller's instance): the shared
     * choice of its dialogs, which closes the dialog shown.
     */
    static void onAction(Navigator controller) {
        closeDialog();
    }

    /** A server's dialog resets the data of the transfers under way (ResetDataAction). */
    public static void resetData() {
        resetState();
    }

    /* Program A's page and list actions: what they read and call here. */

    /** A news row's text with its page's marker, as BuildBreadcrumbAction builds it. */
    public static String breadcrumb;
    /** The catalog's tags once they came; null until then (CatalogAction asks the server). */
    public static Tag[] tagList;
    /** The text entered in the text box (SubmitTextAction), shown by ShowUserInfoAction. */
    public static String enteredText;
    /** The handset's text box SubmitTextAction reads. */
    public static Displayable textBox;
    /** The selected id as text, which NoticeScreen compares with Flags.selectedId. */
    public static String selectedIdText;
    /** The item whose address OpenLinkAction sends with its suffix. */
    public static PageLink currentItem;
    /** The forms whose media SubmitTextAction asks the server for. */
    public static VideoPreviewForm videoForm;
    public static Options optionsForm;
    /** The rooms window (DismissCallback turns it off). */
    public static RoomScreen roomsWindow;
    /** The lists of lines by name (RemoveItemAction) and the rows shown (DeleteItemAction). */
    public static Navigator playlists = listener;
    public static Navigator entryList = listener;

    /** Shows the catalog's tags: the ones given, else the ones kept. */
    public static void showTags(Tag[] tags) {
        if (tags != null) {
            tagList = tags;
        }
        closeDialog();
    }

    /** The title of the screen shown. */
    public static void showTitle(String text) {
        if (current != null) {
            current.title = text;
        }
        repaint();
    }

    /** The screen shown (RefreshListAction refreshes it). */
    public static CanvasScreen currentScreen() {
        return current;
    }

    /** The screens have no names in this program: the screen shown stays and is painted again. */
    public static void showScreen(String name) {
        closeDialog();
    }

    /** The lines of the open chat with the nick (as registry.find); null when there is none. */
    public final LineList findPlaylist(String name, short account) {
        return find(name, account);
    }

    /** Takes the row at the index off the list of lines shown, ahead of the server's answer. */
    public final void removeEntry(short index) {
        for (int i = 0; current != null && current.children != null && i < current.children.length; i++) {
            if (current.children[i] instanceof LineList) {
                ((LineList) current.children[i]).entries.removeAt(index);
                repaint();
                return;
            }
        }
    }
}
