/*
 * Copies the text from the shared editor into its TextInputField and updates the field, masking
 * the displayed text when the field is in mode 2.
 */
package unnamed;

import javax.microedition.lcdui.TextBox;

import calrarel.CalraRel;

final class TextInputDoneAction implements Action {
    private TextInputField owner;

    static {
        CalraRel.classLoaded("ai");
    }

    TextInputDoneAction(TextInputField field) {
        this.owner = field;
    }

    public final void execute() {
        // Navigator.editor must be a TextBox here, or the cast throws ClassCastException.
        this.owner.setText(((TextBox) Navigator.editor).getString());
        // Mode 2 shows one '*' per entered character.
        if(TextInputField.modeOf(this.owner) == 2) {
        	// Starting from empty keeps the mask length equal to the text length, e.g. "abc"
        	// becomes "***"; empty text leaves an empty display.
        	TextInputField.setDisplayText(this.owner, "");
	        for (int i = 0; i < TextInputField.textOf(this.owner).length(); i++) {
	        	TextInputField.setDisplayText(this.owner, TextInputField.displayTextOf(this.owner) + "*");
	        }
        }
        this.owner.update();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ai");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
