/*
 * Uploads the file selected in the browser as a video, under the name in AppState.input. It
 * follows the same order as UploadSoundFileAction: read the bytes, set the preview form's pending
 * path and saved flag, stop and wake the browser worker, show the app screen, and save and clean
 * up state before the upload. Unlike the sound action, it sets no active flag.
 */
package unnamed;

import calrarel.CalraRel;

import com.mg.ola.me.main.DisplayManager;

/**
 * Uploads the selected file to the album as a video, under the name in AppState.input (the
 * pending path).
 */
final class UploadVideoFileAction  implements Action{

    // VARIABLES
    // *****************************************************************************

    // Form for element open action
    private FileBrowser list;

    static {
        // Registers the class with CalraRel under "sa"; staticClinitSuperClone repeats this call.
        CalraRel.classLoaded("sa");
    }


    // CONSTRUCTORS
    // *****************************************************************************

    /**
     * Constructor
     */
    UploadVideoFileAction(FileBrowser l) {
        // The browser is kept so execute can read its selection and children and stop its worker.
        list = l;
    }


    // PUBLIC METHODS
    // *****************************************************************************

    /**
     * Perform an action
     */
    public final void execute() {

		// A null or blank name returns before any file is read or any state is touched.
		if (StringUtil.normalize(AppState.input.getValue()) == null || StringUtil.normalize(AppState.input.getValue()).length() <= 0) {
            return;
        }

		try {
			int selected = list.getSelectedIndex();

			// The instance returned here is discarded; readBytes is called statically on the next
			// line.
			FileSystem.getInstance();
			// The read comes first, so a failed read leaves the form state unchanged and shows
			// openError.
			byte[] data = FileSystem.readBytes(FileBrowser.getChildren(list)[selected]);

			FileNode f = FileBrowser.getChildren(list)[selected];
			FlagsB.activeHandle = f.handle;

			// The name becomes the preview form's pending path before the refresh.
			MediaPreviewForm.pendingPath = AppState.input.getValue();
			AppState.refresh();

			MediaPreviewForm.saved = true;
			// The browser is marked stopped, then its worker is woken.
			FileBrowser.setStopped(list, true);
			FileBrowser.wakeWorker(list);

			DisplayManager.display.setCurrent(AppState.getScreen());

			AppState.save();

			AppState.cleanup();

			// The upload is the last step, after state is saved and cleaned up.
			ClientB.getInstance().uploadVideoAs(data, true);

		} catch (SecurityException t) {
			AppState.showMessage(Strings.getInstance().securityError);

		} catch (Throwable t) {
            AppState.showMessage(Strings.getInstance().openError);
		}
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sa");
    }

    public static void staticSuperCleaningRoutine() {}

}
