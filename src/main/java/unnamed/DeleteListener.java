package unnamed;

import calrarel.CalraRel;

/** The video recorder's Delete of a saved clip: the clip and its saved name are dropped and the form closes. */
final class DeleteListener implements Action {
    private final VideoPreviewForm form;

    static {
        CalraRel.classLoaded("DeleteListener");
    }

    DeleteListener(VideoPreviewForm form) {
        this.form = form;
    }

    public final void execute() {
        // These are static, so clearing them affects every VideoPreviewForm; media is released
        // only after the dialog closes.
        VideoPreviewForm.isSaved = false;
        VideoPreviewForm.savedName = null;
        Navigator.closeDialog();
        form.releaseMedia();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DeleteListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
