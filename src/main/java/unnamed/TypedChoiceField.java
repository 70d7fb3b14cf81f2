package unnamed;

import calrarel.CalraRel;

/**
 * A choice form item of the given ChoiceGroup type (PlayerListener2.createItem, types 4, 5 and 6),
 * which FormField reads by its type.
 */
public final class TypedChoiceField extends ChoiceField {

    static {
        CalraRel.classLoaded("TypedTextField");
    }

    public TypedChoiceField(String label, int type) {
        // Passes the type through unchanged; this class adds nothing else to ChoiceField.
        super(label, type);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TypedTextField");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
