package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/** The video recorder's Share, No: the dialog closes and the clip stays on the form. */
final class ShareNoListener implements Action {
    private final VideoPreviewForm form;

    static {
        CalraRel.classLoaded("ShareListener");
    }

    ShareNoListener(VideoPreviewForm form) {
        this.form = form;
    }

    public final void execute() {
        // Only the dialog closes; the same preview form passed in becomes current again, keeping
        // the clip.
        Navigator.closeDialog();
        OlaMEMIDlet.display.setCurrent(form);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShareListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
