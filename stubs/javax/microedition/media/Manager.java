/*
 * Host API: MicroEmulator 2.0.4's javax.microedition.media.Manager, rebuilt with the same behaviour
 * (WAV, AU and MP3 streams play through its SampledAudioPlayer, MIDI through its MidiAudioPlayer,
 * tones through PCTone, no content type or protocol listed) plus the capture locators: the jar's
 * createPlayer(String) returns null for every locator, so the handset's microphone and camera
 * ("capture://...") are handed to the stand-in capture.CapturePlayer. Any other locator still
 * gives null, as before. The jar makes no player for a video stream either: a "video/..." stream
 * is handed to the stand-in capture.VideoPlayer.
 */
package javax.microedition.media;

import java.io.IOException;
import java.io.InputStream;

import org.microemu.MIDletBridge;
import org.microemu.midp.media.audio.PCTone;

import capture.CapturePlayer;
import capture.VideoPlayer;

public final class Manager {
    public static final String TONE_DEVICE_LOCATOR = "device://tone";

    private static PCTone pcTone = new PCTone();

    public static String[] getSupportedContentTypes(String protocol) {
        return new String[0];
    }

    public static String[] getSupportedProtocols(String contentType) {
        return new String[0];
    }

    public static Player createPlayer(String locator) throws IOException, MediaException {
        // An unknown locator gives null here; JSR-135 throws MediaException instead.
        return locator != null && locator.startsWith("capture://") ? new CapturePlayer(locator) : null;
    }

    public static Player createPlayer(InputStream stream, String type) throws IOException, MediaException {
        if (type.equals("audio/x-wav") || type.equals("audio/basic") || type.equals("audio/mpeg")) {
            SampledAudioPlayer player = new SampledAudioPlayer();
            player.open(stream, type);
            MIDletBridge.addMediaPlayer(player);
            return player;
        }
        if (type.startsWith("video/")) {
            return new VideoPlayer(stream, type);
        }
        if (type.equals("audio/midi")) {
            MidiAudioPlayer player = new MidiAudioPlayer();
            player.open(stream, type);
            MIDletBridge.addMediaPlayer(player);
            return player;
        }
        // JSR-135 throws MediaException for an unsupported type; this stub returns null.
        return null;
    }

    public static synchronized void playTone(int note, int duration, int volume) throws MediaException {
        pcTone.play(note, duration, volume);
    }
}
