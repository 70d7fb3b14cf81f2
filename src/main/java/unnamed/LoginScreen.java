package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The log-in screen: nick and password fields, the "Invisible" and "Remember" checks, filled from the stored log-in (SettingStore slots 0-3 for the own account, 9 and 4-6 for the second one, mode 1). The left soft key runs LoginAction, the right one offers registering and exiting (LoginMenuAction; the second account's goes back), or cancels while a log-in is waiting.
 */
public final class LoginScreen extends Layout {

    static {
        CalraRel.classLoaded("LoginScreen");
    }

    public InputField usernameField;
    public InputField passwordField;
    public String statusText;
    private CheckBoxItem loginTypeCheck;
    private CheckBoxItem rememberCheck;
    private final byte mode;
    private MenuItem2 exitItem;
    private MenuItem2 cancelItem;

    public LoginScreen(byte mode) {
        this.mode = mode;
        Strings s = Strings.getInstance();
        title = mode == 0 ? s.olaLabel : s.yahooLabel;
        String[] settings = SettingStore.settings;
        // Stored values are filled in only when the remember slot is "1"; otherwise the fields
        // start empty. The slots used must not be null, since equals is called on them.
        boolean remembered = settings[mode == 0 ? 0 : 9].equals("1");
        String name = remembered ? settings[mode == 0 ? 1 : 4] : "";
        String password = remembered ? settings[mode == 0 ? 2 : 5] : "";
        // Fields start two margins in and leave two on each side. Example: width 240, margin 4
        // gives left 8, w 224.
        int left = 2 * Layout.margin;
        int w = width - 4 * Layout.margin;
        int top = Layout.headerHeight + 2 * Layout.margin;
        usernameField = new InputField(mode == 0 ? s.olaNickLabel : s.yahooNickText, name, left, top, w, 0);
        // The password field sits one margin below the nick field.
        passwordField = new InputField(s.passwordLabel, password, left, top + usernameField.height + Layout.margin, w, 2);
        loginTypeCheck = new CheckBoxItem(s.invisibleLabel);
        // Invisible is checked only for a remembered log-in.
        loginTypeCheck.checked = remembered && settings[mode == 0 ? 3 : 6].equals("1");
        rememberCheck = new CheckBoxItem(s.rememberLabel);
        rememberCheck.checked = remembered;
        loginTypeCheck.x = left;
        loginTypeCheck.y = passwordField.y + passwordField.height + 2 * Layout.margin;
        rememberCheck.x = left;
        rememberCheck.y = loginTypeCheck.y + loginTypeCheck.height + Layout.margin;
        add(usernameField);
        add(passwordField);
        add(loginTypeCheck);
        add(rememberCheck);
        usernameField.setFocused(true);
        leftItem = new MenuItem2(s.loginLabel, new LoginAction(this, mode));
        // the second account's log-in, opened from the settings menu, goes back as the registration form does
        exitItem = mode == 0 ? new MenuItem2(s.moreLabel, new LoginMenuAction()) : new MenuItem2(s.backLabel, new StartItemAction(null));
        // This is built once and swapped in by setWaiting.
        cancelItem = new MenuItem2(s.cancelLabel, new CancelSignInAction(this));
        // The right key starts as exit, More or Back by mode.
        rightItem = exitItem;
    }

    /**
     * While a log-in waits the fields take no keys, the status text shows and the right soft key
     * cancels.
     */
    public final void setWaiting(boolean waiting) {
        active = !waiting;
        leftItem.enabled = !waiting;
        // This swaps the right key between cancel and the mode's exit item.
        rightItem = waiting ? cancelItem : exitItem;
        // The status text is kept while waiting and cleared only when waiting ends.
        if (!waiting) {
            statusText = null;
        }
        // This repaints so the key labels and status text change at once.
        invalidate();
    }

    public final void paint(Graphics g) {
        super.paint(g);
        if (statusText != null) {
            // The color is reset after drawing so later text does not inherit black.
            StringUtil.normalFont.setColor(0);
            // The status text is centred two margins below the Remember check.
            StringUtil.normalFont.drawString(g, statusText, width / 2,
                    rememberCheck.y + rememberCheck.height + 2 * Layout.margin, Graphics.TOP | Graphics.HCENTER);
            StringUtil.normalFont.resetColor();
        }
    }

    /**
     * Static accessors for the private checks.
     */
    static CheckBoxItem getLoginTypeCheck(LoginScreen screen) {
        return screen.loginTypeCheck;
    }

    static CheckBoxItem getRememberCheck(LoginScreen screen) {
        return screen.rememberCheck;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LoginScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
