package unnamed;

import javax.microedition.lcdui.ChoiceGroup;

import calrarel.CalraRel;

/**
 * A choice form item of the given ChoiceGroup type (ItemFactory.createItem, types 4, 5 and 6),
 * which FormFieldValue reads by its type.
 */
public final class ChoiceItem extends ChoiceGroup {

    private int choiceType;

    static {
        CalraRel.classLoaded("ChoiceItem");
    }

    /**
     * As with ChoiceField, the type must be one ChoiceGroup accepts, or its constructor throws.
     */
    public ChoiceItem(String label, int type) {
        super(label, type);
        // Kept because ChoiceGroup cannot report its own type.
        choiceType = type;
    }

    public final int getChoiceType() {
        return choiceType;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChoiceItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
