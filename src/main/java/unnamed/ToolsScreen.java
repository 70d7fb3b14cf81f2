package unnamed;

import calrarel.CalraRel;

/**
 * The tools menu, the owner its choices take (StartOverAction starts over on the sign-in screen,
 * InviteAction donates); nothing in the program opens it.
 */
public class ToolsScreen extends PopupMenuScreen {

    static {
        CalraRel.classLoaded("ToolsScreen");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ToolsScreen");
    }

    /**
     * ToolsScreen declares no state of its own, so there is nothing to reset.
     */
    public static void staticSuperCleaningRoutine() {
    }
}
