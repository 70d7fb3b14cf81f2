package unnamed;

import calrarel.CalraRel;

/**
 * A step of program B's game with a buddy (BoardScreen2): 4 accepts the buddy's invitation and
 * opens the board (the buddy plays first), 2 refuses it, 3 quits the game under way (the buddy
 * wins), 0 hides the board and shows the buddy list.
 */
final class GameReplyAction2 implements Action {

    static {
        CalraRel.classLoaded("GameReplyAction2");
    }

    private final String buddy;
    private final int kind;
    private final int step;

    GameReplyAction2(String buddy, int kind, int step) {
        this.buddy = buddy;
        this.kind = kind;
        this.step = step;
    }

    public final void execute() {
        // The dialog closes first, whatever the step.
        AppState.closeDialog();
        // Step 0 sends nothing to the server. It only changes what is shown here.
        if (step != 0) {
            ClientB.getInstance().sendGame(buddy, kind, step);
        }
        // An accept opens the board and returns before the buddy list tab is chosen.
        if (step == 4) {
            BoardScreen2.open(buddy, kind, false);
            return;
        }
        if (step == 3) {
            BoardScreen2.game = null;
        }
        // A refusal leaves whatever screen is under the closed dialog. Quit and hide go to the
        // "buddyList" tab.
        if (step != 2) {
            AppState.tabBar.selectByName("buddyList");
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameReplyAction2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
