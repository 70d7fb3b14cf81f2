package unnamed;

import calrarel.CalraRel;

/**
 * The quick texts the chat window's quick-text menu (QuickTextMenuAction) inserts into the field.
 */
public final class TextSnippets {

    static {
        CalraRel.classLoaded("TextSnippets");
    }

    /**
     * Public and not final, so any class can replace the array or its entries.
     */
    public static String[] values = { "Hi!", "How are you?", "OK", "Thanks!", "Call me", "I'm busy now",
            "See you later", "Bye!" };

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TextSnippets");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
