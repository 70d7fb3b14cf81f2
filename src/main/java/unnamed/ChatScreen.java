package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The chat window with one buddy: the messages both ways (MessageItem), newest at the bottom;
 * Send opens the text box (ComposeMessageCommand), Smiley the smiley panel, Back returns to the list.
 */
public final class ChatScreen extends CanvasScreen implements Action {

    /** The buddy (or the nick typed) the chat is with. */
    public final PageLink link;
    /** The conference the window shows; 0 for a chat with one buddy. */
    public long roomId;
    /** The conference of the window (the window itself, which keeps its roomId). */
    public final ChatScreen connection = this;
    /** The smiley panel while it is open. */
    public SmileyPanel panel;
    /** The lines of a chat with one buddy, which the chat archive keeps. */
    public final LineList playlist;

    static {
        CalraRel.classLoaded("ChatScreen");
    }

    public ChatScreen(PageLink link) {
        Strings2 s = Strings2.getInstance();
        this.link = link;
        this.playlist = new LineList(link);
        title = s.chatWith + " " + link.getLabel();
        addMenuItem(new MenuItem(s.labelSend, new ComposeMessageCommand(Navigator.buddyMenu)));
        addMenuItem(new MenuItem(s.smiley, new SmileyAction(this, 0)));
        addMenuItem(new MenuItem(s.backLabel, this));
    }

    /** Adds a message; it takes the focus, so the newest shows. */
    public final void addMessage(Entry entry) {
        if (entry.getTitle() == null) {
            entry.setTitle(entry.getName());
        }
        // children is null before the first message, so there is no earlier focus to clear.
        if (children != null) {
            children[focusIndex].setFocused(false);
        }
        // The line is kind 1 when the name equals Navigator.login, and 0 otherwise.
        playlist.addLine(entry.getText(), entry.getName() != null && entry.getName().equals(Navigator.login) ? 1 : 0, entry.getTime());
        // The item is width - 2 wide.
        MessageItem item = new MessageItem(entry, 0, 0, width - 2);
        item.setVisible(true);
        addComponent(item);
        // The new item takes the focus, so paintContent scrolls it into view.
        focusIndex = children.length - 1;
        item.setFocused(true);
        requestRepaint();
    }

    public final ChatScreen getChatWindow() {
        return this;
    }

    /** Adds a line of the kind (6: a notice) from the sender ("" for none). */
    public final void addMessage(String text, int kind, String sender) {
        Entry entry = new Entry();
        entry.setName(sender);
        // An empty sender is titled "*".
        entry.setTitle(sender.length() == 0 ? "*" : sender);
        entry.setText(text);
        entry.setTime(System.currentTimeMillis());
        addMessage(entry);
    }

    /** Back to the buddy list. */
    public final void execute() {
        Navigator.showBuddyList();
    }

    /** The messages from the focused one up, the focused one at the bottom when they overflow. */
    protected void paintContent(Graphics g) {
        int bottom = height - barHeight - 2;
        int y = headerHeight + 2;
        // y ends at the bottom of the focused item. With headerHeight 20 and items 30 tall, focus
        // 2 gives 22 + 3 * 32 = 118.
        for (int i = 0; children != null && i <= focusIndex; i++) {
            y += children[i].height + 2;
        }
        // The shift lifts the focused item's bottom onto bottom; a bottom of 100 gives a shift of
        // 18.
        int shift = y > bottom ? y - bottom : 0;
        y = headerHeight + 2 - shift;
        for (int i = 0; children != null && i < children.length; i++) {
            children[i].y = y;
            y += children[i].height + 2;
        }
        // The clip keeps messages out of the header and the bar.
        g.setClip(0, headerHeight, width, height - headerHeight - barHeight);
        super.paintContent(g);
        if (panel != null) {
            panel.paint(g);
        }
        g.setClip(0, 0, width, height);
    }

    /** Keys go to the smiley panel while it is open. */
    public void handleKey(int k) {
        // While the panel is open and menuState is 0, -6 and -7 still go to super; every other key
        // goes to the panel.
        if (panel != null && menuState == 0 && k != -6 && k != -7) {
            panel.onCommand(k);
        } else {
            super.handleKey(k);
        }
    }

    public void closePopup() {
        // The panel is dropped before the popup closes, so paint and handleKey stop using it.
        panel = null;
        super.closePopup();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChatScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
