package calrarel;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The runtime layer every class calls: it keeps the names of the classes that have been loaded, and
 * hands record stores, resources and commands on to the host. The key a caller passes is its own
 * class's original name.
 */
public final class CalraRel {

    /** Where the classes print their traces. */
    public static PrintStream out = System.out;

    /** The original names of the classes loaded so far, in the order they were loaded. */
    static final Vector loaded = new Vector();

    private CalraRel() {
    }

    public static void classLoaded(String key) {
        synchronized (loaded) {
            if (!loaded.contains(key)) {
                loaded.addElement(key);
            }
        }
    }

    /**
     * Runs the cleaning hook of every class loaded so far through ClassManager, so a destroyed
     * MIDlet leaves no static references behind.
     */
    public static void cleanLoaded() {
        synchronized (loaded) {
            for (int i = 0; i < loaded.size(); i++) {
                ClassManager.cleanClass((String) loaded.elementAt(i));
            }
        }
    }

    public static RecordStore openRecordStore(String name, boolean create, String key)
            throws RecordStoreException {
        return RecordStore.openRecordStore(name, create);
    }

    public static String[] listRecordStores(String key) {
        return RecordStore.listRecordStores();
    }

    public static void deleteRecordStore(String name, String key) throws RecordStoreException {
        RecordStore.deleteRecordStore(name);
    }

    public static InputStream getResourceAsStream(Class owner, String path, String key) {
        return owner.getResourceAsStream(path);
    }

    /**
     * Lets the runtime take a command before the listener sees it; true means it was taken. No
     * command is taken here, so every listener handles its own.
     */
    public static boolean previewCommandAction(CommandListener listener, Command command,
            Displayable displayable) {
        return false;
    }
}
