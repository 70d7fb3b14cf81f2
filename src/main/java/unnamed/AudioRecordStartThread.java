/*
 * Starts audio capture for a RecorderForm on its own thread. An AMR capture player is created and
 * realized, and its RecordControl is pointed at a fresh in-memory buffer kept on the form.
 * Recording and the player then start, leaving only a Stop command. On any failure the error is
 * logged, Back is removed and the form shows a no-support message.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.control.RecordControl;

import calrarel.CalraRel;

final class AudioRecordStartThread extends Thread {

	private RecorderForm recordScreen;

	static {
		CalraRel.classLoaded("bbx");
	}

	AudioRecordStartThread(RecorderForm recorderForm) {
		this.recordScreen = recorderForm;
	}

	public final void run() {
		try {
			this.recordScreen.deleteAll();
			this.recordScreen.append(Strings.getInstance().recordingText);
			RecorderForm.setPlayer(this.recordScreen,
					Manager.createPlayer("capture://audio?encoding="
							+ "amr"));
			// The player must be realized before getControl can return its RecordControl.
			RecorderForm.getPlayer(this.recordScreen).realize();
			RecorderForm.setRecordControl(
					this.recordScreen,
					(RecordControl) RecorderForm
							.getPlayer(this.recordScreen)
							.getControl("RecordControl"));
			RecorderForm.setRecordBuffer(this.recordScreen,
					new ByteArrayOutputStream());
			// The record stream is set before startRecord, as the media API requires;
			// AudioRecordStopThread later copies this same buffer.
			RecorderForm.getRecordControl(this.recordScreen).setRecordStream(
					RecorderForm.getRecordBuffer(this.recordScreen));
			RecorderForm.getPlayer(this.recordScreen).prefetch();
			// Taken just before recording begins; both summaries measure elapsed milliseconds from
			// this value.
			RecorderForm.setRecordStart(this.recordScreen,
					System.currentTimeMillis());
			RecorderForm.getRecordControl(this.recordScreen).startRecord();
			RecorderForm.getPlayer(this.recordScreen).start();
			RecorderForm.removeAllCommands(this.recordScreen);
			this.recordScreen.addCommand(RecorderForm
					.getStopCommand(this.recordScreen));
		} catch (Throwable error) {
			AllLogForm.logMessage("Loi khi khoi tao ghi am");
			// The Options class passed to the logger is looked up once and cached on RecorderForm;
			// a failed lookup is rethrown as NoClassDefFoundError.
			Class cachedClass = RecorderForm.loggerClass;
			Class logClass = cachedClass;
			if (cachedClass == null) {
				try {
					logClass = RecorderForm.loggerClass = Class.forName("unnamed.Options");
				} catch (ClassNotFoundException notFound) {
					throw new NoClassDefFoundError(notFound.getMessage());
				}
			}

			AllLogForm.logError(logClass, error);
			this.recordScreen.deleteAll();
			this.recordScreen.removeCommand(RecorderForm
					.getBackCommand(this.recordScreen));
			this.recordScreen.append(Strings.getInstance().noDeviceSupportText);
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bbx");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
