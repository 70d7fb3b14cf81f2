package unnamed;

import calrarel.CalraRel;

/**
 * A screen its own actions can close (ScreenCloseAction; CloseAllAction closes everything instead):
 * closing it leaves the dialog and the screen over the home pages, as Navigator.closeAll does.
 * Nothing in the program makes one.
 */
public abstract class CloseableScreen extends CanvasScreen {

    static {
        CalraRel.classLoaded("Screen2");
    }

    /**
     * Subclasses may override to close less; by default one screen's close resets everything, as
     * CloseAllAction does.
     */
    public void close() {
        Navigator.closeAll();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Screen2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
