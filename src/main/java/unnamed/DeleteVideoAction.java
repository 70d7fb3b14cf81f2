/*
 * Deletes the item named in AppState.input from MediaPreviewForm.savedPath. It mirrors
 * DeleteSoundAction: client delete, local removal, refresh, then a deleted message. The
 * FileBrowser given to the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class DeleteVideoAction implements Action {

    static {
        // Registers the class with CalraRel under "sb"; staticClinitSuperClone repeats this call.
        CalraRel.classLoaded("sb");
    }

    // CONSTRUCTORS
    // *****************************************************************************

    /**
     * Constructor
     */
    DeleteVideoAction(FileBrowser l) {
    }


    // PUBLIC METHODS
    // *****************************************************************************

    /**
     * Delete the current item
     */
    public final void execute() {

		// A null or blank name returns at once, so no delete call is made and no message is shown.
		if (StringUtil.normalize(AppState.input.getValue()) == null || StringUtil.normalize(AppState.input.getValue()).length() <= 0) {
            return;
        }

		// Call delete
		ClientB.getInstance().delete(AppState.input.getValue(), MediaPreviewForm.savedPath);

		AppState.removeItem(AppState.input.getValue(), MediaPreviewForm.savedPath);

		AppState.refresh();

		// Feedback
		AppState.showMessage(Strings.getInstance().deletedMessage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sb");
    }

    public static void staticSuperCleaningRoutine() {}

}
