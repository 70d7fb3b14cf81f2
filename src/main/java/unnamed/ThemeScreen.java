package unnamed;

import calrarel.CalraRel;

/**
 * Program A's theme screen (the buddy list menu's Theme): the carousel of theme colours
 * (ThemeChangeItem), which left and right turn; Save keeps the colour (setting 44), Back returns to
 * the kept one (ThemeChoiceAction).
 */
public final class ThemeScreen extends CanvasScreen implements Action, Runnable {

    private ThemeChangeItem item;

    static {
        CalraRel.classLoaded("ThemeScreen");
    }

    public ThemeScreen() {
        Strings2 s = Strings2.getInstance();
        title = s.themeLabel;
        item = new ThemeChangeItem(headerHeight + 30);
        addComponent(item);
        addMenuItem(new MenuItem(s.save, new ThemeChoiceAction(true)));
        addMenuItem(new MenuItem(s.backLabel, new ThemeChoiceAction(false)));
    }

    /** Opens the screen on the kept colour. */
    public final void execute() {
        // Applies the stored settings first, so the screen opens on the kept colour.
        Navigator.applySettings();
        Navigator.showScreen(this);
    }

    /** Left and right turn the carousel, which then slides to rest. */
    public void onKey(int keyCode) {
        // -3 and -4 are left and right; other keys do nothing.
        if (keyCode == -3 || keyCode == -4) {
            item.shiftTheme(keyCode);
            // Each press starts its own thread to run the slide.
            new Thread(this).start();
        }
    }

    /** Steps the slide (ThemeChangeItem.update) until it rests and its colour is applied. */
    public void run() {
        // Six steps 40 ms apart: about 240 ms until the slide comes to rest.
        for (int i = 0; i < 6; i++) {
            item.update();
            try {
                // An interruption is ignored and the steps go on.
                Thread.sleep(40);
            } catch (InterruptedException e) {
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ThemeScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
