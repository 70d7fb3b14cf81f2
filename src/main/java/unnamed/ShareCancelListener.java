package unnamed;

import calrarel.CalraRel;

/** The video recorder's Share, Save as: asks the name the clip is saved under on the server (SaveAction4). */
final class ShareCancelListener implements Action {
    private final VideoPreviewForm form;

    static {
        CalraRel.classLoaded("ShareCancelListener");
    }

    ShareCancelListener(VideoPreviewForm form) {
        this.form = form;
    }

    public final void execute() {
        Strings2 s = Strings2.getInstance();
        Navigator.showInputDialog(s.labelSaveAs, new String[] { s.okLabel, s.cancelLabel },
                new Action[] { new SaveAction4(form), Navigator.cancelAction }, 4);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShareCancelListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
