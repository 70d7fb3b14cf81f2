package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The choice of VIP symbols for the signed-in nick (AppState.vipOptions), opened from the buddy
 * list's menu: up and down mark a symbol's code, the left soft key buys it (BuyVipAction2, an SMS
 * to billing), the right one goes back.
 */
public final class VipOptions extends Layout implements Action {

    static {
        CalraRel.classLoaded("VipOptions");
    }

    public String[] codes = new String[] { "1", "2", "3", "4" };
    public int selected;

    /** Opens the choice; as its Back, returns to the screen before it. */
    public final void execute() {
        // Running this while it is already shown acts as its Back.
        if (AppState.currentScreen == this) {
            AppState.goBack();
            return;
        }
        Strings s = Strings.getInstance();
        title = s.registerVipLabel;
        leftItem = new MenuItem2(s.becomeVipLabel, new BuyVipAction2());
        rightItem = new MenuItem2(s.backLabel, this);
        AppState.vipOptions = this;
        AppState.showScreen(this);
    }

    public final void handleKey(int key) {
        if (key == AppState.KEY_UP || key == AppState.KEY_DOWN) {
            // Adding codes.length keeps the sum non-negative before the %. With four codes, up
            // from 0 wraps to 3 and down from 3 wraps to 0.
            selected = (selected + codes.length + (key == AppState.KEY_UP ? -1 : 1)) % codes.length;
        }
        // Every key repaints the screen, even one that changes nothing.
        invalidate();
    }

    protected final void paint(Graphics g) {
        PhoneFont font = StringUtil.normalFont;
        // Each line is the font height plus two pixels of spacing.
        int fh = font.getHeight() + 2;
        font.setColor(0);
        font.drawString(g, Strings.getInstance().selectVipSymbolText + " " + AppState.account, Layout.margin,
                Layout.headerHeight + 2, 0);
        for (int i = 0; i < codes.length; i++) {
            font.drawString(g, (i == selected ? "> " : "  ") + codes[i], Layout.margin,
                    Layout.headerHeight + 2 + (i + 1) * fh, 0);
        }
        font.resetColor();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("VipOptions");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
