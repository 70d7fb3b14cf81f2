/*
 * Host API stand-in: JSR-135's RecordControl, which MicroEmulator 2.0.4 lacks. Only the members the
 * programs call.
 */
package javax.microedition.media.control;

import java.io.IOException;
import java.io.OutputStream;

import javax.microedition.media.Control;
import javax.microedition.media.MediaException;

public interface RecordControl extends Control {
    void setRecordStream(OutputStream stream);

    int setRecordSizeLimit(int size) throws MediaException;

    void startRecord();

    void stopRecord();

    void commit() throws IOException;
}
