package unnamed;

import calrarel.CalraRel;

/**
 * What a shutdown (ShutdownAction2) is made for; callers name it only as a constructor parameter
 * type. The exit question (Context3) is one.
 */
public class Owner {

    static {
        CalraRel.classLoaded("Owner");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Owner");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
