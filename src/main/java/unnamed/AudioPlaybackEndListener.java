/*
 * Reacts to the end of playback of a recording on a RecorderForm by rebuilding that form. Its
 * items are replaced with a size-and-time summary, its commands are reset to the post-recording
 * set, and the volume is put back to full. Only the "endOfMedia" event does anything; every other
 * player event is ignored.
 */
package unnamed;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import calrarel.CalraRel;

final class AudioPlaybackEndListener implements PlayerListener {

	private RecorderForm recordScreen;

	static {
		CalraRel.classLoaded("bbz");
	}

	AudioPlaybackEndListener(RecorderForm recorderForm) {
		this.recordScreen = recorderForm;
	}

	public final void playerUpdate(Player player, String event, Object eventData) {
		if (event.equals("endOfMedia")) {
			this.recordScreen.deleteAll();
			// Size is in whole kilobytes by integer division, so 3000 bytes shows as 2KB. The time
			// is milliseconds since the stored record start, not since playback began.
			this.recordScreen
					.append(Strings.getInstance().recorded
							+ " "
							+ this.recordScreen.data.length / 1024
							+ "KB"
							+ Strings.getInstance().recordTime
							+ " "
							+ (System.currentTimeMillis() - RecorderForm
									.getRecordStart(this.recordScreen)) + " ms");
			// Commands are cleared first so the re-added set is not doubled; Send appears only
			// when the form's canSend flag is set.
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
			if (RecorderForm.getVolumeControl(this.recordScreen) != null) {
				RecorderForm.getVolumeControl(this.recordScreen).setLevel(100);
			}
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bbz");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
