package unnamed;

import calrarel.CalraRel;

/** The image viewer's Open: the phone's file browser, to choose another picture. */
final class OpenPictureAction implements Action {
    static {
        CalraRel.classLoaded("OpenPictureAction");
    }

    OpenPictureAction() {
    }

    public final void execute() {
        // No state is held; each press asks Navigator for the file browser with 1.
        Navigator.openFiles(1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenPictureAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
