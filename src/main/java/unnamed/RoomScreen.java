package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The rooms and channels window: the room (or #channel) entered and its messages (MessageItem),
 * newest at the bottom, with the room and ME-channel actions in its menu: join or create a channel
 * by SMS, enter a room by name, enter a #channel, post and XT by SMS, leave the room, back.
 */
public final class RoomScreen extends CanvasScreen implements Action {

    /** Set while a join or leave waits for the server's answer. */
    public boolean busy;
    /** The room entered (0: none) and its name, or the #channel's name. */
    public long roomId;
    public String name;

    static {
        CalraRel.classLoaded("Panel");
    }

    public RoomScreen() {
        Strings2 s = Strings2.getInstance();
        title = s.chatRoom;
        addMenuItem(new MenuItem(s.labelSend, new ComposeMessageCommand(Navigator.buddyMenu)));
        addMenuItem(new MenuItem(s.chatRoom, new RoomListAction()));
        addMenuItem(new MenuItem(s.room, new JoinNamedRoomPromptAction(this)));
        addMenuItem(new MenuItem(s.loginConfirmText, new EnterChannelPromptAction(this)));
        addMenuItem(new MenuItem(s.joinChannelPrompt, new OpenChannelPromptAction(this)));
        addMenuItem(new MenuItem(s.sendMe, new ConfirmCallback(this)));
        addMenuItem(new MenuItem("XT", new XtSendAction(this)));
        addMenuItem(new MenuItem(s.exitLabel, new ClosePanelAction(this)));
        // Back runs this screen's own execute, which switches between it and the buddy list.
        addMenuItem(new MenuItem(s.backLabel, this));
        // Registers this window with Navigator from the constructor, so the last one built is the
        // one Navigator holds.
        Navigator.roomsWindow = this;
    }

    /** Shows the room or channel entered, with no lines yet. */
    public final void enter(long id, String roomName) {
        busy = false;
        roomId = id;
        name = roomName;
        // A null name falls back to the generic chat-room title.
        title = roomName == null ? Strings2.getInstance().chatRoom : roomName;
        // Clears all messages. With children null, the next addMessage skips the unfocus step.
        children = null;
        focusIndex = 0;
        requestRepaint();
    }

    /** Adds a message; it takes the focus, so the newest shows. */
    public final void addMessage(Entry entry) {
        if (entry.getTitle() == null) {
            entry.setTitle(entry.getName());
        }
        if (children != null) {
            // focusIndex points at the last child once children is non-null, so this unfocuses the
            // previous newest line.
            children[focusIndex].setFocused(false);
        }
        MessageItem item = new MessageItem(entry, 0, 0, width - 2);
        item.setVisible(true);
        addComponent(item);
        // Relies on addComponent having created children, since children is read right after.
        focusIndex = children.length - 1;
        item.setFocused(true);
        requestRepaint();
    }

    /** The buddy list's item and the room list's Back open the window; its own Back returns to the buddy list. */
    public final void execute() {
        if (Navigator.current == this) {
            Navigator.showBuddyList();
        } else {
            Navigator.showScreen(this);
        }
    }

    /** The messages from the focused one up, the focused one at the bottom when they overflow. */
    protected void paintContent(Graphics g) {
        // For example, with height 300, bar 30 and header 20, bottom is 268. If the lines up to
        // the focused one end at y 300, all lines shift up by 32 and the first starts at -10.
        // Otherwise they start at 22.
        int bottom = height - barHeight - 2;
        int y = headerHeight + 2;
        for (int i = 0; children != null && i <= focusIndex; i++) {
            y += children[i].height + 2;
        }
        y = headerHeight + 2 - (y > bottom ? y - bottom : 0);
        for (int i = 0; children != null && i < children.length; i++) {
            children[i].y = y;
            y += children[i].height + 2;
        }
        // The clip keeps lines shifted above the header from drawing over it. The full clip is
        // restored afterwards.
        g.setClip(0, headerHeight, width, height - headerHeight - barHeight);
        super.paintContent(g);
        g.setClip(0, 0, width, height);
    }

    /** Asks the server for the list of rooms again. */
    static void retry(RoomScreen panel) {
        // The dialog closes before the request. The panel argument is not used.
        Navigator.closeDialog();
        Client.getInstance().requestRooms();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Panel");
    }

    public static void staticSuperCleaningRoutine() {
    }

    /* The window's popup menu as the rooms actions rebuild it (RetryCallback, CancelCallback,
     * ResetLayoutAction, ForwardDeleteAction, DismissCallback). */

    /** Cleared when the window's popup is put away (DismissCallback). */
    public boolean enabled = true;
    /** The popup menu over the window. */
    public PopupMenuScreen popup = new PopupMenuScreen();

    /** Empties the popup. */
    public final void reset() {
        popup.removeAllItems();
    }

    /** Puts the item in the popup when there is one. */
    public final void hide(MenuItem item) {
        popup.add(item);
    }

    /** Opens the popup over the window, its bottom row at y (-1: just above the soft-key bar), when it has items. */
    public final void setState(int anchor, int y) {
        // An empty popup is never shown.
        if (popup.entries.size() > 0) {
            // backTarget and the popup's view are set before the switch, so leaving the popup
            // comes back here.
            Navigator.backTarget = this;
            popup.view = this;
            Navigator.showScreen(popup);
            popup.placeMenu(anchor, y);
        }
    }

    public final void refresh(int anchor, int y) {
        setState(anchor, y);
    }

    /**
     * save and clear both only empty the popup.
     */
    static void save(RoomScreen panel) {
        panel.reset();
    }

    static void clear(RoomScreen panel) {
        panel.reset();
    }

    /** The window drawn again. */
    static void forwardDelete(RoomScreen panel) {
        panel.refresh();
    }
}
