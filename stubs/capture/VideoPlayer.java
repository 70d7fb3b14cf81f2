/*
 * Stand-in for the handset's video player, which MicroEmulator 2.0.4 lacks (its Manager makes no
 * player for a video); the Manager in stubs/javax/microedition/media hands every "video/..." stream
 * here. For any program: it plays a recorded clip or a received one to its end as a phone would.
 *
 * Its VideoControl's display item (USE_GUI_PRIMITIVE) is a plain blank frame: no picture is
 * decoded. Where the bytes are a sound file Java reads (a WAV, as the capture stand-in records
 * them), its sound plays through MicroEmulator's audio player (silent where Java finds no audio
 * line) and the clip lasts as long as that sound; other bytes play as a silent clip of no length.
 * At the clip's end the listeners get END_OF_MEDIA and the player stands prefetched at its start
 * again.
 */
package capture;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.media.Control;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VideoControl;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

public final class VideoPlayer implements Player {
    private final String type;
    private final byte[] clip;
    private final Vector listeners = new Vector();
    private final Frame frame = new Frame();
    /** The clip's length in microseconds; 0 when it has no sound. */
    private long duration;
    private int state = UNREALIZED;
    /** Where in the clip it stands (microseconds) when not started, and where the last start began. */
    private long position;
    private long startedAt;
    /** Counts the starts, so that the end of a run that was stopped is let pass. */
    private int runs;
    private Player sound;

    public VideoPlayer(InputStream stream, String type) throws IOException {
        this.type = type;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = stream.read(buffer)) > 0;) {
            bytes.write(buffer, 0, n);
        }
        clip = bytes.toByteArray();
    }

    /** The video's display: a blank frame in place of the picture. */
    static final class Frame implements VideoControl {
        /**
         * The mode and arg are ignored: an ImageItem comes back for every mode, even
         * USE_DIRECT_VIDEO, for which MMAPI returns null.
         */
        public Object initDisplayMode(int mode, Object arg) {
            Image blank = Image.createRGBImage(new int[160 * 120], 160, 120, false);
            return new ImageItem(null, blank, Item.LAYOUT_CENTER, "[video]");
        }
    }

    public Control[] getControls() {
        return new Control[] {frame};
    }

    public Control getControl(String type) {
        return type.endsWith("VideoControl") ? frame : null;
    }

    /** Reads the clip's length from its sound, if it has one. */
    public void realize() {
        if (state < REALIZED) {
            try {
                AudioInputStream in = AudioSystem.getAudioInputStream(new ByteArrayInputStream(clip));
                duration = (long) (in.getFrameLength() * 1000000.0 / in.getFormat().getFrameRate());
            } catch (Exception noSound) {
                duration = 0;
            }
            state = REALIZED;
        }
    }

    public void prefetch() {
        realize();
        if (state < PREFETCHED) {
            state = PREFETCHED;
        }
    }

    /** Plays from where it stands: its sound from there, and END_OF_MEDIA when the rest has run. */
    public synchronized void start() throws MediaException {
        prefetch();
        if (state == STARTED) {
            return;
        }
        if (duration > 0) {
            try {
                sound = Manager.createPlayer(new ByteArrayInputStream(clip), "audio/x-wav");
                sound.setMediaTime(position);
                sound.start();
            } catch (Exception noAudioLine) {
                // A handset plays its clip whether or not this host has a sound card: silent here.
                sound = null;
            }
        }
        startedAt = System.currentTimeMillis();
        state = STARTED;
        final int run = ++runs;
        final long rest = Math.max(0, duration - position) / 1000;
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(rest);
                } catch (InterruptedException e) {
                }
                ended(run);
            }
        }.start();
    }

    private void ended(int run) {
        synchronized (this) {
            if (run != runs || state != STARTED) {
                return;
            }
            state = PREFETCHED;
            position = 0;
            sound = null;
        }
        for (int i = 0; i < listeners.size(); i++) {
            ((PlayerListener) listeners.elementAt(i)).playerUpdate(this, PlayerListener.END_OF_MEDIA, Long.valueOf(duration));
        }
    }

    /** Stops where it is; a start goes on from there. */
    public synchronized void stop() throws MediaException {
        // Listeners get no STOPPED event here, no STARTED event from start and no CLOSED event
        // from close. MMAPI posts all three.
        if (state == STARTED) {
            position = getMediaTime();
            state = PREFETCHED;
            if (sound != null) {
                sound.stop();
                sound = null;
            }
        }
    }

    public void deallocate() {
        try {
            stop();
        } catch (MediaException e) {
        }
        if (state > REALIZED) {
            state = REALIZED;
        }
    }

    public void close() {
        deallocate();
        state = CLOSED;
    }

    public synchronized long setMediaTime(long now) throws MediaException {
        boolean playing = state == STARTED;
        stop();
        position = Math.max(0, Math.min(now, duration));
        if (playing) {
            start();
        }
        return position;
    }

    public synchronized long getMediaTime() {
        return state == STARTED ? Math.min(duration, position + (System.currentTimeMillis() - startedAt) * 1000)
                : position;
    }

    public int getState() {
        return state;
    }

    public long getDuration() {
        return duration;
    }

    public String getContentType() {
        return type;
    }

    /** Plays once, whatever the count. */
    public void setLoopCount(int count) {
    }

    public void addPlayerListener(PlayerListener listener) {
        listeners.addElement(listener);
    }

    public void removePlayerListener(PlayerListener listener) {
        listeners.removeElement(listener);
    }
}
