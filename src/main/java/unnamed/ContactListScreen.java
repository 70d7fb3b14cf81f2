/*
 * A contact list view over one hidden, collapsed root group titled with the contacts label.
 * refresh fills items from the root's contacts, or from a page when style is 2, and the query
 * methods scan the root's contacts.
 */
package unnamed;

import calrarel.CalraRel;

public final class ContactListScreen extends ContactListView {

	private ContactGroup root;

	static {
		CalraRel.classLoaded("zj");
	}

	public ContactListScreen() {
		root = new ContactGroup(Strings.getInstance().contactsTitle);
		root.expanded = false;
		root.visible = false;
		setRoot(root);
	}

	/**
	 * An empty root sets items to null and returns without calling refreshView.
	 */
	protected final void refresh() {
		if (style == 2 && page != null) {
			items = page.getChildren();
			refreshView();
			return;
		}
		if (root.getContacts() == null || root.getContacts().length == 0) {
			items = null;
			return;
		}
		items = new Contact[root.getContacts().length];
		for (int i = 0; i < root.getContacts().length; i++) {
			items[i] = root.getContacts()[i];
      }
		refreshView();
	}

	public final ContactGroup getRoot() {
		return root;
	}

	public final boolean hasContacts() {
		if (root == null || root.getContacts() == null
				|| root.getContacts().length == 0) {
			return false;
      }
		// Entries with state -99 do not count, so a root holding only such entries reports no
		// contacts.
		for (int i = root.getContacts().length - 1; i >= 0; i--) {
			if (root.getContacts()[i].state != -99) {
				return true;
          }
      }
		return false;
	}

	public final boolean containsContact(AccountEntry contact) {
		if (root.getContacts() == null || root.getContacts().length == 0) {
			return false;
      }
		
		for (int i = 0; i < root.getContacts().length; i++) {
			// A match needs the same identifier and the same kind; the cast assumes every root
			// entry is an AccountEntry.
			if (root.getContacts()[i].getIdentifier().equals(contact.getIdentifier())
					&& (((AccountEntry) root.getContacts()[i]).getKind() == contact
							.getKind())) {
				return true;
          }
      }
		
		return false;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("zj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
