package unnamed;

import calrarel.CalraRel;

/** The video recorder's Share, Save as: asks the name the clip is saved under on the server (SaveVideoAsAction). */
final class ShareSaveAsListener implements Action {
    private final VideoPreviewForm form;

    static {
        CalraRel.classLoaded("ShareCancelListener");
    }

    ShareSaveAsListener(VideoPreviewForm form) {
        this.form = form;
    }

    public final void execute() {
        Strings2 s = Strings2.getInstance();
        // Actions pair with labels by position: OK runs SaveVideoAsAction on the stored form, and
        // cancel runs Navigator.cancelAction.
        Navigator.showInputDialog(s.labelSaveAs, new String[] { s.okLabel, s.cancelLabel },
                new Action[] { new SaveVideoAsAction(form), Navigator.cancelAction }, 4);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShareCancelListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
