/*
 * The screen builds its three components lazily on the first layout, one row under another: the
 * account-kind button, the nick field and the password field. Its soft menu, filled in the
 * constructor, holds Menu, Register and Login.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The sign-in screen: the account kind (Ola or Yahoo!, changed with left/right or fire), the nick
 * and the password; Login signs in through the network client, Register opens RegisterScreen.
 */
public final class SignInScreen extends CanvasScreen {

    /** 0 for an Ola account, 1 for a Yahoo! account. */
    public int accountKind;
    public Button kindButton;
    public TextInputField usernameField;
    public TextInputField passwordField;

    static {
        CalraRel.classLoaded("SignInScreen");
    }

    public SignInScreen() {
        Strings2 s = Strings2.getInstance();
        title = s.login;
        addMenuItem(new MenuItem(s.menu, new OpenMainMenuAction()));
        addMenuItem(new MenuItem(s.register, new SignInAction(1)));
        addMenuItem(new MenuItem(s.login, new SignInAction(0)));
    }

    protected void onLayout(int availableWidth, int availableHeight) {
        super.onLayout(availableWidth, availableHeight);
        // Once children exists a later layout returns here, so it never adds a second set of
        // components.
        if (children != null) {
            return;
        }
        Strings2 s = Strings2.getInstance();
        int y = headerHeight + 10;
        // Rows start 10 pixels below the header and each button row is the font height plus 10;
        // with a 16 pixel font the button is 26 high, and the nick field begins at header plus 44.
        int rowHeight = Fonts.font.getHeight() + 10;
        kindButton = new Button("< " + s.alo + " >", null, 10, y, width - 20, rowHeight);
        addComponent(kindButton);
        y += rowHeight + 8;
        usernameField = new TextInputField(s.nickAlo, 0, 32, 10, y, width - 20);
        addComponent(usernameField);
        y += usernameField.height + 4;
        passwordField = new TextInputField(s.password, 2, 32, 10, y, width - 20);
        addComponent(passwordField);
    }

    public void onKey(int k) {
        // Left, right or fire acts only while the kind button, component 0, has focus; other keys
        // and other focus positions change nothing here.
        if (focusIndex == 0 && (k == -3 || k == -4 || k == -5)) {
            Strings2 s = Strings2.getInstance();
            // Subtracting from 1 flips the kind: 0 becomes 1 (Yahoo!) and 1 becomes 0 (Ola), and
            // the label is rebuilt to match.
            accountKind = 1 - accountKind;
            kindButton.label = "< " + (accountKind == 0 ? s.alo : s.yahoo) + " >";
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SignInScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
