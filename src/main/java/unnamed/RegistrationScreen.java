package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The registration form: nick, password, full name, phone, birth year and the number code; the
 * left soft key registers (SubmitRegistrationAction2), the right one goes back to the log-in screen.
 */
public final class RegistrationScreen extends Layout {

    static {
        CalraRel.classLoaded("SaveDialog");
    }

    public InputField nameField;
    public InputField passwordField;
    public InputField fullNameField;
    public InputField phoneField;
    public InputField birthYearField;
    public InputField codeField;

    public RegistrationScreen() {
        Strings s = Strings.getInstance();
        title = s.registerLabel;
        int left = 2 * Layout.margin;
        int w = width - 4 * Layout.margin;
        // Every row advances by nameField's height, so all fields are laid out as if equally tall.
        // For example, margin 2, header 20 and height 30 give y 22, 52, 82, 112, 142 and 172.
        int y = Layout.headerHeight + Layout.margin;
        nameField = new InputField(s.olaNickLabel, "", left, y, w, 0);
        passwordField = new InputField(s.passwordLabel, "", left, y += nameField.height, w, 2);
        fullNameField = new InputField(s.fullNameLabel, "", left, y += nameField.height, w, 0);
        phoneField = new InputField(s.phoneLabel, "", left, y += nameField.height, w, 0);
        // The birth year starts filled in, so isValid's number check passes until the field is
        // edited.
        birthYearField = new InputField(s.birthdayLabel, "1990", left, y += nameField.height, w, 0);
        codeField = new InputField(s.typeNumberAboveLabel, "", left, y += nameField.height, w, 0);
        add(nameField);
        add(passwordField);
        add(fullNameField);
        add(phoneField);
        add(birthYearField);
        add(codeField);
        nameField.setFocused(true);
        leftItem = new MenuItem2(s.registerLabel, new SubmitRegistrationAction2(this));
        rightItem = new MenuItem2(s.backLabel, new StartItemAction(null));
    }

    /**
     * Shifts the form up while the focused field would fall under the soft-key bar.
     */
    public final void paint(Graphics g) {
        AnimatedWidget focused = getFocused();
        // For example, height 320, bar 20 and a field ending at 330 give shift 30. A fully visible
        // field gives 0.
        int shift = focused == null ? 0 : Math.max(0, focused.y + focused.height - (height - Layout.softBarHeight));
        g.setClip(0, Layout.headerHeight, width, height - Layout.headerHeight - Layout.softBarHeight);
        g.translate(0, -shift);
        super.paint(g);
        // Undo the shift and reset the clip before anything else draws.
        g.translate(0, shift);
        g.setClip(0, 0, width, height);
    }

    /**
     * A nick, a password and a birth year in digits are needed; else the user is told so.
     */
    static boolean isValid(RegistrationScreen dialog) {
        try {
            // Any long parses, including a signed one such as "-5". An empty field fails here.
            Long.parseLong(dialog.birthYearField.getText());
        } catch (Throwable e) {
            AppState.showMessage(Strings.getInstance().notEnoughInfoText);
            return false;
        }
        // Both failures show the same message. The full name, phone and code are never checked.
        if (dialog.nameField.getText().length() == 0 || dialog.passwordField.getText().length() == 0) {
            AppState.showMessage(Strings.getInstance().notEnoughInfoText);
            return false;
        }
        return true;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SaveDialog");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
