package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A line of a profile (ProfileScreen) that shows a date under its title: the time it holds, or
 * nothing when reset; getText() gives the time in milliseconds, as the profile's edit sends it.
 */
public final class TextItem extends AnimatedWidget {

    static {
        CalraRel.classLoaded("TextItem");
    }

    private final String title;
    private long time;

    public TextItem(String title, int x, int y) {
        this.title = title;
        this.x = x;
        this.y = y;
        // Uses the screen width less the x margin on both sides.
        this.width = AppState.screenWidth - 2 * x;
        // Leaves room for a title line and a date line plus 6 px.
        this.height = 2 * StringUtil.normalFont.getHeight() + 6;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    /**
     * Zero means no date to paint, so a stored time of exactly 0 ms also shows nothing.
     */
    public final void reset() {
        this.time = 0;
    }

    public final String getText() {
        // The milliseconds as a decimal string; "0" after reset.
        return String.valueOf(time);
    }

    public final String getTitle() {
        return title;
    }

    public final void paint(Graphics g) {
        int fh = StringUtil.normalFont.getHeight();
        StringUtil.normalFont.setColor(0);
        StringUtil.normalFont.drawString(g, title, x, y, 0);
        if (time != 0) {
            // The date is drawn 3 px in and 3 px below the title line.
            StringUtil.normalFont.drawString(g, TextUtil.formatDate(time), x + 3, y + fh + 3, 0);
        }
        StringUtil.normalFont.resetColor();
    }

    public final void handleKey(int key) {
    }

    public final void onPointerPressed(int x, int y) {
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TextItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
