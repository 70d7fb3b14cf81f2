package unnamed;

import calrarel.CalraRel;

/**
 * A step of program A's game with a buddy (BoardScreen): 4 accepts the buddy's invitation and
 * opens the board (the buddy plays first), 2 refuses it, 3 quits the game under way (the buddy
 * wins), 0 hides the board and shows the buddy list.
 */
final class GameReplyAction implements Action {

    static {
        CalraRel.classLoaded("GameReplyAction");
    }

    private final String buddy;
    private final int kind;
    private final int step;

    GameReplyAction(String buddy, int kind, int step) {
        this.buddy = buddy;
        this.kind = kind;
        this.step = step;
    }

    public final void execute() {
        // The dialog closes first, whatever the step.
        Navigator.closeDialog();
        // Step 0 sends nothing to the server. It only changes what is shown here.
        if (step != 0) {
            Client.getInstance().sendGame(buddy, kind, step);
        }
        // An accept opens the board and returns before the buddy list is shown.
        if (step == 4) {
            BoardScreen.open(buddy, kind, false);
            return;
        }
        if (step == 3) {
            BoardScreen.game = null;
        }
        // A refusal leaves whatever screen is under the closed dialog.
        if (step != 2) {
            Navigator.showBuddyList();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameReplyAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
