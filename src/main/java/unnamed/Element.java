package unnamed;

import calrarel.CalraRel;

/**
 * A line of a conversation kept for the chat archive: its words and its kind (0 received, 1 sent).
 */
public final class Element {
    public String[] parts;
    public int kind;

    static {
        CalraRel.classLoaded("Element");
    }

    public Element(String text, int kind) {
        this.parts = new String[] { text };
        this.kind = kind;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Element");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
