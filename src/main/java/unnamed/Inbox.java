package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;

import com.mg.ola.me.main.DisplayManager;

/**
 * Program B's inbox: the items of the user's album on the server (packet 23), a row each, those
 * not read yet marked "* ". Its commands open, forward, remove, mark read, rename or delete the
 * selected item, or download an item by its code (a text box whose OK runs SubmitTextAction2).
 */
public final class Inbox extends List implements CommandListener {

	static {
		CalraRel.classLoaded("Inbox");
	}

	/** The items, as the server listed them last. */
	public final Vector items = new Vector();
	/** Set while the user is in the inbox: a new list (23) shows it again. */
	public boolean shown;

	private final Command open;
	private final Command forward;
	private final Command remove;
	private final Command mark;
	private final Command rename;
	private final Command delete;
	private final Command code;
	private final Command ok;
	private final Command back;

	public Inbox() {
		// As an implicit list, choosing a row sends SELECT_COMMAND, which opens the item just as
		// Open does.
		super(Strings.getInstance().viewLabel, List.IMPLICIT);
		Strings s = Strings.getInstance();
		open = new Command(s.openNowLabel, Command.ITEM, 1);
		forward = new Command(s.forwardLabel, Command.ITEM, 2);
		remove = new Command(s.hideLabel, Command.ITEM, 3);
		mark = new Command(s.clearLabel, Command.ITEM, 4);
		rename = new Command(s.renameLabel, Command.ITEM, 5);
		delete = new Command(s.deleteLabel, Command.ITEM, 6);
		code = new Command(s.freeDownloadLabel, Command.ITEM, 7);
		// OK is added only to the code text box, never to the list.
		ok = new Command(s.okLabel, Command.OK, 1);
		back = new Command(s.backLabel, Command.BACK, 1);
		addCommand(open);
		addCommand(forward);
		addCommand(remove);
		addCommand(mark);
		addCommand(rename);
		addCommand(delete);
		addCommand(code);
		addCommand(back);
		setCommandListener(this);
	}

	/** The item of this key (its label), null when there is none. */
	public InboxItem findItem(String key, short kind) {
		for (int i = 0; i < items.size(); i++) {
			// kind plays no part in the match. The first item with an equal key wins.
			if (((InboxItem) items.elementAt(i)).key.equals(key)) {
				return (InboxItem) items.elementAt(i);
			}
		}
		return null;
	}

	/** The rows anew from the items. */
	public void refresh() {
		// The rows are rebuilt in the order of items, so row i is items element i, which
		// commandAction relies on.
		deleteAll();
		for (int i = 0; i < items.size(); i++) {
			InboxItem item = (InboxItem) items.elementAt(i);
			// Any nonzero status is marked as not read.
			append((item.status != 0 ? "* " : "") + item.name, null);
		}
	}

	public void commandAction(Command c, Displayable d) {
		Strings s = Strings.getInstance();
		// Back from either the list or the code box returns to the current display and marks the
		// inbox as no longer shown.
		if (c == back) {
			shown = false;
			DisplayManager.display.setCurrent(AppState.getCurrentDisplay());
		} else if (c == code) {
			// The code box takes at most 16 characters. Its OK and Back come back to this
			// listener.
			TextBox box = new TextBox(s.freeDownloadLabel, "", 16, TextField.ANY);
			box.addCommand(ok);
			box.addCommand(back);
			box.setCommandListener(this);
			AppState.inputScreen = box;
			DisplayManager.display.setCurrent(box);
		} else if (c == ok) {
			// The display switches back before SubmitTextAction2 runs.
			DisplayManager.display.setCurrent(AppState.getCurrentDisplay());
			new SubmitTextAction2((short) 9).execute();
		} else if (getSelectedIndex() >= 0) {
			InboxItem item = (InboxItem) items.elementAt(getSelectedIndex());
			// The item is stored in LoginState.selected before any action runs, because most
			// actions are built without it.
			LoginState.selected = item;
			if (c == open || c == List.SELECT_COMMAND) {
				new OpenInboxItemAction().execute();
			} else if (c == remove) {
				new RemoveSelectedItemAction().execute();
			} else if (c == mark) {
				new MarkItemReadAction(item.key, 0).execute();
			} else if (c == delete) {
				new RemoveItemAction2(item.key, 0).execute();
			} else {
				// These commands leave the list for the current display before their dialog or
				// action runs.
				DisplayManager.display.setCurrent(AppState.getCurrentDisplay());
				if (c == forward) {
					AppState.showDialog(s.forwardLabel, new String[] { s.okLabel, s.cancelLabel },
							new Action[] { new ForwardItemAction(), AppState.cancelAction }, 4);
				} else {
					new ConfirmDeleteAction(new ItemRef(item)).execute();
				}
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("Inbox");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
