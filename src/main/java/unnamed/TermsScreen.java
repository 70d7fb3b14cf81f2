/*
 * Shows the first-run question as word-wrapped text, with a shaded View term band under it. Accept
 * sits on the left soft key and Exit on the right. View term is kept apart: the fire key runs its
 * action and the band shows its label.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The first-run terms screen (program A's twin is TermsScreenA): the question, then Accept
 * (AcceptTermsAction: SettingStore slot 20 and the log-in screen), View term (ViewTermsAction: the
 * terms address in the phone's browser) and Exit (TermsExitAction2).
 */
final class TermsScreen extends Layout {

    static {
        CalraRel.classLoaded("GameData");
    }

    private final String termsUrl;
    private final MenuItem2 viewItem;

    TermsScreen() {
        Strings s = Strings.getInstance();
        title = s.olaLabel;
        termsUrl = s.meUrl;
        leftItem = new MenuItem2(s.acceptLabel, new AcceptTermsAction(this));
        viewItem = new MenuItem2(s.viewTermLabel, new ViewTermsAction(this));
        rightItem = new MenuItem2(s.exitLabel, new TermsExitAction2(this));
    }

    /**
     * Static reader of the private terms address.
     */
    static String getTermsUrl(TermsScreen data) {
        return data.termsUrl;
    }

    /**
     * The fire key views the terms.
     */
    public final void handleKey(int key) {
        if (key == AppState.KEY_FIRE) {
            viewItem.action.execute();
        }
    }

    protected final void paint(Graphics g) {
        PhoneFont font = StringUtil.normalFont;
        String[] words = TextUtil.split(Strings.getInstance().acceptTermsText, " ");
        String line = "";
        // Greedy wrap: words join the line until the next one would pass width - 16, e.g. 160
        // pixels on a 176-wide screen; a first word wider than that still goes on a line by
        // itself.
        int y = Layout.headerHeight + 8;
        // The shared normal font is set to black here and reset at the end, so other screens do
        // not draw in this colour.
        font.setColor(0);
        for (int i = 0; i < words.length; i++) {
            String next = line.length() == 0 ? words[i] : line + " " + words[i];
            if (line.length() > 0 && font.stringWidth(next) > width - 16) {
                font.drawString(g, line, 8, y, 0);
                y += font.getHeight() + 2;
                next = words[i];
            }
            line = next;
        }
        font.drawString(g, line, 8, y, 0);
        // One blank line plus 8 pixels separate the text from the band, which reaches 4 pixels
        // above and below the label.
        y += 2 * font.getHeight() + 8;
        g.setColor(AppState.colors[21]);
        g.fillRect(20, y - 4, width - 40, font.getHeight() + 8);
        font.drawString(g, viewItem.label, width / 2, y, Graphics.TOP | Graphics.HCENTER);
        font.resetColor();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameData");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
