package unnamed;

import calrarel.CalraRel;

/**
 * Program A's exit question (the buddy list menu's Exit), as program B's ExitQuestionAction: "yes" shuts
 * down (ShutdownAction2: the client signs out, and the server's answer ends the program), "no"
 * closes the question.
 */
public final class ExitQuestionActionA implements Action {

    static {
        CalraRel.classLoaded("Owner");
    }

    public final void execute() {
        Strings2 s = Strings2.getInstance();
        // Options and actions pair by index, yes with ShutdownAction2 and no with
        // Navigator.dismissAction, so reordering one array means reordering the other.
        Navigator.showDialog(s.willBeClosed, new String[] { s.yes, s.no },
                new Action[] { new ShutdownAction2(this), Navigator.dismissAction }, 1);
    }

    /**
     * Must pass the same tag as the static block above.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Owner");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
