/*
 * Ends a recording begun by AudioRecordStartThread. It stops and commits the RecordControl, copies
 * the in-memory buffer into the form's data array, and replaces the form's items and commands with
 * the post-recording summary and actions. It relies on the record control, buffer and start time
 * that the start thread stored on the form.
 */
package unnamed;

import calrarel.CalraRel;

final class AudioRecordStopThread extends Thread {

	private RecorderForm recordScreen;

	static {
		CalraRel.classLoaded("bby");
	}

	AudioRecordStopThread(RecorderForm recorderForm) {
		this.recordScreen = recorderForm;
	}

	public final void run() {
		try {
			RecorderForm.getRecordControl(this.recordScreen).stopRecord();
			// commit comes before toByteArray so the captured audio is written into the buffer
			// before it is copied.
			RecorderForm.getRecordControl(this.recordScreen).commit();
			this.recordScreen.data = RecorderForm.getRecordBuffer(
					this.recordScreen).toByteArray();
			this.recordScreen.deleteAll();
			// Same summary as at the end of playback: integer kilobytes, e.g. 2048 bytes shows
			// 2KB, and milliseconds since recording started.
			this.recordScreen
					.append(Strings.getInstance().recorded
							+ " "
							+ this.recordScreen.data.length / 1024
							+ "KB"
							+ Strings.getInstance().recordTime
							+ " "
							+ (System.currentTimeMillis() - RecorderForm
									.getRecordStart(this.recordScreen)) + " ms");
			RecorderForm.removeAllCommands(this.recordScreen);
			this.recordScreen.addCommand(RecorderForm
					.getPlayCommand(this.recordScreen));
			this.recordScreen.addCommand(RecorderForm
					.getBackCommand(this.recordScreen));
			this.recordScreen.addCommand(RecorderForm
					.getSaveCommand(this.recordScreen));
			if (this.recordScreen.canSend) {
				this.recordScreen.addCommand(RecorderForm
						.getSendCommand(this.recordScreen));
			}

			this.recordScreen.addCommand(RecorderForm
					.getRecordCommand(this.recordScreen));
			this.recordScreen.addCommand(RecorderForm
					.getStoreCommand(this.recordScreen));
			this.recordScreen.addCommand(RecorderForm
					.getOptionsCommand(this.recordScreen));
		} catch (Throwable error) {
			// On failure only a log entry is written; the form stays as it was at the point of
			// failure.
			AllLogForm.logMessage("Loi khi stop ghi am");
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
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bby");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
