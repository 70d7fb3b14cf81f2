package unnamed;

import calrarel.CalraRel;

/**
 * The sign-in screen's choices: 0 signs in with its nick and password, 1 opens the screen that
 * registers a new name, 2 goes back to the sign-in screen.
 */
final class SignInAction implements Action {

    private final int kind;

    static {
        CalraRel.classLoaded("SignInAction");
    }

    SignInAction(int kind) {
        this.kind = kind;
    }

    public final void execute() {
        if (kind == 0) {
            // The cast requires the home screen to be a SignInScreen; any other type throws
            // ClassCastException.
            Navigator.signIn((SignInScreen) Navigator.homeScreen);
        } else if (kind == 1) {
            Navigator.showScreen(new RegisterScreen());
        } else {
            // Any kind other than 0 or 1, negatives included, ends up here.
            Navigator.showMain();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SignInAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
