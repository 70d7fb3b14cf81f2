/*
 * Stand-in for the handset's capture devices, the microphone ("capture://audio") and the camera
 * ("capture://video", "capture://audio_video"), which MicroEmulator 2.0.4 lacks; its Manager (see
 * stubs/javax/microedition/media/Manager.java) hands those locators here. For any program.
 *
 * It records real bytes: between RecordControl.startRecord and stopRecord (while the player is
 * started) time is counted, and commit writes to the record stream a WAV file (8000 Hz, 8-bit
 * mono, PCM) of a 440 Hz tone that long (at least a tenth of a second, at most the size limit),
 * so the program has a clip it can play, save or send. A camera also offers a VideoControl whose
 * display item (USE_GUI_PRIMITIVE) is a plain text item standing for the viewfinder.
 */
package capture;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

import javax.microedition.lcdui.StringItem;
import javax.microedition.media.Control;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.RecordControl;
import javax.microedition.media.control.VideoControl;

public final class CapturePlayer implements Player {
    private static final int RATE = 8000;

    private final String locator;
    private final Vector listeners = new Vector();
    private final Recorder recorder = new Recorder();
    private final Viewfinder viewfinder;
    private int state = UNREALIZED;

    public CapturePlayer(String locator) {
        this.locator = locator;
        viewfinder = locator.startsWith("capture://audio") && !locator.startsWith("capture://audio_video") ? null
                : new Viewfinder();
    }

    /** The record control: counts the time recorded and writes it as WAV at commit. */
    final class Recorder implements RecordControl {
        private OutputStream stream;
        private int limit = Integer.MAX_VALUE;
        private long started;
        private long recorded;

        public void setRecordStream(OutputStream stream) {
            this.stream = stream;
            recorded = 0;
        }

        public int setRecordSizeLimit(int size) {
            limit = size;
            return size;
        }

        public void startRecord() {
            started = System.currentTimeMillis();
        }

        public void stopRecord() {
            if (started != 0) {
                recorded += System.currentTimeMillis() - started;
                started = 0;
            }
        }

        public void commit() throws IOException {
            stopRecord();
            int samples = (int) Math.min(Math.max(recorded, 100) * RATE / 1000, limit - 44);
            byte[] wav = new byte[44 + samples];
            put(wav, 0, "RIFF");
            int32(wav, 4, 36 + samples);
            put(wav, 8, "WAVEfmt ");
            int32(wav, 16, 16);
            wav[20] = 1; // PCM
            wav[22] = 1; // mono
            int32(wav, 24, RATE);
            int32(wav, 28, RATE);
            wav[32] = 1;
            wav[34] = 8;
            put(wav, 36, "data");
            int32(wav, 40, samples);
            for (int i = 0; i < samples; i++) {
                wav[44 + i] = (byte) (128 + 100 * Math.sin(2 * Math.PI * 440 * i / RATE));
            }
            stream.write(wav);
            stream.flush();
        }

        private void put(byte[] b, int at, String s) {
            for (int i = 0; i < s.length(); i++) {
                b[at + i] = (byte) s.charAt(i);
            }
        }

        private void int32(byte[] b, int at, int v) {
            for (int i = 0; i < 4; i++) {
                b[at + i] = (byte) (v >> (8 * i));
            }
        }
    }

    /** The camera's viewfinder: a text item in place of the picture. */
    static final class Viewfinder implements VideoControl {
        /**
         * The mode and arg are ignored: a StringItem comes back for every mode, even
         * USE_DIRECT_VIDEO, for which MMAPI returns null.
         */
        public Object initDisplayMode(int mode, Object arg) {
            return new StringItem(null, "[camera]");
        }
    }

    public Control[] getControls() {
        return viewfinder == null ? new Control[] {recorder} : new Control[] {viewfinder, recorder};
    }

    public Control getControl(String type) {
        if (type.endsWith("RecordControl")) {
            return recorder;
        }
        return type.endsWith("VideoControl") ? viewfinder : null;
    }

    public void realize() {
        if (state < REALIZED) {
            state = REALIZED;
        }
    }

    public void prefetch() {
        realize();
        if (state < PREFETCHED) {
            state = PREFETCHED;
        }
    }

    public void start() {
        prefetch();
        state = STARTED;
        event(PlayerListener.STARTED);
    }

    public void stop() {
        if (state == STARTED) {
            state = PREFETCHED;
            recorder.stopRecord();
            event(PlayerListener.STOPPED);
        }
    }

    public void deallocate() {
        if (state > REALIZED) {
            state = REALIZED;
        }
    }

    public void close() {
        recorder.stopRecord();
        state = CLOSED;
        event(PlayerListener.CLOSED);
    }

    public long setMediaTime(long now) throws MediaException {
        throw new MediaException("capture");
    }

    public long getMediaTime() {
        return TIME_UNKNOWN;
    }

    public int getState() {
        return state;
    }

    public long getDuration() {
        return TIME_UNKNOWN;
    }

    public String getContentType() {
        return "audio/x-wav";
    }

    /**
     * The count is ignored and nothing is checked. MMAPI throws IllegalArgumentException for 0 and
     * IllegalStateException while the player is started.
     */
    public void setLoopCount(int count) {
    }

    public void addPlayerListener(PlayerListener listener) {
        listeners.addElement(listener);
    }

    public void removePlayerListener(PlayerListener listener) {
        listeners.removeElement(listener);
    }

    /**
     * The event data is always null here. MMAPI passes the media time as a Long with STARTED and
     * STOPPED.
     */
    private void event(String event) {
        for (int i = 0; i < listeners.size(); i++) {
            ((PlayerListener) listeners.elementAt(i)).playerUpdate(this, event, null);
        }
    }

    public String toString() {
        return locator;
    }
}
