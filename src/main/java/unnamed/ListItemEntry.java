/*
 * A PageLink variant whose setters only store a label, text, number and delay. updateDisplay then
 * copies these into the inherited display state: the number becomes the value, the label becomes
 * the title, with status 2, enabled false, and a fixed caption and icon.
 */
package unnamed;

import calrarel.CalraRel;

public final class ListItemEntry extends PageLink {

    private String label;

    private String text;

    private long number;

    private long delay;

    static {
        CalraRel.classLoaded("rt");
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setNumber(long number) {
        this.number = number;
    }

    public final long getDelay() {
        return delay;
    }

    public final void setDelay(long delay) {
        this.delay = delay;
    }

    /**
     * Reads label and number at the moment it is called, so it must follow the setters; for
     * example, number 42 gives the value "42".
     */
    public final void updateDisplay() {
        setValue(String.valueOf(number));

        enabled = false;

        caption = Strings2.getInstance().entryCaption;

        setTitle(label);

        setStatus((short) 2);

        icon = -13;
    }

    /**
     * Kind 3 keeps these entries out of the link filtering in ChattingListScreen, which handles kind 1
     * only.
     */
    public final int getKind() {
        return 3;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rt");
    }

    public static void staticSuperCleaningRoutine() {}
}
