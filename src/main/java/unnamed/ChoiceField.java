package unnamed;

import javax.microedition.lcdui.ChoiceGroup;

import calrarel.CalraRel;

/**
 * A choice form item that remembers its ChoiceGroup type (Choice.MULTIPLE, EXCLUSIVE or POPUP),
 * which FormField reads to join the values of a multiple choice. Program B's form items of types
 * 4, 5 and 6 (TypedChoiceField) are such items.
 */
public class ChoiceField extends ChoiceGroup {

    private int choiceType;

    static {
        CalraRel.classLoaded("ChoiceField");
    }

    /**
     * ChoiceGroup rejects an IMPLICIT or unknown type with IllegalArgumentException, so type must
     * be MULTIPLE, EXCLUSIVE or POPUP.
     */
    public ChoiceField(String label, int type) {
        super(label, type);
        // ChoiceGroup has no getter for its type, so the type is kept here.
        choiceType = type;
    }

    public final int getChoiceType() {
        return choiceType;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChoiceField");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
