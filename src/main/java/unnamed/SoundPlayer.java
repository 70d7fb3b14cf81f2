/*
 * Plays MIDI sounds bundled under /graphics through the Mobile Media API, one at a time, from a
 * lazily created shared instance.
 */
package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import calrarel.CalraRel;

public final class SoundPlayer {

	private static SoundPlayer instance;
	/** The player of the sound played last. */
	private Player player;

	static {
		CalraRel.classLoaded("ss");
	}

	public final void playMidi(String name) {
		// Any failure, such as a missing resource or a player without a VolumeControl, is
		// swallowed and the sound does not start; a player that fails after creation stays in the
		// field and is closed on the next call.
		try {
			// The sound played before is closed, so its player's resources are freed.
			if (player != null) {
				player.close();
			}
			player = Manager.createPlayer(
					getClass().getResourceAsStream("/graphics/" + name + ".mid"),
					"audio/midi");
			player.realize();
			player.prefetch();

			VolumeControl volumeControl = (VolumeControl) player
					.getControl("VolumeControl");
			// VolumeControl levels run from 0 to 100, so this is full volume.
			volumeControl.setLevel(100);
			player.start();
		} catch (Throwable e) {
		}
	}

	public static SoundPlayer getInstance() {
		if (instance == null) {
			instance = new SoundPlayer();
		}
		return instance;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ss");
	}

	public static void staticSuperCleaningRoutine() {
		// Drops the instance, so the next getInstance builds a new one.
		instance = null;
	}
}
