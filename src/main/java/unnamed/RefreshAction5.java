package unnamed;

import calrarel.CalraRel;

final class RefreshAction5 implements Action {

    static {
        CalraRel.classLoaded("le");
    }

    /**
     * Only closes the current form; the form passed to the constructor is not kept.
     */
    public final void execute()
    {
        Navigator.closeForm();
    }

    RefreshAction5(VideoPreviewForm form)
    {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("le");
    }

    public static void staticSuperCleaningRoutine() {}
}
