package unnamed;

import calrarel.CalraRel;

/**
 * A photo the user's profile may take as its avatar (SetAvatarAction lists them).
 */
public final class ProfileData {

    static {
        CalraRel.classLoaded("ProfileData");
    }

    /**
     * Runs the same classLoaded call as the static initializer, under the same name.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ProfileData");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
