/*
 * Lays out the first-run terms screen as wrapped notice text, with one full-width button for each
 * menu item below it. onLayout computes the wrapped lines and the button positions, and painting
 * reads those lines, so layout has to run before paintContent.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The first-run terms screen: the question, then Accept (stores slot 20 and goes home), View term
 * (opens the terms address) and Exit.
 */
public final class TermsScreenA extends CanvasScreen {

    private String termsUrl;
    private String[] lines;

    static {
        CalraRel.classLoaded("SupportScreen");
    }

    public TermsScreenA() {
        Strings2 s = Strings2.getInstance();
        title = s.alo;
        termsUrl = s.webUrl;
        MenuItem accept = new MenuItem(s.agree, new AcceptTermsAction2(this));
        MenuItem view = new MenuItem(s.seeRules, new ViewTermsAction2(this));
        MenuItem exit = new MenuItem(s.exitLabel, new TermsExitAction(this));
        addMenuItem(accept);
        addMenuItem(view);
        addMenuItem(exit);
    }

    static String getTermsUrl(TermsScreenA screen) {
        return screen.termsUrl;
    }

    protected void onLayout(int availableWidth, int availableHeight) {
        super.onLayout(availableWidth, availableHeight);
        lines = Fonts.wrapText(Strings2.getInstance().providedBy, width - 16, Fonts.font);
        // Components from an earlier layout are dropped before the buttons are added again.
        children = null;
        int rowHeight = Fonts.font.getHeight() + 10;
        // Buttons start below the text: with a font height of 12, a header of 20 and 3 lines, y =
        // 20 + 12 + 42 + 10 = 84, and rows 22 pixels high follow at 84, 112 and 140.
        int y = headerHeight + 12 + lines.length * (Fonts.font.getHeight() + 2) + 10;
        for (int i = 0; i < menuItems.length; i++) {
            addComponent(new Button(menuItems[i].label, menuItems[i].action, 20, y, width - 40, rowHeight));
            y += rowHeight + 6;
        }
    }

    protected void paintContent(Graphics g) {
        g.setColor(Navigator.colors[5]);
        for (int i = 0; i < lines.length; i++) {
            Fonts.font.drawString(g, lines[i], 8, headerHeight + 10 + i * (Fonts.font.getHeight() + 2), 0);
        }
        super.paintContent(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SupportScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
