package unnamed;

import calrarel.CalraRel;

/**
 * Program A's exit question (the buddy list menu's Exit): "yes" shuts down (ShutdownAction2: the
 * client signs out, and the server's answer ends the program), "no" closes the question
 * (ExitAction4).
 */
public final class Context3 extends Owner implements Action {

    static {
        CalraRel.classLoaded("Context3");
    }

    public final void execute() {
        Strings2 s = Strings2.getInstance();
        Navigator.showDialog(s.willBeClosed, new String[] { s.yes, s.no },
                new Action[] { new ShutdownAction2(this), new ExitAction4(this) }, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Context3");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
