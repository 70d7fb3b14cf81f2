package unnamed;

import calrarel.CalraRel;

/**
 * The "move" command of a buddy's menu: asks for the group to move the buddy under the cursor to
 * (AppState.accountField), then moves it (MoveBuddyToGroupAction).
 */
final class MoveDialogAction implements Action {

    static {
        CalraRel.classLoaded("MoveDialogAction");
    }

    private final BaseScreen screen;

    MoveDialogAction(BaseScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // The labels pair with the actions of the next line by index: OK moves the buddy and
        // Cancel closes.
        String[] choices = { Strings.getInstance().okLabel, Strings.getInstance().cancelLabel };
        // The last argument is the dialog type, and it is passed through unchanged.
        AppState.showDialog(Strings.getInstance().moveToLabel, choices,
                new Action[] { new MoveBuddyToGroupAction(screen), AppState.cancelAction }, 4);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MoveDialogAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
