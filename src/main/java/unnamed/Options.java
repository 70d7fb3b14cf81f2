package unnamed;

import calrarel.CalraRel;

/**
 * The audio recorder's state, shared across the screens a recording passes through: the sound
 * being uploaded (from the recorder or from a file), the name and path it was saved under, and the
 * option request under way (screenId, value).
 */
public final class Options {

    public static boolean active;
    public static boolean inProgress;
    public static boolean isBusy;
    public static String savedName;
    public static String savedPath;
    public static Display screenId;
    public static boolean soundFromFile;
    public static boolean soundSaved;
    public static boolean soundUploading;
    public static boolean started;
    public static String value;

    static {
        CalraRel.classLoaded("eu");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("eu");
    }

    public static void staticSuperCleaningRoutine() {
        active = false;
        inProgress = false;
        isBusy = false;
        savedName = null;
        savedPath = null;
        screenId = null;
        soundFromFile = false;
        soundSaved = false;
        soundUploading = false;
        started = false;
        value = null;
    }
}
