package unnamed;

import calrarel.CalraRel;

/**
 * The owner of the session check's choices (SessionCheckAction, HideFormAction): whether a
 * session is up, and the account mode the check is for ("ola", else the second account).
 */
public final class SessionCheck {

    /** Whether the client is logged in. */
    public static boolean connected;
    /** The mode of the account the check is for. */
    public String currentMode;

    static {
        CalraRel.classLoaded("Application");
    }

    /**
     * The mode is fixed per instance, while connected is shared by all.
     */
    public SessionCheck(String mode) {
        this.currentMode = mode;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Application");
    }

    public static void staticSuperCleaningRoutine() {
        // Cleanup leaves currentMode alone; only the shared flag resets.
        connected = false;
    }
}
