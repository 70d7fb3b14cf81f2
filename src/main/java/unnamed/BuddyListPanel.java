/*
 * Turns a press on the buddy list into an action: a pending action or the owning screen's action
 * runs first, otherwise the selected row either opens as a contact page or gets a pop-up command
 * menu. The menu is rebuilt from items on every press and, for a buddy row, gains entries for its
 * link, its escape codes and its status message. The static showPage methods open a contact page,
 * by object or by id, through the shared AppState navigator. attach must run before populate,
 * since populate reads the owner set there.
 */
package unnamed;

import calrarel.CalraRel;

public final class BuddyListPanel extends BasePanel {

	/**
	 * Commands for the selected row: one entry runs at once, several open as a menu, and none (or
	 * null) opens the row as a page.
	 */
	public MenuItem2[] items = null;
	private ContactListScreen owner;

	static {
		// Reports the class load to CalraRel under this class's tag; staticClinitSuperClone
		// repeats the same call.
		CalraRel.classLoaded("sq");
	}

	public BuddyListPanel(int x, int y, int width, int height) {
		super(0, 0, width, height);
	}

	public final String getName() {
		return "buddyList";
	}

	/** The left soft key out of the invite mode (exit) and in it (invite the marked buddies). */
	public MenuItem2 exitItem;
	public MenuItem2 inviteItem;

	public final void onShow() {
		// While buddies are marked, the left soft key invites them; otherwise it leaves.
		leftItem = AppState.marked != null ? inviteItem : exitItem;
	}

	protected final void populate() {
		// Once populated, the owner's action still comes first unless this panel has an action
		// pending, in which case the base class handles the press.
		if (this.populated) {
			if (this.owner.hasAction() && this.pendingAction == null) {
				this.owner.runAction();
				return;
			}
			super.populate();
			return;
		}

		if (this.pendingAction != null) {
			this.pendingAction.execute();
			return;
		}
		if (this.owner.hasAction()) {
			this.owner.runAction();
			return;
		}
		// With no commands, or no menu to show them in, the selected contact opens as a page with
		// the navigation history reset.
		if (this.items == null || this.items.length <= 0 || this.commandMenu == null) {
			showPage(this.owner.getSelected(), true);
			return;
		}
		if (this.items.length > 1) {
			// Commands are cleared and re-added on every press, so entries added below for an
			// earlier buddy never carry over.
			this.commandMenu.commands = null;
			for (int i = 0; i < this.items.length; i++) {
				this.commandMenu.addCommand(this.items[i]);
			}

			// A group's row, or none, has no buddy's items: the menu opens with the list's own.
			if (!(this.owner.getSelected() instanceof AccountEntry)) {
				this.commandMenu.showAt(this.width / 2, this.getHeight());
				return;
			}

			String link;
			if ((link = ((AccountEntry) this.owner.getSelected()).extra) != null) {
				int i = 0;
				String label = Strings.getInstance().viewWapLabel;
				if (link.toLowerCase().startsWith("rss://")) {
					label = Strings.getInstance().viewNewsLabel;
					i = 1;
				} else if (link.toLowerCase().startsWith("http://")) {
					i = 2;
				}
				this.commandMenu.addCommand(new MenuItem2(label, new OpenUrlTask(this, i, link)));
			}

			EscapeParser codes;
			if ((codes = ((AccountEntry) this.owner.getSelected()).escape) != null) {
				String codeLabel = Strings.getInstance().viewProfileLabel;
				// Type 3 gets the news label, type 2 viewWapLabel, and any other type the profile
				// label.
				if (codes.getType() == 3) {
					codeLabel = Strings.getInstance().viewNewsLabel;
				} else if (codes.getType() == 2) {
					codeLabel = Strings.getInstance().viewWapLabel;
				}
				this.commandMenu.addCommand(new MenuItem2(codeLabel, new OpenContactAction(this, codes)));
			}

			// A buddy with a status message: its text in full.
			String statusMsg = ((AccountEntry) this.owner.getSelected()).getStatusMsg();
			if (statusMsg != null && statusMsg.length() > 0) {
				this.commandMenu.addCommand(new MenuItem2(Strings.getInstance().statusMessageLabel, new ShowStatusMessageAction(this)));
			}

			// The menu is anchored at the panel's horizontal centre and bottom edge.
			this.commandMenu.showAt(this.width / 2, this.getHeight());
		} else if (this.items[0].action != null) {
			this.items[0].action.execute();
		}
	}

	public static void showPage(Contact contact, boolean clearHistory) {
		// With true, navigation state is reset and the contact opens with its history cleared;
		// with false, an open dialog is closed first, but only when a previous screen exists.
		if (clearHistory) {
			AppState.resetNavigation();
			AppState.navigator.showContact(contact, true);
			return;
		}
		if (AppState.previousScreen == null) {
			AppState.navigator.showContact(contact, false);
			return;
		}
		AppState.closeDialog();
		AppState.navigator.showContact(contact, clearHistory);
	}

	public final void attach(ContactListView screen) {
		super.attach(screen);
		// The cast throws ClassCastException for any view that is not a ContactListScreen.
		this.owner = (ContactListScreen) screen;
	}

	/**
	 * Opens the chat window of the buddy with this id in the session's buddy list; none has it:
	 * nothing opens.
	 */
	public static void showPage(long id, boolean clearHistory) {
		Contact[] rows = AppState.navigator.buddyList.getRoot().getContacts();
		for (int i = 0; rows != null && i < rows.length; i++) {
			if (rows[i] instanceof AccountEntry && rows[i].getId() == id) {
				showPage(rows[i], clearHistory);
				return;
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("sq");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
