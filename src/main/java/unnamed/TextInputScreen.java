/*
 * Text box for dialog input that handles its own commands and keeps its text within the maximum
 * size. OK returns to AppState's current displayable. Paste appends the formatted last message and
 * stays on the box. Any other command, cancel included, runs the callback set by setCallback and
 * then returns.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import com.mg.ola.me.main.DisplayManager;
import calrarel.CalraRel;

public final class TextInputScreen extends TextBox implements CommandListener {

    private Action callback;

    static {
        CalraRel.classLoaded("bha");
    }

    public TextInputScreen(final String title, final String text, final int maxSize, final int constraints) {
        super(title, text, maxSize, constraints);
        addCommand(new Command(Strings.getInstance().okLabel, Command.BACK, 1));
        addCommand(new Command(Strings.getInstance().cancelLabel, Command.ITEM, 0));
        // Paste is offered only if a non-empty last message exists when the box is built.
        if (AppState.lastMessage != null && AppState.lastMessage.length() > 0) {
            addCommand(new Command(Strings.getInstance().paste, Command.ITEM, 2));
        }
        setCommandListener(this);        
    }

    public final void setCallback(final Action callback) {
        this.callback = callback;
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        // If the preview hook handles the command, nothing else runs.
        if (CalraRel.previewCommandAction(this, command, displayable)) {
            return;
        } else if (command.getLabel().equals(Strings.getInstance().okLabel)) {
            // do nothing
        } else if (command.getLabel().equals(Strings.getInstance().paste)) {
            // This goes through the overriding setString, so the joined text is cut to the maximum
            // size.
            setString(getString() + TextUtil.format(AppState.lastMessage));
            return;
        } else if (callback != null) {
            callback.execute();
        }
        DisplayManager.display.setCurrent(AppState.getDisplayable());
    }

    public final void setString(final String text) {
        String newText = text;
        final int maxSize = getMaxSize();
        // Text must be non-null. With a 140 limit, 150 characters are cut to the first 140; a
        // limit of 0 or less leaves the text whole.
        if (maxSize > 0 && newText.length() > maxSize) {
            newText = newText.substring(0, maxSize);
        }
        super.setString(newText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bha");
    }

    public static void staticSuperCleaningRoutine() {}
}
