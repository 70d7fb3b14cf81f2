/*
 * Draws a framed, centred label and runs its action on key code -5 or when a pointer is released
 * inside its bounds; a press alone does nothing, so a tap fires on release.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A button: a framed label that runs its action on the fire key.
 */
public class Button extends Component {

    public String label;
    public Action action;
    public int rowHeight;

    static {
        CalraRel.classLoaded("ListBox");
    }

    public Button(String label, Action action, int x, int y, int width, int height) {
        this.label = label;
        this.action = action;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.rowHeight = height;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Focus picks both the fill (colour 4 rather than 3) and the font; the frame spans width - 1
     * by height - 1 so its right and bottom edges stay inside the fill.
     */
    public void paint(Graphics g) {
        g.setColor(isFocused() ? Navigator.colors[4] : Navigator.colors[3]);
        g.fillRect(x, y, width, height);
        g.setColor(Navigator.colors[1]);
        g.drawRect(x, y, width - 1, height - 1);
        g.setColor(Navigator.colors[5]);
        TextFont f = isFocused() ? Fonts.selectedFont : Fonts.font;
        // With width 60 and a label 40 wide, the text starts 10 pixels in; a label wider than the
        // button starts left of x.
        f.drawString(g, label, x + (width - f.stringWidth(label)) / 2, y + (height - f.getHeight()) / 2, 0);
    }

    public void onKeyEvent(int key) {
        if (key == -5 && action != null) {
            action.execute();
        }
    }

    public void onPointerPressed(int px, int py) {
    }

    /**
     * The bounds are half-open, so a release exactly at x + width misses.
     */
    public void onPointerReleased(int px, int py) {
        if (action != null && px >= x && px < x + width && py >= y && py < y + height) {
            action.execute();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListBox");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
