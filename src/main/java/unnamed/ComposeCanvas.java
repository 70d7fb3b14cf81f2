package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The compose canvas of program B: a screen with the field the user types in (the chat window,
 * ChatScreen2, is one) and the quick-text menu (QuickTextMenuAction) that writes into it. It also holds
 * the nick the alias dialog is for and the three boxes of the permission panel (PermissionPanel).
 */
public abstract class ComposeCanvas extends Layout {

    static {
        CalraRel.classLoaded("GameCanvas");
    }

    /** The nick the alias dialog (NameDialogAction) was opened for. */
    public static String currentName;
    /** The permission panel's boxes: checked allows (chat, photos, group invites). */
    public static CheckBoxItem friends;
    public static CheckBoxItem blocked;
    public static CheckBoxItem hidden;

    public InputField inputField;
    /** 0 typing, 4 the quick-text menu is open. */
    public int inputMode;
    private CommandMenu commandMenu;

    static CommandMenu getCommandMenu(ComposeCanvas canvas) {
        return canvas.commandMenu;
    }

    static void setCommandMenu(ComposeCanvas canvas, CommandMenu menu) {
        canvas.commandMenu = menu;
    }

    /**
     * The menu becomes the canvas's quick-text menu, one row per snippet, above the field.
     */
    public final void attach(CommandMenu menu) {
        for (int i = 0; i < TextSnippets.values.length; i++) {
            menu.addCommand(new MenuItem2(TextSnippets.values[i], null));
        }
        // The menu is centred horizontally and anchored two pixels above the input field's top
        // edge.
        menu.showAt(width / 2, inputField.y - 2);
    }

    public final void refreshLayout() {
        invalidate();
    }

    /**
     * With the quick-text menu open, up and down move in it, fire or the left soft key inserts
     * the snippet, any other key closes it.
     */
    public void handleKey(int key) {
        // Mode 4 takes every key, so nothing reaches the field or the base layout while the menu
        // is open.
        if (inputMode == 4) {
            if (key == AppState.KEY_UP || key == AppState.KEY_DOWN) {
                commandMenu.handleKey(key);
            } else if (key == AppState.KEY_FIRE || key == AppState.KEY_SOFT_LEFT) {
                commandMenu.onSelect.execute();
            } else {
                commandMenu.onCancel.execute();
            }
            // Repaints after any key in mode 4, because the menu may have moved, inserted a
            // snippet or closed.
            invalidate();
            return;
        }
        super.handleKey(key);
    }

    protected void paint(Graphics g) {
        super.paint(g);
        // The menu is painted after the layout so it is drawn on top of it. Null means no menu is
        // attached.
        if (commandMenu != null) {
            commandMenu.paint(g);
        }
    }

    /** The shared pending flag, cleared before a retry. */
    public static PendingState state = new PendingState();
    /** Whether the window's menu is re-synced as a popup returns to it (ReturnToChatAction), and its title. */
    public static boolean menuEnabled;
    public String menuTitle;

    /**
     * Tries the send again: the left soft key's action (SendCommand on the chat window).
     */
    public void retry() {
        leftItem.action.execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameCanvas");
    }

    public static void staticSuperCleaningRoutine() {
        // Puts every static back to its starting value, so the next use begins with no nick, no
        // boxes and a fresh pending state.
        currentName = null;
        friends = null;
        blocked = null;
        hidden = null;
        state = new PendingState();
        menuEnabled = false;
    }
}
