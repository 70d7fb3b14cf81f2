package unnamed;

import calrarel.CalraRel;

/**
 * The look a component is drawn with; components only keep a reference to it.
 */
public class Style {

    static {
        CalraRel.classLoaded("Style");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Style");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
