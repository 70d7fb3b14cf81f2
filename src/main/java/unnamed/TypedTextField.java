package unnamed;

import javax.microedition.lcdui.ChoiceGroup;

import calrarel.CalraRel;

/**
 * A choice form item of the given ChoiceGroup type (PlayerListener2.createItem, types 4, 5 and 6).
 */
public final class TypedTextField extends ChoiceGroup {

    static {
        CalraRel.classLoaded("TypedTextField");
    }

    public TypedTextField(String label, int type) {
        super(label, type);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TypedTextField");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
