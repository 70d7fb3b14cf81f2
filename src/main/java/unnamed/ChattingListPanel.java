/*
 * Wraps a ContactListScreen model: Contact entries are added and removed under the model's root,
 * and the screen is updated after each change. The panel also builds a names array from the root's
 * children, with one slot per child. Only type-1 entries with a qualifying identifier fill their
 * slot. pushNames rebuilds that array and saves it through MessageStore when FlagsB.rememberIds is
 * set. getNames returns the array cached in the shared names field and builds it only while that
 * field is null.
 */
package unnamed;

import calrarel.CalraRel;

public final class ChattingListPanel extends BasePanel {

	static {
		CalraRel.classLoaded("bjm");
	}

	@SuppressWarnings("synthetic-access")
	public ChattingListPanel(final int x, final int y, final int w, final int h) {
		super(0, 0, w, h);
		// Instance field initializers run right after super(), so items is already non-null when
		// it is added here.
		add(this.items);
		title = Strings.getInstance().contactsTitle;
		setListener(new ItemListener(this));
	}

	private ContactListScreen items = new ContactListScreen();

	@Override
	public final void refresh() {
		super.refresh();
	}

	public final void addItem(final Contact item) {
		this.items.getRoot().add(item);
		this.items.update();
	}
	
	public final void pushNames() {
		if (FlagsB.rememberIds) {
	        Contact[] list = this.items.getRoot().getChildren();
	        if (list == null || list.length <= 0)  {
	        	// With no children, null is saved and the cached names field is left as it was.
	        	MessageStore.getInstance().saveStrings((String[]) null);
	            return;
	        }
	        // Slot i mirrors child i, so children that are not type 1 leave a null slot; for
	        // children [type 1 "abcd" provider 0, type 2] the array is {"abcd", null}.
	        names = new String[list.length];
	        for (int i = 0; i < list.length; i++) {
	            if (list[i].getType() == 1) {
	                final AccountEntry ae = (AccountEntry)list[i];
	                if (ae != null) {
	                    final String id = ae.getIdentifier();
	                    // An identifier is kept only if it has at least 4 characters and provider
	                    // 0; "abc" gives null.
	                    if (id != null && id.length() >= 4 && ae.getProvider() == 0) {
	                    	names[i] = id;
	                    } else
	                    	names[i] = null;
	                } else
	                	names[i] = null;
	            }
	        }
	        MessageStore.getInstance().saveStrings(names);
		}
	}
	
	private String[] names;
	public final String[] getNames() {
		// A cached array is returned without rescanning, so later adds or removes show up only
		// after pushNames rebuilds it.
		if (names != null)
			return names;
        final Contact[] list = this.items.getRoot().getChildren();
        if (list == null || list.length <= 0)  {
            // An empty list leaves names null, so the next call scans again.
            names = null;
            return names;
        }
        names = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            if (list[i].getType() == 1) {
                final AccountEntry ae = (AccountEntry)list[i];
                if (ae != null) {
                    final String id = ae.getIdentifier();
                    if (id != null && id.length() >= 4 && ae.getProvider() == 0) {
                    	names[i] = id;
                    } else
                    	names[i] = null;
                } else
                	names[i] = null;
            }
        }
        return names;
	}

	public final void removeItem(final Contact item) {
		this.items.getRoot().remove(item);
		this.items.update();
	}

	public final void removeByName(final String userName) {
		if (this.items == null || this.items.getRoot() == null || this.items.getRoot().getChildren() == null)
			return;
		// Removes the first entry of provider type 11 whose name matches
		for (int i = 0; i < this.items.getRoot().getChildren().length; i++)
			if (((AccountEntry) this.items.getRoot().getChildren()[i]).getProvider() == 11
					&& this.items.getRoot().getChildren()[i].name.equals(userName)) {
				// Return at once: removeItem shrinks the children, and continuing the loop would
				// index the changed array.
				this.removeItem(this.items.getRoot().getChildren()[i]);
				return;
			}
	}

	public final boolean isEmpty() {
		return !this.items.hasContacts();
	}

	public final Contact[] getItems() {
		// Callers get null, not an empty array, when there are no children.
		if (this.items.getRoot().getChildren() == null || this.items.getRoot().getChildren().length == 0)
			return null;
		return this.items.getRoot().getChildren();
	}

	/**
	 * Gives package code access to a given panel's private model.
	 */
	static ContactListScreen getModel(final ChattingListPanel p) {
		return p.items;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bjm");
	}

	public static void staticSuperCleaningRoutine() {}

}
