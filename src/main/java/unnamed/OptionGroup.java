package unnamed;

import calrarel.CalraRel;

/**
 * The sign-in option of the sign-in menu (MainMenu): 0 signs in online, 1 invisible; choosing it
 * again turns it over.
 */
public final class OptionGroup {

    private int value;

    static {
        CalraRel.classLoaded("OptionGroup");
    }

    public OptionGroup(int value) {
        // Stored as given, with no check against the 0 and 1 the menu uses.
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OptionGroup");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
