/*
 * A modal pop-up list of MenuItem2 options that layout sizes and places, paint draws, and keys and
 * pointer drive. Input never runs an action at once; it arms holdTicks, and onShow counts that
 * down and runs the selected item's action when it reaches 1. Items whose enabled flag is false
 * are drawn with ">" and leave the host open after their action, while the others close it. The
 * list is created by the first addItem and dropped by clearItems.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class OptionsMenu extends AnimatedWidget {
    /**
     * Index of the highlighted row; layout and clearItems reset it to 0.
     */
    private int selectedIndex;
    public ObjectList options;
    /**
     * Countdown that fires the selected item, and while it is above 0 the selected label is drawn
     * one pixel lower. Keys set it to 3, which fires on the second onShow. A release on the
     * pressed row sets it to 2, which fires on the next onShow.
     */
    private int holdTicks = 0;
    /**
     * Set by a pointer press so that only the following setSize call can complete the tap.
     */
    private boolean dragging = false;

    static {
        CalraRel.classLoaded("bej");
    }

    public OptionsMenu() {
        modal = true;
    }

    public final void paint(Graphics g) {
        int itemY;
        if (options != null && options.size() > 0) {
            AppState.fillGradient(g, x + 1, y + 1,
                    width - 2, height - 2, 50, 70);

            // outline
            AppState.drawFrame(g, 0, x, y, width,
                    height, 1);

            StringUtil.normalFont.prepare();
            StringUtil.selectedFont.prepare();

            // for each option
            for (int i = 0; i < options.size(); ++i) {
                // Rows are spaced at font height plus 5, below a 5 pixel margin. Layout uses the
                // same pitch for the height, and the pointer code uses it for hit testing.
                itemY = y + 5 + i * (StringUtil.normalFont.getHeight() + 5);
                // Labels start 25 pixels in, clear of the number column.
                int xString = x + 10 + 14 + 1;

                    if (i == selectedIndex) {
                        AppState.fillSelection(g, x + 1, itemY - 2, width - 2,
                                StringUtil.selectedFont.getHeight() + 4);
                        AppState.drawFrame(g, AppState.colors[20],
                                x + 2, itemY - 1, width - 4,
                                StringUtil.selectedFont.getHeight() + 2, 1);
                        AppState.drawFrame(g, AppState.colors[60],
                                x + 1, itemY - 2, width - 2,
                                StringUtil.selectedFont.getHeight() + 4, 1);

                        StringUtil.selectedFont.setColor(0xFFFFFF);
                        if (holdTicks > 0) {
                            StringUtil.selectedFont.drawString(g,
                                    ((MenuItem2) options.get(i)).label,
                                    xString, itemY + 1, 0);
                        } else {
                            StringUtil.selectedFont.drawString(g,
                                    ((MenuItem2) options.get(i)).label,
                                    xString, itemY, 0);
                        }

                        if (!((MenuItem2) options.get(i)).enabled) {
                            StringUtil.selectedFont.drawString(g, ">",
                                    x + width - 4, itemY,
                                    2);
                        }

                        // Selected rows are numbered as "1.", while other rows draw the bare
                        // number inside a frame.
                        StringUtil.selectedFont.drawString(g, i + 1 +
                                ".",
                                x + 5 - 3 +
                                StringUtil.selectedFont.getHeight() / 2,
                                itemY,
                                1);
                    } else {
                        StringUtil.normalFont.setColor(0x000000);
                        StringUtil.normalFont.drawString(g,
                                ((MenuItem2) options.get(i)).label,
                                xString,
                                itemY, 0);


                        if (!((MenuItem2) options.get(i)).enabled) {
                            StringUtil.normalFont.drawString(g, ">",
                                    x + width - 4,
                                    itemY, 2);
                        }

                        StringUtil.normalFont.setColor(0);
                        StringUtil.normalFont.drawString(g, String.valueOf(i + 1),
                                x + 5 - 3 +
                                        StringUtil.normalFont.getHeight() / 2,
                                itemY,
                                1);

                        AppState.drawFrame(g, AppState.colors[50],
                                x + 5 - 3,
                                itemY - 1, StringUtil.normalFont.getHeight(),
                                StringUtil.normalFont.getHeight() + 1, 1);
                    }
            }
        }
    }

    public final void onShow() {
        if (holdTicks > 0) {
            --holdTicks;
        }
        // The decrement comes first, so a 3 set by a key reaches 1 on the second call.
        // Integer.MAX_VALUE from a pointer press never gets there in practice, which holds the
        // action back until release.
        if (holdTicks == 1) {
            MenuItem2 item;
            if (options == null || (item = (MenuItem2) options.get(selectedIndex)) == null || options == null) {
                return;
            }

            if (item.action != null) {
                item.action.execute();
            }
            // Items with enabled false keep the host open after their action runs.
            if (item.enabled && host != null) {
                host.close();
            }
        }
    }

    /**
     * Creates the list lazily, so options stays null until the first add.
     */
    public final void addItem(MenuItem2 item) {
        if (options == null) {
            options = new ObjectList();
        }
        options.add(item);
    }

    public final String getTitle() {
        return "olaMenu";
    }

    public final void handleKey(int key) {
        try {
            MenuItem2 item;

            if (key == AppState.KEY_UP) {
                // Adding size minus 1 before the modulo wraps upward: index 0 of 4 items becomes
                // (0 + 3) % 4 = 3.
                selectedIndex = (selectedIndex + options.size() - 1) %
                        options.size();
                return;
            }

            if (key == AppState.KEY_DOWN) {
                selectedIndex = (selectedIndex + 1) % options.size();
                return;
            }

            // Right arms only items with enabled false, the ones drawn with ">".
            if (key == AppState.KEY_RIGHT) {
                item = (MenuItem2) options.get(selectedIndex);
                if (item.enabled) {
                    return;
                }
                holdTicks = 3;
                return;
            }

            if (key == AppState.KEY_LEFT) {
                if (host != null) {
                    host.dismiss();
                }
                return;
            }

            if (key == AppState.KEY_FIRE ||
                    key == AppState.KEY_SOFT_LEFT) {
                holdTicks = 3;
                return;
            }

            // Digit keys pick a row directly: '3' with at least three options selects index 2 and
            // arms it.
            if (key - '0' > 0 &&
                    key - '0' <= options.size()) {
                selectedIndex = key - '0' - 1;
                holdTicks = 3;
                return;
            }
        } catch (Throwable e) {
            if (host != null) {
                host.close();
            }
        }
    }

    public final void onKey(int key) {
        // Up and down are handled here and repainted at once; all other keys go to the superclass.
        if (key == AppState.KEY_UP ||
                key == AppState.KEY_DOWN) {
            handleKey(key);
            AppState.refresh();
        } else {
            super.onKey(key);
        }
    }

    public final void clearItems() {
        selectedIndex = 0;
        if (options != null) {
            options.clear();
        }
        // Dropping the list makes paint and layout skip the menu until addItem creates a new one.
        options = null;
        super.clearItems();
    }

    public final void layout(int x1, int x2, int y1, int y2, int bottomBarHeight) {
        if (options == null || options.size() <= 0) {
            return;
        }
        int itemWidth;
        // Layout resets the highlight to the first row. The height then matches the rows paint
        // draws: a 12 pixel font and three options give 5 + 17 * 3 = 56.
        selectedIndex = 0;

        // calc height according to item list
        height = 5 + (StringUtil.normalFont.getHeight() + 5) * options.size();

        width = 0;
        for (int i = 0; i < options.size(); ++i) {
            itemWidth = StringUtil.normalFont.stringWidth(((MenuItem2) options.get(i)).label);
            if (!((MenuItem2) options.get(i)).enabled) {
                itemWidth += StringUtil.normalFont.stringWidth(" >");
            }
            if (itemWidth > width) {
                width = itemWidth;
            }
        }


        // A negative y1 anchors the menu above the soft bar and the caller's bottom bar. The two
        // checks after it keep the menu on screen, and the top edge wins when the menu is taller
        // than the space.
        if (y1 < 0) {
            // bottom
            targetY = AppState.getCanvas().getHeight() -
                    Layout.softBarHeight - height - bottomBarHeight - 1;
        } else {
            targetY = y1;
        }
        if (targetY + height > AppState.screenHeight -
                Layout.softBarHeight) {
            // dont scroll off the bottom
            targetY = AppState.screenHeight -
                    Layout.softBarHeight - height;
        }
        if (targetY < 0) {
            // dont clip off the top
            targetY = 0;
        }
        // The current position starts y2 away from targetY vertically and x2 plus the menu's width
        // to the left of targetX.
        this.y = targetY - y2;

        // room for the number column and padding
        width += 20 + 14;

        targetX = x1;
        // A menu that would pass the right edge is pulled in to end 3 pixels short. With screen
        // 176, x1 150 and width 60, targetX is 176 - 60 - 3 = 113.
        if (x1 + width > AppState.screenWidth) {
            targetX += AppState.screenWidth - x1 - width - 3;
        }
        this.x = targetX - x2 - width;
    }

    public final void onPointerPressed(int px, int py) {
        try {
            dragging = true;
            // A press outside the menu dismisses it instead of selecting a row.
            if (px < x || px > x + width || py < y || py > y + height) {
                if (host != null) {
                    host.dismiss();
                }
                return;
            }
            // Row index uses the same pitch and 5 pixel top margin as paint.
            selectedIndex = (py - y - 5) / (5 + StringUtil.normalFont.getHeight());
            // Holding the count at Integer.MAX_VALUE shows the pressed look but keeps onShow from
            // firing until setSize sees the release. With a 12 pixel font, a press at y + 30 picks
            // row (30 - 5) / 17 = 1.
            holdTicks = Integer.MAX_VALUE;
            if (host == null) {
                return;
            }
            host.focus();
        } catch (Throwable e) {
            if (host != null) {
                host.close();
            }
        }
    }

    public final void setSize(int px, int py) {
        // setSize acts as the release, and only once after each press.
        if (!dragging) {
            return;
        }
        dragging = false;

        if (px < x || px > x + width || py < y || py > y + height) {
            return;
        }

        // The tap fires only when the release lands on the row that was pressed; a count of 2
        // makes the next onShow reach 1.
        if (selectedIndex == (py - y - 5) /
                (5 + StringUtil.normalFont.getHeight())) {
            holdTicks = 2;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bej");
    }

    public static void staticSuperCleaningRoutine() {
    }

    /** The menu keeps the keys while it is open. */
    public boolean modal;
    /** What holds the open menu; none while it is not shown. */
    public MenuHost host;
}
