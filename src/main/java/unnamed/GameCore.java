package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The chat window: the lines of one conversation (ChatRoom) above the field the user types in;
 * the left soft key sends (SendCommand), the right one goes back to the tab it came from; the down
 * key opens its menu (buzz, paste, smileys, quick texts, permissions).
 */
public final class GameCore extends GameCanvas {

    static {
        CalraRel.classLoaded("GameCore");
    }

    /** The conversation; its groupId names a conference. */
    public ChatRoom session;
    public AccountEntry selectedContact;
    public Layout view = this;
    public AnimatedWidget overlay;

    public GameCore(ChatRoom chat) {
        session = chat;
        selectedContact = chat.contact;
        title = Strings.getInstance().chatToLabel + " " + chat.contact.getDisplayName();
        int fh = StringUtil.normalFont.getHeight();
        inputField = new InputField(Strings.getInstance().sendLabel, "", Layout.margin, AppState.screenHeight
                - Layout.softBarHeight - 2 * fh - 10, AppState.screenWidth - 2 * Layout.margin, 0);
        add(inputField);
        inputField.setFocused(true);
        leftItem = new MenuItem2(Strings.getInstance().sendLabel, new SendCommand(this));
        rightItem = new MenuItem2(Strings.getInstance().backLabel, new BackAction6(this));
        Strings s = Strings.getInstance();
        menu.addCommand(new MenuItem2(s.sendOlaLabel, new SendMessageTask(this)));
        menu.addCommand(new MenuItem2(s.paste, new SaveCommand(this)));
        menu.addCommand(new MenuItem2(s.smileyLabel, new SmileyMenuAction(this, 0)));
        menu.addCommand(new MenuItem2("Quick text", new StartGameAction(this)));
        menu.addCommand(new MenuItem2(s.setPermissionLabel, new ServerPanel(this)));
        owner = chat.contact;
        if (chat.groupId != 0) {
            AppState.session = this;
            menu.addCommand(new MenuItem2(s.inviteLabel, new EnterConferenceModeAction(Downloader.getInstance().mainScreen.buddyPanel)));
        }
        if (chat.groupId == 0 && chat.roomId == 0) {
            menu.addCommand(new MenuItem2(s.viewProfileLabel, new OpenProfileAction(Downloader.getInstance().context, chat.contact.getIdentifier())));
        }
        if (chat.roomId != 0) {
            // the member chosen on the room browser (ListListener): its profile, a private chat, removing it
            menu.addCommand(new MenuItem2(s.viewProfileLabel, new RefreshInfoTask(this)));
            menu.addCommand(new MenuItem2(s.chatLabel, new ExitGameTask(this)));
            menu.addCommand(new MenuItem2(s.deleteLabel, new GameScreen(this)));
        }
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
        if (overlay != null && overlay.isVisible()) {
            overlay.handleKey(key);
        } else if (menu.visible) {
            if (key == AppState.KEY_FIRE) {
                menu.visible = false;
                menu.getSelected().action.execute();
            } else if (key == AppState.KEY_UP || key == AppState.KEY_DOWN) {
                menu.handleKey(key);
            } else {
                menu.visible = false;
            }
            invalidate();
        } else if (key == AppState.KEY_DOWN && inputMode == 0) {
            menu.showAt(width / 2, inputField.y - 2);
        } else {
            super.handleKey(key);
        }
    }

    static ChatRoom getConversation(GameCore core) {
        return core.session;
    }

    static ChatRoom getChat(GameCore core) {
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
        int rows = (inputField.y - Layout.headerHeight - 4) / fh;
        ObjectList lines = session.records;
        int first = Math.max(0, lines.size() - rows);
        font.setColor(0);
        for (int i = first; i < lines.size(); i++) {
            ItemRecord line = (ItemRecord) lines.get(i);
            String text = line.sender + ":";
            for (int j = 0; j < line.words.length; j++) {
                text = text + " " + line.words[j];
            }
            font.drawString(g, text, Layout.margin, Layout.headerHeight + 2 + (i - first) * fh, 0);
        }
        font.resetColor();
        super.paint(g);
        menu.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameCore");
    }

    public static void staticSuperCleaningRoutine() {
    }

    /** Back to the tab the window came from (BackAction6). */
    public final void goBack() {
        AppState.goBack();
    }
}
