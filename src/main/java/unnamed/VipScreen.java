package unnamed;

import calrarel.CalraRel;

/**
 * The Buy VIP window, opened from the buddy list's menu: the VIP symbols to choose from
 * (Navigator.optionPanel), with Buy (BuyVipAction, by SMS) and Back in its menu. Up, down and fire
 * go to the options.
 */
public final class VipScreen extends CanvasScreen implements Action {

    /** How far the page is scrolled; the window does not scroll, so it stays 0. */
    public int pageOffset;

    static {
        CalraRel.classLoaded("VipScreen");
    }

    /**
     * From the buddy list's menu, shows the choice of VIP symbols for the signed-in user; as this
     * window's Back, returns to the buddy list.
     */
    public final void execute() {
        // Running this while the window is shown acts as its Back.
        if (Navigator.current == this) {
            Navigator.showBuddyList();
            return;
        }
        Strings2 s = Strings2.getInstance();
        clear();
        title = s.registerVip;
        OptionListPanel panel = new OptionListPanel(s.chooseVipIcon + " " + Navigator.login,
                new String[] { "1", "2", "3", "4" }, 0, headerHeight + 4);
        panel.screen = this;
        Navigator.optionPanel = panel;
        addComponent(panel);
        addMenuItem(new MenuItem(s.buy, new BuyVipAction()));
        addMenuItem(new MenuItem(s.backLabel, this));
        Navigator.showScreen(this);
    }

    public void handleKey(int k) {
        // These are the up, down and fire codes the class comment names. They go to the options
        // only while menuState is 0, and otherwise the screen's own handling takes them.
        if (menuState == 0 && (k == -1 || k == -2 || k == -5)) {
            Navigator.optionPanel.handleKey(k);
        } else {
            super.handleKey(k);
        }
    }

    /** Up from the first option: the options are the only component, so the focus stays. */
    public final void prevPage() {
    }

    /** Down from the last option: the options are the only component, so the focus stays. */
    public final void nextPage() {
    }

    /**
     * Repainting goes through requestRepaint.
     */
    public final void repaint() {
        requestRepaint();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("VipScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
