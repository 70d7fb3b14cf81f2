/*
 * Provides one lazily built LCDUI form that starts with a line giving its creation time. Back and
 * Clear commands are handled by the form itself. The static log methods have empty bodies, so
 * nothing else is appended. describeFailure turns numeric failure codes into readable names.
 * staticSuperCleaningRoutine drops the instance, and the next getInstance builds a new form.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import java.util.Date;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import calrarel.CalraRel;

/** 
 * Simple log form. The logging methods are kept but do nothing.
 */
public final class LogForm extends Form implements CommandListener {
    /**
     * Created by the first getInstance call and set back to null by staticSuperCleaningRoutine.
     */
    private static LogForm instance;

    private static int counter;

    /**
     * Zeroed by Clear as well as by the static block and both static routines.
     */
    private static int entryCount;

    static {
        CalraRel.classLoaded("qr");
        counter = 0;
        entryCount = 0;
    }

    protected LogForm() {
        super("All log");
        // The form is its own listener, so both commands below arrive at commandAction.
        setCommandListener(this);
        // commandAction matches commands by their label, so "Back" and "Clear" must stay identical
        // to the strings tested there.
        addCommand(new Command("Back", Command.BACK, 1));
        addCommand(new Command("Clear", Command.OK, 1));
        append("Start at " + new Date(System.currentTimeMillis()).toString());
        System.out.println(System.currentTimeMillis() + 90000L);
    }

    /**
     * Dispatches on the command's label text rather than its type or priority.
     */
    public final void commandAction(Command c, Displayable d) {

        // A true result from CalraRel means the command was already handled, so neither branch
        // below runs.
        if (CalraRel.previewCommandAction(this, c, d)) {
            return;
        }

        // A command with any other label matches neither branch and does nothing.
        if (c.getLabel().equals("Back")) {
            // Back hands the display to whatever Navigator reports as the current displayable.
            OlaMEMIDlet.display.setCurrent(Navigator.currentDisplayable());
        } else if (c.getLabel().equals("Clear")) {
            // Clear resets the count, removes every item and appends a new start line, leaving the
            // form as the constructor built it.
            entryCount = 0;
            deleteAll();
            append("Start at " + new Date(System.currentTimeMillis()).toString());
        }

    }

    /**
     * Returns the same form on every call until staticSuperCleaningRoutine clears it; the first
     * call runs the constructor.
     */
    public static LogForm getInstance() {
        if (instance == null) {
            instance = new LogForm();
        }
        return instance;
    }

    public static void log(String s) {
    }

    public static void log(Class clazz, String s) {
    }

    public static void logError(Class clazz, Throwable e) {
    }

    public static void log(Class clazz, Object obj) {
    }

    /**
     * Maps a failure code to its constant name; for example, 14 gives FAIL_ROOM_IS_FULL. Zero,
     * negative codes and anything above 37 fall to the default and give "Unknown reason".
     */
    public static String describeFailure(int errorCode) {
        switch (errorCode) {
            case 1:
                return "FAIL_CONNECTION";
            case 2:
                return "FAIL_WRONG_VERIFICATION_CODE";
            case 3:
                return "FAIL_DUPLICATED_USERNAME";
            case 4:
                return "FAIL_BAD_PHONENUMBER_FORMAT";
            case 5:
                return "FAIL_WRONG_PHONE_CONFIRMATION_CODE";
            case 6:
                return "FAIL_LACK_INFORMATION";
            case 7:
                return "FAIL_INVALID_USERNAME_PASSWORD";
            case 8:
                return "FAIL_BUDDY_NOT_EXIST";
            case 9:
                return "FAIL_NO_OFFLINE_MESSAGES";
            case 10:
                return "FAIL_INVALID_PASSWORD";
            case 11:
                return "FAIL_INVALID_FULL_NAME";
            case 12:
                return "FAIL_USER_NOT_ONLINE";
            case 13:
                return "FAIL_CANNOT_SHARE_MORE_PHOTO";
            case 14:
                return "FAIL_ROOM_IS_FULL";
            case 15:
                return "FAIL_PHOTO_NOT_AVAILABLE";
            case 16:
                return "FAIL_RECONNECTING";
            case 17:
                return "FAIL_CANNOT_SET_PERMISSION";
            case 18:
                return "FAIL_NO_SHARING_PHOTO";
            case 19:
                return "FAIL_DUPLICATED_GROUP_ID";
            case 20:
                return "FAIL_CANNOT_ADD_BUDDY_TO_THIS_GROUP";
            case 21:
                return "FAIL_INVALID_GROUP_ID";
            case 22:
                return "FAIL_INACTIVATED_ACCOUNT";
            case 23:
                return "FAIL_LOCKED_ACCOUNT";
            case 24:
                return "FAIL_SPAM_ACTION";
            case 25:
                return "FAIL_INVALID_PERMISSION";
            case 26:
                return "FAIL_CATEGORY_NOT_FOUND";
            case 27:
                return "FAIL_NEWS_NOT_FOUND";
            case 28:
                return "FAIL_NO_MORE_NEWS";
            case 29:
                return "FAIL_YAHOO_CONNECTION";
            case 30:
                return "FAIL_YAHOO_PROBLEM";
            case 31:
                return "FAIL_PHONE_SECURITY_PROBLEM";
            case 32:
                return "FAIL_LOGIN_SERVER_BUSY";
            case 33:
                return "FAIL_NOT_CONNECTED";
            case 34:
                return "FAIL_CANNOT_LOAD_MORE";
            case 35:
                return "FAIL_CONTENT_NOT_FOUND";
            case 36:
                return "FAIL_ACTION_NOT_ALLOWED";
            case 37:
                return "FAIL_DIFFERENCE_VERSION";
            default:
                return "Unknown reason";
        }
    }

    /**
     * Repeats the static initializer: it reports the class as loaded and zeroes both counters, but
     * leaves instance untouched.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qr");
        counter = 0;
        entryCount = 0;
    }

    /**
     * With instance cleared, the next getInstance builds a fresh form with a new start line.
     */
    public static void staticSuperCleaningRoutine() {
        counter = 0;
        instance = null;
        entryCount = 0;
    }
}
