/*
 * Draws a label above a bordered box that holds the field's display text, and on the fire key
 * hands the current text to the handset's editor through Navigator.openEditor. The stored text and
 * the shown text are kept apart: setText sets both, while the package-level accessors let other
 * code read the mode and the text and replace only the shown text.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;

/**
 * A labelled text field on a canvas screen. Fire opens the handset's editor; TextInputDoneAction
 * takes the typed text back. Mode 2 shows one '*' per character.
 */
public class TextInputField extends Component {

    private String label;
    private String text = "";
    private String displayText = "";
    private int mode;
    private int maxSize;

    static {
        CalraRel.classLoaded("TextInputField");
    }

    public TextInputField(String label, int mode, int maxSize, int x, int y, int width) {
        this.label = label;
        this.mode = mode;
        this.maxSize = maxSize;
        this.x = x;
        this.y = y;
        this.width = width;
        // Height covers a label line, a 2-pixel gap and a box one line plus 4 high: with a
        // 12-pixel font that is 12 + 2 + 16 = 30, inside the 32 reserved.
        this.height = Fonts.font.getHeight() * 2 + 8;
    }

    public String getLabel() {
        return label;
    }

    public final void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public final void setMaxLength(int maxLength) {
        this.maxSize = maxLength;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String s) {
        // Null is stored as the empty string, so getText never returns null.
        text = s == null ? "" : s;
        displayText = text;
    }

    static int modeOf(TextInputField f) {
        return f.mode;
    }

    static String textOf(TextInputField f) {
        return f.text;
    }

    static String displayTextOf(TextInputField f) {
        return f.displayText;
    }

    static void setDisplayText(TextInputField f, String s) {
        f.displayText = s;
    }

    public void update() {
        // A field with no owner has no screen to repaint.
        if (owner != null) {
            owner.requestRepaint();
        }
    }

    public void paint(Graphics g) {
        TextFont f = Fonts.font;
        g.setColor(Navigator.colors[5]);
        f.drawString(g, label, x, y, 0);
        int by = y + f.getHeight() + 2;
        int bh = f.getHeight() + 4;
        g.setColor(Navigator.colors[3]);
        g.fillRect(x, by, width, bh);
        // A focused field gets a second inner border in colour 7, which makes its frame two pixels
        // thick.
        g.setColor(isFocused() ? Navigator.colors[7] : Navigator.colors[1]);
        g.drawRect(x, by, width - 1, bh - 1);
        if (isFocused()) {
            g.drawRect(x + 1, by + 1, width - 3, bh - 3);
        }
        g.setColor(Navigator.colors[5]);
        f.drawString(g, displayText, x + 3, by + 2, 0);
    }

    public void onKeyEvent(int key) {
        // Key code -5 is the only key handled; the editor gets the label, the text and the size
        // limit, with password input in mode 2.
        if (key == -5) {
            Navigator.openEditor(label, text, maxSize, mode == 2 ? TextField.PASSWORD : TextField.ANY,
                    new TextInputDoneAction(this));
        }
    }

    public void onPointerPressed(int px, int py) {
    }

    public void onPointerReleased(int px, int py) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TextInputField");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
