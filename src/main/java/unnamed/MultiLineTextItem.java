/*
 * Component that draws an optional title above body text, wrapped to the item width by
 * Fonts.wrapText, and draws a frame around itself while focused. Each time the lines change,
 * height is recomputed from the line count and both font line heights. Key and pointer input are
 * ignored.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MultiLineTextItem extends Component
{

    private String title;
    private String[] lines;
    /** 1 centres the lines (as they are drawn). */
    public int alignment;

    /**
     * Without text, lines stays null and height is not computed here, so paint draws only the
     * title.
     */
    public MultiLineTextItem(String heading, String text, int itemWidth)
    {
        title = heading;
        width = itemWidth;
        if (text != null)
        {
            wrapText(text);
        }
    }

    private void wrapText(String s)
    {
        lines = Fonts.wrapText(s, this.width, Fonts.bodyText);
        // The title height is counted even when no title is drawn. With a body line height of 16,
        // a title line height of 20 and 3 lines: 4 + (4 + 16) * 3 + 20 = 84.
        height = 4 + (4 + Fonts.bodyText.getLineHeight()) * lines.length + Fonts.titleText.getLineHeight();
    }

    public final void setText(String s)
    {
        wrapText(s);
    }

    public final void setLines(String[] newLines)
    {
        // newLines must not be null, because its length is read at once to set the height.
        lines = newLines;
        height = 4 + (4 + Fonts.bodyText.getLineHeight()) * lines.length + Fonts.titleText.getLineHeight();
    }

    public final void paint(Graphics g)
    {
        int i = y;
        if (title != null && title.length() > 0)
        {
            Fonts.titleText.setColor(0);
            Fonts.titleText.setStyle(1);
            Fonts.titleText.drawText(g, title, x + this.width / 2, y, 1);
            // Body lines start below the title plus a gap of 4. Without a title they start at y.
            i = y + Fonts.titleText.getLineHeight() + 4;
        }
        if (lines != null && lines.length > 0)
        {
            Fonts.bodyText.setColor(8947848);
            for (int j = 0; j < lines.length; j++)
            {
                // Each line is placed at the line height plus 4 below the previous one, on the
                // item's horizontal middle.
                Fonts.bodyText.drawText(g, lines[j], x + this.width / 2, i + j * (4 + Fonts.bodyText.getLineHeight()), 1);
            }

        }
        if (isFocused())
        {
            // The frame is drawn from y - 2 with the item's full width and height.
            Navigator.drawFrame(g, Navigator.frames[40], x, y - 2, this.width, this.height, 1);
        }
    }

    public final void onKey(int i)
    {
    }

    public final void onPointerPressed(int i, int j)
    {
    }

    public final void onPointerDragged(int i, int j)
    {
    }

    public final String getTypeName()
    {
        return "olaTextBox";
    }

    static
    {
        CalraRel.classLoaded("op");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("op");
    }

    public static void staticSuperCleaningRoutine()
    {

    }

    /** The fewest lines the item is meant to show (NoticeScreen sets 1). */
    public int minLines;
}
