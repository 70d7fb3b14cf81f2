package unnamed;

import calrarel.CalraRel;

/**
 * The owner an exit action (ItemFactory) is made for; callers name it only as a constructor
 * parameter type.
 */
public class ActionOwner {

    static {
        CalraRel.classLoaded("ActionOwner");
    }

    /**
     * Registers under this class's key; a key already listed is not added twice.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ActionOwner");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
