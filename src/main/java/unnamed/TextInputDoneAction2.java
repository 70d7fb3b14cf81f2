/*
 * Copies the text entered in the shared TextBox into an input field and refreshes the field. In
 * mode 2 the field's display text is rebuilt as asterisks.
 */
package unnamed;

import javax.microedition.lcdui.TextBox;

import calrarel.CalraRel;

final class TextInputDoneAction2 implements Action {
    private InputField field;

    static {
        CalraRel.classLoaded("bke");
    }

    TextInputDoneAction2(InputField field) {
        this.field = field;
    }

    public final void execute() {
        // AppState.textInput must be a TextBox, or the cast throws.
        this.field.setValue(((TextBox)AppState.textInput).getString());
        if (InputField.getMode(this.field) == 2) {
            // Masked mode: show one '*' per entered character
            InputField.setDisplayText(this.field, "");

            // Example: a text of "abc" leaves the display text "***".
            for(int i = 0; i < InputField.getText(this.field).length(); ++i) {
                InputField.setDisplayText(this.field, (new StringBuffer()).append(InputField.getDisplayText(this.field)).append("*").toString());
            }
        }

        this.field.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bke");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
