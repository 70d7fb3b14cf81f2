package unnamed;

import calrarel.CalraRel;

/** The video recorder's Delete of a clip not saved: the clip is dropped and the form closes. */
final class DiscardListener implements Action {
    private final VideoPreviewForm form;

    static {
        CalraRel.classLoaded("DiscardListener");
    }

    DiscardListener(VideoPreviewForm form) {
        this.form = form;
    }

    public final void execute() {
        // Unlike DeleteListener, the saved flag and name stay untouched; the dialog closes before
        // media is released.
        Navigator.closeDialog();
        form.releaseMedia();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DiscardListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
