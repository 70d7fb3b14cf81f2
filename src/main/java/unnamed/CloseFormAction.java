/*
 * Closes the current form through Navigator when run. The form passed to the constructor is not
 * kept.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseFormAction implements Action {

    static {
        CalraRel.classLoaded("le");
    }

    public final void execute()
    {
        Navigator.closeForm();
    }

    CloseFormAction(VideoPreviewForm form)
    {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("le");
    }

    public static void staticSuperCleaningRoutine() {}
}
