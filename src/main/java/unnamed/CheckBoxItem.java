/*
 * Draws and toggles a labelled check box: a 13-pixel frame holding a 9-pixel square, the label to
 * its right, and a highlight band while focused. The fire key, or a tap inside the bounds, flips
 * checked, repaints the parent, then runs onCheck or onUncheck for the new state.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class CheckBoxItem extends AnimatedWidget {

    /**
     * Shared by every instance; each constructor overwrites it with the normal font height, so all
     * boxes use the latest value.
     */
    private static int rowHeight;
    public boolean checked = false;
    private String label = "";
    public Action onCheck;
    public Action onUncheck;
    private int labelWidth;
    public boolean highlight = true;

    static {
        CalraRel.classLoaded("bcc");
        rowHeight = 14;
    }

    public CheckBoxItem(String label) {
        rowHeight = StringUtil.normalFont.getHeight();
        this.label = label;
        super.height = rowHeight;
        // Width is row height plus a 5-pixel gap plus label width, e.g. 14 + 5 + 40 = 59;
        // labelWidth keeps it for the highlight band.
        super.width = rowHeight + 5 + StringUtil.normalFont.stringWidth(label);
        this.labelWidth = super.width;
    }

    public final void clearItems() {
    }

    public final void paint(Graphics graphics) {
        if (this.isFocused() && this.highlight) {
            AppState.fillHighlight(graphics, super.x - 2, super.y - 2, this.labelWidth + 4,
                    StringUtil.normalFont.getHeight() + 3, 40, 75);
        }

        graphics.setColor(AppState.colors[super.moveSpeed]);
        // (rowHeight - 13) / 2 centres the 13-pixel frame vertically; with rowHeight 14 the offset
        // is 0 and the square sits 2 pixels inside the frame.
        graphics.fillRect(super.x + 5, super.y + (rowHeight - 13) / 2 + 2, 9, 9);
        if (this.checked) {
            AppState.drawFrame(graphics, AppState.colors[20], super.x + 3, super.y + (rowHeight - 13) / 2, 13, 13,
                    1);
            graphics.setColor(0);
            // A checked box paints its inner square black over the fill drawn above.
            graphics.fillRect(super.x + 5, super.y + (rowHeight - 13) / 2 + 2, 9, 9);
        } else {
            AppState.drawFrame(graphics, AppState.colors[20], super.x + 3, super.y + (rowHeight - 13) / 2, 13, 13,
                    1);
        }

        if (this.isFocused()) {
            if (this.highlight) {
                StringUtil.boldFont.setColor(16777215);
                // The label starts 18 pixels right of x: the 13-pixel box plus a 5-pixel gap.
                StringUtil.boldFont.drawString(graphics, this.label, super.x + 13 + 5,
                        super.y + (rowHeight - StringUtil.boldFont.getHeight()) / 2, 0);
                StringUtil.boldFont.resetColor();
            } else {
                StringUtil.normalFont.setColor(0);
                StringUtil.normalFont.drawString(graphics, this.label, super.x + 13 + 5,
                        super.y + (rowHeight - StringUtil.normalFont.getHeight()) / 2, 0);
                StringUtil.normalFont.resetColor();
            }
        } else {
            StringUtil.normalFont.setColor(0);
            StringUtil.normalFont.drawString(graphics, this.label, super.x + 13 + 5,
                    super.y + (rowHeight - StringUtil.normalFont.getHeight()) / 2, 0);
        }

    }

    public final String getTitle() {
        return null;
    }

    public final void handleKey(int keyCode) {
        if (this.isFocused() && keyCode == AppState.KEY_FIRE) {
            // XOR with true flips the flag; the parent is refreshed before either callback runs.
            this.checked = this.checked ^ true;
            super.parent.refresh();
            if (this.onCheck != null && this.checked) {
                this.onCheck.execute();
            } else if (this.onUncheck != null && !this.checked) {
                this.onUncheck.execute();
            }
        }

    }

    public final void onPointerPressed(int px, int py) {
        // a press inside the item toggles it like the fire key
        if (px >= super.x && px <= super.x + super.width && py >= super.y && py <= super.y + super.height) {
            this.handleKey(AppState.KEY_FIRE);
        }

    }

    public final void setSize(int px, int py) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcc");
        rowHeight = 14;
    }

    public static void staticSuperCleaningRoutine() {
        // rowHeight is set to 0 here and back to 14 by staticClinitSuperClone.
        rowHeight = 0;
    }

}
