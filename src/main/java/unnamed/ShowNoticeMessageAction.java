/*
 * Closes the dialog, then shows a message through AppState with the localized alert title and the
 * code 3; the screen given to the constructor is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowNoticeMessageAction implements Action {
    static {
        CalraRel.classLoaded("bei");
    }

    ShowNoticeMessageAction(BaseScreen homeScreen) {
    }

    public final void execute() {
        AppState.closeDialog();
        AppState.showMessage(Strings.getInstance().alertTitle,
                3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bei");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
