/*
 * Builds a notice screen of stacked text items, a centred action button and two menu entries, all
 * of which run a NoticeBackAction. Items are placed 5 pixels apart as they are added, and
 * layoutItems stacks them again from the header height and scroll offset. Each update tick is
 * counted, and every twentieth one refreshes the screen.
 */
package unnamed;

import calrarel.CalraRel;

public final class NoticeScreen extends Screen {
    private MenuItem titleItem;
    private MenuItem confirmItem;
    private Button actionButton;
    private int tickCount = 0;

    static {
        CalraRel.classLoaded("by");
    }

    public NoticeScreen(String text) {
        String message = text;
        NoticeScreen screen = this;
        MultiLineTextItem headerItem;
        (headerItem = new MultiLineTextItem(Strings2.getInstance().titleText, Strings2.getInstance().bodyText, screen.width - 2)).minLines = 1;
        screen.addItem(headerItem);
        // A non-empty message adds a "name: message" line. Otherwise a bare name line is added
        // only when Flags.selectedId is positive and differs from Navigator.selectedIdText, which
        // must then parse as an integer.
        if (message != null && message.length() > 0) {
            MultiLineTextItem detailItem;
            (detailItem = new MultiLineTextItem(Strings2.getInstance().heading, (new StringBuffer()).append(Strings2.getInstance().nameLabel).append(": ").append(message).toString(), screen.width - 2)).minLines = 1;
            screen.addItem(detailItem);
        } else if (Flags.selectedId > 0 && Integer.parseInt(Navigator.selectedIdText) != Flags.selectedId) {
            MultiLineTextItem detailItem;
            (detailItem = new MultiLineTextItem(Strings2.getInstance().heading, Strings2.getInstance().nameLabel, screen.width - 2)).minLines = 1;
            screen.addItem(detailItem);
        }

        int listWidth;
        // The button is as wide as the label plus 10, but at least two thirds of the screen.
        // Example: width 240 and label 100 give 110, raised to 160, so x is (240 - 160) / 2 = 40.
        if ((listWidth = Fonts.font.stringWidth(Strings2.getInstance().actionLabel) + 10) < 2 * screen.width / 3) {
            listWidth = 2 * screen.width / 3;
        }

        screen.actionButton = new Button(Strings2.getInstance().actionLabel, new NoticeBackAction(screen), (screen.width - listWidth) / 2, 0, listWidth, Fonts.font.getHeight() + 6);
        screen.actionButton.rowHeight = 76;
        screen.addItem(screen.actionButton);
        if (screen.items != null) {
            // The button is always the last item, so with two or more items the focus goes to the
            // item just above it.
            if (screen.items.length > 1) {
                screen.items[screen.items.length - 2].setFocused(true);
            } else {
                screen.items[0].setFocused(true);
            }
        }

        screen.selectedIndex = 0;
        titleItem = new MenuItem(Strings2.getInstance().backLabel, new NoticeBackAction(this));
        this.addMenuItem(titleItem);
        // Uses the button's action, so this entry and the button do the same thing.
        confirmItem = new MenuItem(Strings2.getInstance().actionLabel, this.actionButton.action);
        this.addMenuItem(confirmItem);
    }

    // Places the item below the last one and adds it
    private void addItem(Component item) {
        if (this.items != null && this.items.length != 0) {
            item.y = this.items[this.items.length - 1].y + this.items[this.items.length - 1].height + 5;
        } else {
            // The first item ignores headerHeight and scrollOffset; layoutItems adds them later.
            item.y = this.top + 5;
        }

        this.addComponent(item);
    }

    protected final void layoutItems() {
        int scrollOffset = this.scrollOffset;
        if (this.items != null && this.items.length > 0) {
            this.items[0].y = this.top + 5 + this.headerHeight + scrollOffset;
            if (this.items.length > 1) {
                for(int i = 1; i < this.items.length; ++i) {
                    this.items[i].y = this.items[i - 1].y + this.items[i - 1].height + 5;
                }
            }
        }

        this.updateLayout();
    }

    protected final void update() {
        super.update();
        ++this.tickCount;
        if (this.tickCount % 20 == 0) {
            this.refresh();
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("by");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
