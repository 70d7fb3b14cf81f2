/*
 * Closes the current form and then shows screen 10 through Navigator. The form passed to the
 * constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ReopenVideoRecorderAction implements Action {

    static {
        CalraRel.classLoaded("ld");
    }

    public final void execute()
    {
        Navigator.closeForm();
        Navigator.showScreen((short)10);
    }

    ReopenVideoRecorderAction(VideoPreviewForm form)
    {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ld");
    }

    public static void staticSuperCleaningRoutine() {}
}
