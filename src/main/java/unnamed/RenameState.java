package unnamed;

import calrarel.CalraRel;

/**
 * The rename of a buddy under way: the nick chosen (selectedKey), and whether the name is to be
 * cleared rather than set (settings.resetName).
 */
public final class RenameState {

    /** The nick being renamed. */
    public static String selectedKey;
    /** The rename's options. */
    public static RenameState settings = new RenameState();
    /** True clears the buddy's name, so the nick shows again. */
    public boolean resetName;

    static {
        CalraRel.classLoaded("Session");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Session");
    }

    /**
     * Puts both statics back to their starting values: no nick, and a fresh settings object whose
     * resetName is false.
     */
    public static void staticSuperCleaningRoutine() {
        selectedKey = null;
        settings = new RenameState();
    }
}
