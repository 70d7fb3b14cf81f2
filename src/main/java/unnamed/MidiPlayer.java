/*
 * Plays MIDI sounds bundled with the application through one lazily created shared instance, and
 * each new sound replaces and closes the one before.
 */
package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import calrarel.CalraRel;

public final class MidiPlayer {
    private static MidiPlayer instance;
    /** The player of the sound played last. */
    private Player player;

    static {
        CalraRel.classLoaded("bl");
    }

    public final void playMidi(String fileName) {
        try {
            // The sound played before is closed, so its player's resources are freed.
            if (player != null) {
                player.close();
            }
            (player = Manager.createPlayer(this.getClass().getResourceAsStream((new StringBuffer()).append("/graphics/").append(fileName).append(".mid").toString()), "audio/midi")).realize();
            player.prefetch();
            ((VolumeControl)player.getControl("VolumeControl")).setLevel(100);
            player.start();
        } catch (Throwable e) {
        }
    }

    public static MidiPlayer getInstance() {
        if (instance == null) {
            instance = new MidiPlayer();
        }

        return instance;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bl");
    }

    public static void staticSuperCleaningRoutine() {
        // Clearing the instance makes the next getInstance call create a new one.
        instance = null;
    }
}
