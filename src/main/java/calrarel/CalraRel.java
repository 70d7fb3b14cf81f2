package calrarel;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * The runtime layer every class calls: it keeps the names of the classes that have been loaded, and
 * lets the runtime see commands before their listeners. The key a caller passes is its own class's
 * original name.
 */
public final class CalraRel {

    /** The original names of the classes loaded so far, in the order they were loaded. */
    static final Vector loaded = new Vector();

    private CalraRel() {
    }

    /**
     * Adds a key only once, so a class registered twice keeps its first place and cleanLoaded runs
     * its hook once.
     */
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
        // The lock is held for the whole walk, so a class registering meanwhile waits and the list
        // cannot change under the index.
        synchronized (loaded) {
            for (int i = 0; i < loaded.size(); i++) {
                ClassManager.cleanClass((String) loaded.elementAt(i));
            }
        }
    }

    /**
     * Lets the runtime take a command before the listener sees it; true means it was taken. No
     * command is taken here, so every listener handles its own.
     */
    public static boolean previewCommandAction(CommandListener listener, Command command,
            Displayable displayable) {
        // Returning false leaves every command to its own listener.
        return false;
    }
}
