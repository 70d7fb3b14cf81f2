package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

/**
 * A one-line text field drawn on the canvas under its title. The fire key opens the phone's text editor (AppState.textInput); its OK runs TextInputDoneAction2, which takes the text back and, in mode 2, shows it masked.
 */
public final class InputField extends AnimatedWidget {

    static {
        CalraRel.classLoaded("InputField");
    }

    private String title;
    private String text;
    private String displayText;
    private int mode;
    private int maxLength = 100;
    public boolean editable = true;
    /** Where a quick text goes in (insert): the end of the text set last. */
    public int caret;

    public InputField(String title, String text, int x, int y, int width, int mode) {
        this.title = title;
        this.mode = mode;
        this.x = x;
        this.y = y;
        this.width = width;
        // The height covers the title line and the box of font height plus 4 below it. Example: a
        // 14-pixel font gives 34.
        this.height = 2 * StringUtil.normalFont.getHeight() + 6;
        // A null text becomes empty, so text is not null after construction.
        setValue(text == null ? "" : text);
        // Mode 2 starts with one "*" per character. setValue later copies the text into
        // displayText as it is.
        if (mode == 2) {
            displayText = "";
            for (int i = 0; i < this.text.length(); i++) {
                displayText = displayText + "*";
            }
        }
    }

    /** The chat window's field is being edited. */
    public boolean editing;
    /** Set by the post dialog (OpenPostMeTask), whose text may run over several lines. */
    public boolean multiline;
    /** Marked changed so the next repaint draws it anew (MarkDirtyAction). */
    public boolean changed;

    public final String getText() {
        return text;
    }

    public final String getValue() {
        return text;
    }

    public final void setText(String value) {
        setValue(value);
    }

    public final void clear() {
        setValue("");
    }

    public final void update() {
        refresh();
    }

    public final void setValue(String value) {
        text = value;
        displayText = value;
        // The caret goes to the end of the new text, or 0 for null.
        caret = value == null ? 0 : value.length();
    }

    /**
     * Puts the snippet in at the caret; the caller moves the caret behind it.
     */
    public final void insert(String snippet) {
        String old = text == null ? "" : text;
        // A caret past the end is clamped, so the snippet then goes at the end.
        int at = Math.min(caret, old.length());
        text = old.substring(0, at) + snippet + old.substring(at);
        displayText = text;
        // The caret stays in front of the snippet. Example: "abc" with caret 1 and "XY" gives
        // "aXYbc" with caret 1.
        caret = at;
    }

    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public final void refresh() {
        if (parent != null) {
            parent.invalidate();
        }
    }

    public final String getTitle() {
        return title;
    }

    public final void paint(Graphics g) {
        int fh = StringUtil.normalFont.getHeight();
        StringUtil.normalFont.setColor(0);
        StringUtil.normalFont.drawString(g, title, x, y, 0);
        g.setColor(AppState.colors[70]);
        g.fillRect(x, y + fh + 1, width, fh + 4);
        // The frame is 2 pixels thick when the field has focus, and 1 otherwise.
        AppState.drawFrame(g, isFocused() ? AppState.colors[21] : AppState.colors[20], x, y + fh + 1, width, fh + 4,
                isFocused() ? 2 : 1);
        // Text is clipped to the box, 2 pixels in from each side, so long text does not spill out.
        g.setClip(x + 2, y + fh + 1, width - 4, fh + 4);
        StringUtil.normalFont.drawString(g, displayText, x + 3, y + fh + 3, 0);
        // The clip is reset to the whole screen, not to whatever clip was set before.
        g.setClip(0, 0, AppState.screenWidth, AppState.screenHeight);
        StringUtil.normalFont.resetColor();
    }

    /**
     * The fire key opens the text editor on the field's text.
     */
    public final void handleKey(int key) {
        // Only the fire key acts, and only while the field is editable.
        if (key != AppState.KEY_FIRE || !editable) {
            return;
        }
        // A text longer than maxLength makes the TextBox constructor throw. Mode 2 masks the input
        // in the editor.
        TextBox box = new TextBox(title, text, maxLength, mode == 2 ? TextField.PASSWORD : TextField.ANY);
        box.addCommand(AppState.okCommand);
        box.addCommand(AppState.backCommand);
        box.setCommandListener(AppState.instance);
        AppState.textInput = box;
        // The field is recorded so that the editor's OK knows which field takes the text.
        AppState.editedField = this;
        DisplayManager.display.setCurrent(box);
    }

    public final void onPointerPressed(int px, int py) {
        // A tap anywhere on the field acts as the fire key.
        handleKey(AppState.KEY_FIRE);
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    static int getMode(InputField field) {
        return field.mode;
    }

    static String getText(InputField field) {
        return field.text;
    }

    static void setDisplayText(InputField field, String displayText) {
        field.displayText = displayText;
    }

    static String getDisplayText(InputField field) {
        return field.displayText;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InputField");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
