package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The one canvas program A draws on: it paints Navigator's current screen and dialog, hands keys
 * to them, and takes the commands of the handset's text editor.
 */
public final class MainCanvas extends Canvas implements CommandListener {

    static {
        CalraRel.classLoaded("MainCanvas");
    }

    MainCanvas() {
        // With full-screen mode the canvas covers the whole display, including the soft-key area.
        setFullScreenMode(true);
    }

    protected void paint(Graphics g) {
        Navigator.paint(g);
    }

    /**
     * Arrows and fire become the codes the screens test (-1 up, -2 down, -3 left, -4 right, -5
     * fire); the soft keys (-6 left, -7 right) and digits pass as they are.
     */
    static int normalize(Canvas c, int keyCode) {
        // Soft keys and digits are tested first, so a digit the handset also maps to a game action
        // (such as 2 to UP) still reaches the screens as a digit.
        if (keyCode == -6 || keyCode == -7 || (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) || keyCode == KEY_POUND || keyCode == KEY_STAR) {
            return keyCode;
        }
        // In MIDP, getGameAction throws IllegalArgumentException for a code that is not a key; the
        // raw code then passes on.
        try {
            switch (c.getGameAction(keyCode)) {
            case UP:
                return -1;
            case DOWN:
                return -2;
            case LEFT:
                return -3;
            case RIGHT:
                return -4;
            case FIRE:
                return -5;
            }
        } catch (Exception e) {
        }
        // Keys with no game action pass unchanged.
        return keyCode;
    }

    protected void keyPressed(int keyCode) {
        Navigator.keyPressed(normalize(this, keyCode));
    }

    /**
     * Repeats count as presses, so holding an arrow keeps moving.
     */
    protected void keyRepeated(int keyCode) {
        Navigator.keyPressed(normalize(this, keyCode));
    }

    public void commandAction(Command c, Displayable d) {
        // Only an OK command accepts the edit; any other type passes false.
        Navigator.editorDone(c.getCommandType() == Command.OK);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MainCanvas");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
