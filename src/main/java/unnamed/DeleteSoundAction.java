/*
 * Deletes the item named in AppState.input from RecorderForm.savedPath: the client delete call
 * runs first, then the item leaves the local list, the screen refreshes and a deleted message is
 * shown. The FileBrowser given to the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class DeleteSoundAction implements Action{

	static {
		// Registers the class with CalraRel under "sd"; staticClinitSuperClone makes the same
		// call.
		CalraRel.classLoaded("sd");
	}

	// CONSTRUCTORS
	// *****************************************************************************

	/**
	 * Constructor
	 */
	DeleteSoundAction(FileBrowser l) {
	}


	// PUBLIC METHODS
	// *****************************************************************************

	/**
	 * Delete the current item
	 */
	public final void execute() {

		// A null or blank name ends the call before anything is deleted, refreshed or shown.
		if (StringUtil.normalize(AppState.input.getValue()) == null || StringUtil.normalize(AppState.input.getValue()).length() <= 0) {
			return;
		}

		// Call delete
		ClientB.getInstance().delete(AppState.input.getValue(), RecorderForm.savedPath);

		AppState.removeItem(AppState.input.getValue(), RecorderForm.savedPath);

		AppState.refresh();

		// Feedback
		AppState.showMessage(Strings.getInstance().deletedMessage);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("sd");
	}

	public static void staticSuperCleaningRoutine() {}

}
