package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The chat window: the lines of one conversation (ChatRoom) above the field the user types in;
 * the left soft key sends (SendCommand), the right one goes back to the tab it came from; the down
 * key opens its menu (buzz, paste, smileys, quick texts, permissions, close).
 */
public final class ChatScreen2 extends ComposeCanvas {

    static {
        CalraRel.classLoaded("GameCore");
    }

    /** The conversation; its groupId names a conference. */
    public ChatRoom session;
    public AccountEntry selectedContact;
    /**
     * The window is its own layout; view starts as this.
     */
    public Layout view = this;
    public AnimatedWidget overlay;

    public ChatScreen2(ChatRoom chat) {
        session = chat;
        selectedContact = chat.contact;
        peer = chat.contact;
        title = Strings.getInstance().chatToLabel + " " + chat.contact.getDisplayName();
        int fh = StringUtil.normalFont.getHeight();
        // The field sits two font lines and 10 pixels above the soft bar. For example, screen 320,
        // soft bar 20 and font 14 give y = 320 - 20 - 28 - 10 = 262, and paint fits the chat lines
        // above that y.
        inputField = new InputField(Strings.getInstance().sendLabel, "", Layout.margin, AppState.screenHeight
                - Layout.softBarHeight - 2 * fh - 10, AppState.screenWidth - 2 * Layout.margin, 0);
        add(inputField);
        inputField.setFocused(true);
        leftItem = new MenuItem2(Strings.getInstance().sendLabel, new SendCommand(this));
        rightItem = new MenuItem2(Strings.getInstance().backLabel, new ChatBackAction(this));
        Strings s = Strings.getInstance();
        // These four items are added first in every window and kept in fields, so the menu can be
        // rebuilt from them after clearMenu.
        menu.addCommand(sendOlaItem = new MenuItem2(s.sendOlaLabel, new SendMessageTask(this)));
        menu.addCommand(pasteItem = new MenuItem2(s.paste, new PasteCommand(this)));
        menu.addCommand(smileyItem = new MenuItem2(s.smileyLabel, new SmileyMenuAction(this, 0)));
        menu.addCommand(quickTextItem = new MenuItem2("Quick text", new QuickTextMenuAction(this)));
        menu.addCommand(new MenuItem2(s.setPermissionLabel, new PermissionPanel(this)));
        owner = chat.contact;
        // A conference window becomes AppState.conference, and only a conference window gets the
        // invite item.
        if (chat.groupId != 0) {
            AppState.conference = this;
            menu.addCommand(new MenuItem2(s.inviteLabel, new EnterConferenceModeAction(ClientB.getInstance().mainScreen.buddyPanel)));
        }
        if (chat.groupId == 0 && chat.roomId == 0) {
            // Close ends the conversation with the buddy (a conference or a room is left instead)
            menu.addCommand(new MenuItem2(s.confirm, new CloseChatAction(this)));
            menu.addCommand(new MenuItem2(s.viewProfileLabel, new OpenProfileAction(ClientB.getInstance().dispatcher, chat.contact.getIdentifier())));
        }
        if (chat.roomId != 0) {
            // the member chosen on the room browser (ListListener): its profile, a private chat, removing it
            menu.addCommand(new MenuItem2(s.viewProfileLabel, new ViewMemberProfileTask(this)));
            menu.addCommand(new MenuItem2(s.chatLabel, new ChatWithMemberTask(this)));
            menu.addCommand(new MenuItem2(s.deleteLabel, new ConfirmRemoveMemberAction(this)));
        }
        // A conference or a room gets a leave item, labelled with the confirm text like the buddy
        // close item.
        if (chat.groupId != 0 || chat.roomId != 0) {
            menu.addCommand(new MenuItem2(s.confirm, new LeaveChatAction(this)));
        }
    }

    /** The conference (or buddy) the window is of; its name is the conference's. */
    public AccountEntry owner;

    /**
     * The lines the invite notices go to.
     */
    public final ChatRoom getNotices() {
        return session;
    }

    /** The chat window's menu. */
    public CommandMenu menu = new CommandMenu();

    /**
     * The smiley panel, when open, takes the keys. Down opens the menu; with it open, up and down
     * move, fire runs the command, any other key closes it.
     */
    public final void handleKey(int key) {
        // The overlay is checked first, so while it shows, neither the menu nor the field sees a
        // key.
        if (overlay != null && overlay.isVisible()) {
            overlay.handleKey(key);
        } else if (menu.visible) {
            if (key == AppState.KEY_FIRE) {
                // The menu is hidden before the command runs, so a command that opens a menu again
                // is not undone afterwards.
                menu.visible = false;
                menu.getSelected().action.execute();
            } else if (key == AppState.KEY_UP || key == AppState.KEY_DOWN) {
                menu.handleKey(key);
            } else {
                menu.visible = false;
            }
            // Every key that reached the open menu redraws the window, including the keys that
            // close it.
            invalidate();
        } else if (key == AppState.KEY_DOWN && inputMode == 0) {
            menu.showAt(width / 2, inputField.y - 2);
        } else {
            super.handleKey(key);
        }
    }

    /**
     * Both accessors return the same session.
     */
    static ChatRoom getConversation(ChatScreen2 core) {
        return core.session;
    }

    static ChatRoom getChat(ChatScreen2 core) {
        return core.session;
    }

    /**
     * Shows the conversation again, with no dialog over it (after a member was removed).
     */
    public final void reloadChat() {
        AppState.closeDialog();
        AppState.showScreen(this);
    }

    public final void relayout() {
        invalidate();
    }

    /**
     * The newest lines that fit between the title and the field.
     */
    protected final void paint(Graphics g) {
        PhoneFont font = StringUtil.normalFont;
        int fh = font.getHeight() + 2;
        // These are the rows that fit between the header and the field, each one font height plus
        // 2. For example, (262 - 20 - 4) / 16 = 14 rows with a 14-pixel font.
        int rows = (inputField.y - Layout.headerHeight - 4) / fh;
        ObjectList lines = session.records;
        int first = Math.max(0, lines.size() - rows);
        font.setColor(0);
        for (int i = first; i < lines.size(); i++) {
            ChatLine line = (ChatLine) lines.get(i);
            // Each line is drawn on one row as its sender, a colon, then its words joined by
            // single spaces.
            String text = line.sender + ":";
            for (int j = 0; j < line.words.length; j++) {
                text = text + " " + line.words[j];
            }
            font.drawString(g, text, Layout.margin, Layout.headerHeight + 2 + (i - first) * fh, 0);
        }
        font.resetColor();
        // The field is painted after the lines and the menu last, so the menu lies over both.
        super.paint(g);
        menu.paint(g);
    }

    /*
     * The window's tasks: its menu rebuilt or opened as a popup submenu, a refresh, and
     * closing the window.
     */

    /** The buddy (or room, or conference) the window is with. */
    public AccountEntry peer;
    /** The menu's four first items, which every window has: buzz, paste, smileys, quick texts. */
    private MenuItem2 sendOlaItem;
    private MenuItem2 pasteItem;
    private MenuItem2 smileyItem;
    private MenuItem2 quickTextItem;
    /** The height of a row of the menu. */
    public int spacing = StringUtil.normalFont.getHeight() + 4;

    static MenuItem2 getSendOlaItem(ChatScreen2 core) {
        return core.sendOlaItem;
    }

    static MenuItem2 getPasteItem(ChatScreen2 core) {
        return core.pasteItem;
    }

    static MenuItem2 getSmileyItem(ChatScreen2 core) {
        return core.smileyItem;
    }

    static MenuItem2 getQuickTextItem(ChatScreen2 core) {
        return core.quickTextItem;
    }

    /** Empties the menu. */
    public final void clearMenu() {
        // openMenu treats a null command list as empty.
        menu.commands = null;
    }

    public final void addToMenu(MenuItem2 item) {
        if (item != null) {
            menu.addCommand(item);
        }
    }

    /**
     * Opens the menu with its top at top, or above the field when top is -1; the menu is centred
     * on the window, whatever the anchor.
     */
    public final void openMenu(int anchor, int top) {
        // Worked: top 40, three commands and spacing 18 give y = 40 + 54 + 6 = 100. With no
        // commands it falls back to just above the field.
        menu.showAt(width / 2, top == -1 || menu.commands == null ? inputField.y - 2 : top + menu.commands.length * spacing + 6);
    }

    /** Draws the window anew with its lines. */
    public final void refreshAll() {
        invalidate();
        // The window is invalidated before the session refreshes.
        session.refresh();
    }

    /** The window in front is the active session (AppState.activeSession). */
    public void onShow() {
        super.onShow();
        AppState.activeSession = this;
        // Only a BasePanel becomes the origin, so a page shown over the window since (a profile)
        // does not replace it.
        if (AppState.lastScreen instanceof BasePanel) {
            from = AppState.lastScreen;
        }
    }

    /** The tab (the buddy or the chatting list) the window was opened from. */
    private Layout from;

    public final void close() {
        close(this);
    }

    /**
     * Closes the window: its conversation leaves the chatting list, the chat tab goes and the
     * chatting list shows.
     */
    static void close(ChatScreen2 core) {
        MainScreen main = ClientB.getInstance().mainScreen;
        // Entries are compared by identity with this window's session.
        for (int i = 0; i < main.chats.size(); i++) {
            if (main.chats.get(i) == core.session) {
                main.chats.removeAt(i);
            }
        }
        main.chatting.removeItem(core.session.contact);
        // activeSession is cleared only when it is this window, so closing a window behind another
        // leaves the front one active.
        if (AppState.activeSession == core) {
            AppState.activeSession = null;
        }
        // These names must match the tabs the tab bar holds; the chat tab is removed before the
        // chatting list is selected.
        AppState.tabBar.removeTab("chat");
        AppState.tabBar.selectByName("chatting");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameCore");
    }

    public static void staticSuperCleaningRoutine() {
    }

    /**
     * Back to the tab the window came from (ChatBackAction), not to a page shown over it since (a
     * profile); a window opened from no tab (a room window's private chat) goes to the chatting list.
     */
    public final void goBack() {
        // AppState.goBack returns to lastScreen, so lastScreen is set first.
        AppState.lastScreen = from != null ? from : ClientB.getInstance().mainScreen.chatting;
        AppState.goBack();
    }
}
