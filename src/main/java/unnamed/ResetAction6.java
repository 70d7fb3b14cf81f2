package unnamed;

import calrarel.CalraRel;

final class ResetAction6 implements Action {

    static {
        CalraRel.classLoaded("ld");
    }

    /**
     * Closes the current form first, then switches to screen 10; the form argument is not kept.
     */
    public final void execute()
    {
        Navigator.closeForm();
        Navigator.showScreen((short)10);
    }

    ResetAction6(VideoPreviewForm form)
    {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ld");
    }

    public static void staticSuperCleaningRoutine() {}
}
