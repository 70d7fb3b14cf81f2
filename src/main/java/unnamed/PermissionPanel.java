package unnamed;

import calrarel.CalraRel;

/**
 * The permission panel of a chat window's buddy: three boxes (ComposeCanvas.friends, blocked,
 * hidden), checked where the buddy is allowed (chat, photos, group invites); the left soft key
 * sends them (SendPermissionsTask), the right one goes back to the chat. Run as an action, it opens, or,
 * when shown, goes back to the chat as the chat was reached.
 */
public final class PermissionPanel extends Layout implements Action {

    static {
        CalraRel.classLoaded("ServerPanel");
    }

    public final ChatScreen2 game;
    private Layout back;

    PermissionPanel(ChatScreen2 game) {
        this.game = game;
        leftItem = new MenuItem2(Strings.getInstance().okLabel, new SendPermissionsTask(this));
        rightItem = new MenuItem2(Strings.getInstance().backLabel, this);
    }

    /**
     * Shows the panel with the boxes as the buddy's permission stands, or closes it.
     */
    public final void execute() {
        // Run while shown, it closes. lastScreen is set after showScreen, so the chat's back goes
        // where it went before the panel opened.
        if (AppState.currentScreen == this) {
            AppState.showScreen(game);
            AppState.lastScreen = back;
            return;
        }
        // Kept before this panel is shown, so closing can restore it.
        back = AppState.lastScreen;
        Strings s = Strings.getInstance();
        title = s.permissionOfText + " " + game.selectedContact.getDisplayName();
        // The boxes are made again on each opening, so they show the permission as it is now.
        children.clear();
        // With a 14-pixel font, rows are 20 apart: the boxes sit at headerHeight + 6, + 26 and +
        // 46.
        int rowHeight = StringUtil.normalFont.getHeight() + 6;
        // The boxes go into ComposeCanvas's static fields, which always hold those of the panel
        // opened last.
        ComposeCanvas.friends = addBox(s.chatLabel, 2, Layout.headerHeight + 6);
        ComposeCanvas.blocked = addBox(s.photosLabel, 4, Layout.headerHeight + 6 + rowHeight);
        ComposeCanvas.hidden = addBox(s.inviteLabel, 8, Layout.headerHeight + 6 + 2 * rowHeight);
        ComposeCanvas.friends.setFocused(true);
        AppState.showScreen(this);
    }

    private CheckBoxItem addBox(String label, int bit, int top) {
        CheckBoxItem box = new CheckBoxItem(label);
        // A box is checked when its bit is clear. With permission 6, chat (2) and photos (4) are
        // unchecked and invites (8) is checked.
        box.checked = (game.selectedContact.getPermission() & bit) == 0;
        box.x = Layout.margin;
        box.y = top;
        add(box);
        return box;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ServerPanel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
