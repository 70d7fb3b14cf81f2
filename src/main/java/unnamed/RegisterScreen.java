/*
 * Builds a four-field registration form and checks its input before it is sent. The constructor
 * adds three menu items: Register, delete avatar and Back, where Back runs SignInAction(2).
 * onLayout creates the nick, password, repeat and phone fields the first time the screen is laid
 * out. The static validate method checks and normalises their text, and the static accessors let
 * other classes read the fields and set the pending avatar.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The screen that registers a new name: nick, password (twice) and phone number; Register
 * (SubmitRegistrationAction) sends them once validate has passed, Back returns to sign-in.
 */
public final class RegisterScreen extends CanvasScreen {

    private TextInputField usernameField;
    private TextInputField passwordField;
    private TextInputField repeatField;
    private TextInputField phoneField;
    /** The avatar to send with the registration, and the avatar shown; none until one is chosen. */
    private byte[] pendingData;
    public byte[] payload;

    static {
        CalraRel.classLoaded("RegisterScreen");
    }

    public RegisterScreen() {
        Strings2 s = Strings2.getInstance();
        title = s.register;
        addMenuItem(new MenuItem(s.register, new SubmitRegistrationAction(this)));
        addMenuItem(new MenuItem(s.deleteAvatar, new DeleteAvatarPromptAction(this)));
        addMenuItem(new MenuItem(s.backLabel, new SignInAction(2)));
    }

    protected void onLayout(int availableWidth, int availableHeight) {
        super.onLayout(availableWidth, availableHeight);
        // The fields are built only on the first layout, so a later layout keeps the text already
        // typed instead of making empty fields again.
        if (children != null) {
            return;
        }
        Strings2 s = Strings2.getInstance();
        // The fields are stacked downward from just below the header, each one 2 pixels below the
        // last, with a 10-pixel margin on both sides.
        int y = headerHeight + 6;
        usernameField = new TextInputField(s.nickAlo, 0, 32, 10, y, width - 20);
        addComponent(usernameField);
        y += usernameField.height + 2;
        // Both password fields are built with mode 2 and the other fields with mode 0. The phone
        // field's limit of 15 matches the length check in validate.
        passwordField = new TextInputField(s.password, 2, 32, 10, y, width - 20);
        addComponent(passwordField);
        y += passwordField.height + 2;
        repeatField = new TextInputField(s.reenterPassword, 2, 32, 10, y, width - 20);
        addComponent(repeatField);
        y += repeatField.height + 2;
        phoneField = new TextInputField(s.phoneNumber, 0, 15, 10, y, width - 20);
        addComponent(phoneField);
    }

    /**
     * True when a nick without spaces, a password of at least 4 letters typed the same twice and a
     * phone number of digits are filled in; else tells what is wrong.
     */
    static boolean validate(RegisterScreen screen) {
        Strings2 s = Strings2.getInstance();
        String nick = screen.usernameField.getText().trim();
        String phone = screen.phoneField.getText().trim();
        String message = null;
        // Only the first failed check sets the message, so the user sees one problem at a time, in
        // this order.
        if (nick.length() == 0) {
            message = s.nickMissing;
        } else if (nick.indexOf(' ') >= 0) {
            message = s.noSpacesNick;
        } else if (screen.passwordField.getText().length() < 4) {
            message = s.passwordTooShort;
        } else if (!screen.passwordField.getText().equals(screen.repeatField.getText())) {
            message = s.passwordsMismatch;
        } else if (phone.length() == 0 || phone.length() > 15) {
            message = s.invalidPhone;
        }
        // The digit scan runs only when every earlier check has passed. For example, "12a4" fails
        // at 'a' and shows the invalid-phone message.
        for (int i = 0; message == null && i < phone.length(); i++) {
            if (phone.charAt(i) < '0' || phone.charAt(i) > '9') {
                message = s.invalidPhone;
            }
        }
        if (message != null) {
            Navigator.showMessage(message);
            return false;
        }
        // The trimmed nick is written back in lower case, and the phone without its surrounding
        // spaces, so later readers of the fields get the normalised values. For example, " Bob "
        // becomes "bob".
        screen.usernameField.setText(nick.toLowerCase());
        screen.phoneField.setText(phone);
        return true;
    }

    static TextInputField getUsernameField(RegisterScreen screen) {
        return screen.usernameField;
    }

    static TextInputField getPasswordField(RegisterScreen screen) {
        return screen.passwordField;
    }

    static void setPendingData(RegisterScreen screen, byte[] data) {
        screen.pendingData = data;
    }

    /**
     * Returns the same screen that was passed in.
     */
    static RegisterScreen getRequest(RegisterScreen screen) {
        return screen;
    }

    static TextInputField getPhoneField(RegisterScreen screen) {
        return screen.phoneField;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RegisterScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
