package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Base of the buddy-list entries (AccountEntry, ContactGroup): the name, the shown label, the status icon code, the VIP icon, the sort rank, the status-marker code, and the children of a group with the rows a list shows of them.
 */
public abstract class Contact {

    static {
        CalraRel.classLoaded("Contact");
    }

    public String name;
    public String label;
    public int code;
    public Image icon;
    public int vipIcon;
    public int rank;
    public int errorCode;
    public String key;
    public Contact[] children;
    public boolean expanded = true;
    public boolean visible = true;
    /** A catalog row's sale mode (EscapeParser.getMode). */
    public int state;
    /** A number-only buddy's id and number (type 11). */
    public String id;
    public String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public abstract int getKind();

    /**
     * The kind is narrowed to a short, so a kind outside the short range would wrap.
     */
    public short getType() {
        return (short) getKind();
    }

    public String getIdentifier() {
        return key;
    }

    public String getDisplayName() {
        return name;
    }

    /** Where a message to this entry goes: its identifier. */
    public String getAddress() {
        return getIdentifier();
    }

    /**
     * A group's key (its name), or a buddy's identifier.
     */
    public final String getKey() {
        // With no key set this falls back to getIdentifier, which by default returns key, so the
        // result is null unless a subclass overrides it.
        return key == null ? getIdentifier() : key;
    }

    /**
     * Takes the child with this key out.
     */
    public final void removeBuddy(String key) {
        // Only the first child with a matching key is removed. A null key throws as soon as there
        // is a child.
        for (int i = 0; children != null && i < children.length; i++) {
            if (key.equals(children[i].getKey())) {
                remove(children[i]);
                return;
            }
        }
    }

    public final Contact[] getChildren() {
        return children;
    }

    public final void add(Contact child) {
        // The array grows by exactly one on each call and all children are copied, so adding n
        // children costs about n squared copies. A null array starts as one element.
        Contact[] grown = new Contact[children == null ? 1 : children.length + 1];
        for (int i = 0; i < grown.length - 1; i++) {
            grown[i] = children[i];
        }
        grown[grown.length - 1] = child;
        children = grown;
    }

    public void addBuddy(Contact buddy) {
        add(buddy);
    }

    /**
     * Removal is by identity, not equals, and every occurrence of that object goes. Removing the
     * last child leaves a zero-length array, not null.
     */
    public final void remove(Contact child) {
        if (children == null) {
            return;
        }
        ObjectList kept = new ObjectList();
        for (int i = 0; i < children.length; i++) {
            if (children[i] != child) {
                kept.add(children[i]);
            }
        }
        children = new Contact[kept.size()];
        for (int i = 0; i < children.length; i++) {
            children[i] = (Contact) kept.get(i);
        }
    }

    /**
     * The rows under this entry as a list shows them: each visible child, followed by the rows
     * under it while it is expanded; null when there are none.
     */
    public final Contact[] getContacts() {
        ObjectList rows = new ObjectList();
        // Visibility hides only the child's own row: the rows under a hidden but expanded child
        // are still listed.
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i].visible) {
                rows.add(children[i]);
            }
            Contact[] under = children[i].expanded ? children[i].getContacts() : null;
            for (int j = 0; under != null && j < under.length; j++) {
                rows.add(under[j]);
            }
        }
        // No rows gives null, never an empty array.
        if (rows.size() == 0) {
            return null;
        }
        Contact[] result = new Contact[rows.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = (Contact) rows.get(i);
        }
        return result;
    }

    /* As a row of a list screen (a catalog page's rows, HomeScreen; the mode reset, CollapseGroupsAction2). */

    /** What the row stands for: a catalog row's "more" row holds the count of rows loaded. */
    public String value;
    /** The text shown for the row beside its name (a catalog group's "View group"). */
    public String statusText;
    public boolean highlighted;
    public boolean checked;
    public boolean editable;
    /** Marked for the next key released on the list (CollapseGroupsAction2). */
    public boolean focused;

    public String getValue() {
        return value;
    }

    /** The row's id as a number (a catalog page's, a number-only buddy's); 0 for none. */
    public long getId() {
        // Long.parseLong throws NumberFormatException for an id that is not a decimal number.
        return id == null ? 0 : Long.parseLong(id);
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setFocused(boolean focused) {
        this.focused = focused;
    }

    /**
     * A key released on the list: the right soft key closes a marked row's rows.
     */
    public void onKeyReleased(int key) {
        // Only a focused row collapses here; nothing in this method sets expanded back to true.
        if (focused && key == AppState.KEY_SOFT_RIGHT) {
            expanded = false;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Contact");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
