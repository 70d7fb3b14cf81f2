/*
 * Uploads the file selected in the browser as a sound, under the name in AppState.input. It reads
 * the bytes first, then sets the recorder form flags and pending path, stops and wakes the browser
 * worker, and shows the app screen. It saves and cleans up app state, and only then starts the
 * upload.
 */
package unnamed;

import calrarel.CalraRel;

import com.mg.ola.me.main.DisplayManager;

/**
 * Same flow as UploadVideoFileAction, but for the recorder: it sets the RecorderForm flags and uploads the bytes as a
 * sound.
 */
final class UploadSoundFileAction  implements Action{

	// VARIABLES
	// *****************************************************************************

	// Form for element open action
	private FileBrowser list;

	static {
		// Registers the class with CalraRel under "sc"; staticClinitSuperClone repeats this call.
		CalraRel.classLoaded("sc");
	}


	// CONSTRUCTORS
	// *****************************************************************************

	/**
	 * Constructor
	 */
	UploadSoundFileAction(FileBrowser l) {
		// The browser is kept so execute can read its selected index and children and stop its
		// worker.
		list = l;
	}


	// PUBLIC METHODS
	// *****************************************************************************

	/**
	 * Perform an action
	 */
	public final void execute() {

		// A null or blank name returns before any file is read or any state changes.
		if (StringUtil.normalize(AppState.input.getValue()) == null || StringUtil.normalize(AppState.input.getValue()).length() <= 0) {
			return;
		}

		try {
			// The selected index picks the node from the browser's children.
			int selected = list.getSelectedIndex();

			// The returned instance is not used; readBytes is called statically.
			FileSystem.getInstance();
			// The bytes are read before any flag changes, so a read failure only shows a message.
			byte[] data = FileSystem.readBytes(FileBrowser.getChildren(list)[selected]);

			FileNode f = FileBrowser.getChildren(list)[selected];
			FlagsB.activeHandle = f.handle;

			RecorderForm.active = true;
			RecorderForm.pendingPath = AppState.input.getValue();
			AppState.refresh();

			RecorderForm.saved = true;
			// The browser is marked stopped before its worker is woken.
			FileBrowser.setStopped(list, true);
			FileBrowser.wakeWorker(list);

			DisplayManager.display.setCurrent(AppState.getScreen());

			AppState.save();

			AppState.cleanup();

			// The upload runs last, after the app state is saved and cleaned up.
			ClientB.getInstance().uploadSoundAs(data, true);

		} catch (SecurityException t) {
			AppState.showMessage(Strings.getInstance().securityError);

		} catch (Throwable t) {
			AppState.showMessage(Strings.getInstance().openError);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("sc");
	}

	public static void staticSuperCleaningRoutine() {}

}
