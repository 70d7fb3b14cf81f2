/*
 * Shows a popup grid of 28 smileys in 7 rows of 4, picked by key or by tap. The constructor sizes
 * the cells from the screen, centres the panel above the bottom bar and builds one SmileyRow per
 * row, holding its index range and position. Keys move selectedIndex with wrap-around, then scroll
 * the panel so the selected row stays above the bottom bar. Key -5 or -6 runs onSelect; other
 * keys, or a tap outside the panel, run onCancel or close the popup.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SmileyPanel extends Component {
    public Action onSelect;
    /**
     * When null, cancelling closes the popup through Navigator.screen instead.
     */
    public Action onCancel;
    public int selectedIndex;
    private SmileyRow[] cells;
    private int cellWidth;
    private int cellHeight;

    static {
        CalraRel.classLoaded("gx");
    }

    public SmileyPanel() {
        super();
        this.onSelect = null;
        this.onCancel = null;
        this.selectedIndex = 0;
        // Width grows by a quarter of the screen width beyond 128, so a 240-pixel screen gives 128
        // + 28 = 156.
        this.cellWidth = 128 + ((Navigator.screenWidth - 128) / 4);
        // Height is 20 plus one pixel per 50 of screen height. A 320-pixel screen gives 26 and a
        // panel height of 26 × 7 + 8 = 190.
        this.cellHeight = 20 + (Navigator.screenHeight / 50);
        this.width = this.cellWidth;
        this.height = (this.cellHeight * 7) + 8;
        this.x = (Navigator.screenWidth - this.width) / 2;
        // Centred in the space above the bottom bar, and clamped to 0 when the panel is taller
        // than that space.
        this.y = ((Navigator.screenHeight - MediaView.bottomBarHeight) - this.height) / 2;
        if (this.y < 0) {
            this.y = 0;
        }
        this.cells = new SmileyRow[7];
        // Row r holds indices 4r to 4r + 3 and starts r cell heights below the panel top;
        // updateCellPositions repeats these offsets.
        this.cells[0] = new SmileyRow(this, 0, 3, this.x, this.y, this.cellWidth, this.cellHeight);
        this.cells[1] = new SmileyRow(this, 4, 7, this.x, this.y + this.cellHeight, this.cellWidth, this.cellHeight);
        this.cells[2] = new SmileyRow(this, 8, 11, this.x, this.y + (2 * this.cellHeight), this.cellWidth, this.cellHeight);
        this.cells[3] = new SmileyRow(this, 12, 15, this.x, this.y + (3 * this.cellHeight), this.cellWidth, this.cellHeight);
        this.cells[4] = new SmileyRow(this, 16, 19, this.x, this.y + (4 * this.cellHeight), this.cellWidth, this.cellHeight);
        this.cells[5] = new SmileyRow(this, 20, 23, this.x, this.y + (5 * this.cellHeight), this.cellWidth, this.cellHeight);
        this.cells[6] = new SmileyRow(this, 24, 27, this.x, this.y + (6 * this.cellHeight), this.cellWidth, this.cellHeight);
    }

    @Override // unnamed.Component
    public final void paint(Graphics g) {
        LogForm.log("Ve smiley panellllllllllllllllllllll---------------@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
        g.setColor(Navigator.colors[40]);
        g.fillRect(this.x, this.y - 3, this.width, this.height);
        Navigator.drawFrame(g, Navigator.colors[40], this.x - 1, this.y - 5, this.width + 3, this.height + 4, 1);
        Navigator.drawFrame(g, Navigator.colors[30], this.x - 2, this.y - 5, this.width + 3, this.height + 4, 1);
        Navigator.drawEdge(g, 40, this.x - 2, this.y - 5, this.width + 4, this.height + 4, 1);
        for (SmileyRow row : this.cells) {
            SmileyRow current = row;
            for (int i = current.first; i <= current.last; i++) {
                // Each smiley is placed in its column i % 4 of the row, nudged by its own x offset
                // and then moved 2 pixels left.
                int x = current.x + (current.cellWidth * (i % 4)) + (current.cellWidth / 2) + Smileys.xOffsets[i];
                x -= 2;
                // The selected smiley gets a white fill and three frames, 1, 2 and 3 pixels out
                // from its box.
                if (i == current.panel.selectedIndex) {
                    g.setColor(16777215);
                    g.fillRect(x - (Smileys.widths[i] / 2), current.y + Smileys.yOffsets[i], Smileys.widths[i], Smileys.heights[i]);
                    Navigator.drawFrame(g, 16777215, (x - (Smileys.widths[i] / 2)) - 1, (current.y + Smileys.yOffsets[i]) - 1, Smileys.widths[i] + 2, Smileys.heights[i] + 2, 1);
                    Navigator.drawFrame(g, Navigator.colors[62], (x - (Smileys.widths[i] / 2)) - 2, ((current.y + Smileys.yOffsets[i]) - 1) - 1, Smileys.widths[i] + 4, Smileys.heights[i] + 4, 2);
                    Navigator.drawFrame(g, Navigator.colors[52], (x - (Smileys.widths[i] / 2)) - 3, ((current.y + Smileys.yOffsets[i]) - 1) - 2, Smileys.widths[i] + 6, Smileys.heights[i] + 6, 3);
                }
                Smileys.drawSmiley(g, i, x, current.y, 17);
            }
        }
    }

    @Override // unnamed.Component
    public final String getType() {
        return "smileyPanel";
    }

    @Override // unnamed.Component
    public final void onCommand(int commandKey) {
        if (commandKey == -4) {
            // Keys -4 and -3 step by one and keys -2 and -1 step by four, all modulo 28. Adding 28
            // before subtracting keeps the value non-negative, so 0 minus one gives 27 and 2 minus
            // four gives 26.
            this.selectedIndex = (this.selectedIndex + 1) % 28;
        } else if (commandKey == -3) {
            this.selectedIndex = ((this.selectedIndex + 28) - 1) % 28;
        } else if (commandKey == -1) {
            this.selectedIndex = ((this.selectedIndex + 28) - 4) % 28;
        } else if (commandKey == -2) {
            this.selectedIndex = (this.selectedIndex + 4) % 28;
        } else if (commandKey == -5 || commandKey == -6) {
            if (this.onSelect != null) {
                this.onSelect.execute();
            }
        } else if (this.onCancel == null) {
            Navigator.screen.closePopup();
        } else {
            this.onCancel.execute();
        }
        // Scrolls the panel so that the row holding the selection stays visible
        for (int i = 0; i < this.cells.length; i++) {
            if (this.cells[i].first <= this.selectedIndex && this.cells[i].last >= this.selectedIndex) {
                int rowIndex = i;
                SmileyPanel panel = this;
                // A row above the top shifts the panel down by that amount, so the row's top lands
                // at 0.
                if (panel.cells[rowIndex].y < 0) {
                    panel.y -= panel.cells[rowIndex].y;
                    panel.updateCellPositions();
                    panel.manager.refresh();
                    break;
                } else if (panel.cells[rowIndex].y + panel.cells[rowIndex].height > Navigator.screenHeight - MediaView.bottomBarHeight) {
                    panel.y -= (panel.cells[rowIndex].y + panel.cells[rowIndex].height) - Navigator.screenHeight;
                    panel.y -= MediaView.bottomBarHeight;
                    panel.updateCellPositions();
                    panel.manager.refresh();
                    break;
                }
            }
        }
        this.manager.update();
    }

    @Override // unnamed.Component
    public final void onPointerPressed(int fX, int fY) {
        // A tap outside the panel cancels and refreshes without changing the selection.
        if (fX < this.x || fX > this.x + this.width || fY < this.y || fY > this.y + this.height) {
            if (this.onCancel == null) {
                Navigator.screen.closePopup();
            } else {
                this.onCancel.execute();
            }
            this.manager.refresh();
            return;
        }
        for (int i = 0; i < this.cells.length; i++) {
            if (fY >= this.cells[i].y && fY <= this.cells[i].y + this.cells[i].height) {
                int currentX = 0;
                // Widths plus gaps are summed from the panel's left edge, and the first smiley
                // whose running total passes the tap offset is picked. With gap 10 and widths 20,
                // an offset of 45 passes at 60, which picks the row's second smiley.
                for (int j = this.cells[i].first; j <= this.cells[i].last; j++) {
                    currentX += this.cells[i].gap + Smileys.widths[j];
                    if (currentX > fX - this.x) {
                        this.selectedIndex = j;
                        this.manager.update();
                        if (this.onSelect != null) {
                            this.onSelect.execute();
                            return;
                        }
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Must mirror the constructor's offsets, since paint and the hit tests read each row's y.
     */
    private void updateCellPositions() {
        this.cells[0].y = this.y;
        this.cells[1].y = this.y + this.cellHeight;
        this.cells[2].y = this.y + (2 * this.cellHeight);
        this.cells[3].y = this.y + (3 * this.cellHeight);
        this.cells[4].y = this.y + (4 * this.cellHeight);
        this.cells[5].y = this.y + (5 * this.cellHeight);
        this.cells[6].y = this.y + (6 * this.cellHeight);
    }

    @Override // unnamed.Component
    public final void onPointerReleased(int x, int y) {}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gx");
    }

    public static void staticSuperCleaningRoutine() {}
}
