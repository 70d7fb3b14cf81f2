/*
 * Base class for screens that show a group list built from a left and a right entry list, loaded
 * one page at a time. rebuildLayout fills the entries list that the superclass lays out, either
 * from every left entry or, outside mode 0, from the first and last left entries plus disabled up
 * and down menu items. Picking a group or its "more" entry calls requestPage, and addItems merges
 * each returned page of links into the matching group. addItems keeps a running offset in the
 * "more" entry that onItemSelectedEntry later sends back. removeItemFromGroup and removeItemByKey
 * edit a group's children unless the group is tagged locked.
 */
package unnamed;

import calrarel.CalraRel;

public abstract class BaseListScreen extends PopupMenuScreen {
    protected EntryList leftList;
    protected EntryList rightList;
    /**
     * A page holding at least this many links (10) counts as full, and addItems then keeps the
     * "more" entry so another page can be requested.
     */
    private int pageSize = 10;
    /**
     * Zero lists every left entry; any other value shows only the first and last left entries with
     * scroll buttons.
     */
    protected int mode = 0;
    private MenuItem upButton;
    private MenuItem downButton;
    /**
     * Font height plus 5 pixels.
     */
    protected int delay = Fonts.font.getHeight() + 5;

    static {
        CalraRel.classLoaded("bb");
    }

    public BaseListScreen() {
        initialize();
        BaseListScreen screen = this;
        // The listener is bound to this screen and installed on the panel after initialize() has
        // run.
        ListPanelListener listener = new ListPanelListener(screen);
        screen.panel.setListener(listener);
    }

    public final void setOffset(int i) {
        super.setOffset(i);
    }

    /**
     * A fresh EntryList replaces the old one on every call, so entries never build up across
     * rebuilds; the right list is appended in every case, even while the model is busy.
     */
    protected void rebuildLayout(int i, int i2) {
        this.entries = null;
        this.entries = new EntryList();
        if (!this.model.isBusy() && this.leftList != null) {
            if (this.mode == 0) {
                for (int i3 = 0; i3 < this.leftList.size(); i3++) {
                    this.entries.addElement(this.leftList.elementAt(i3));
                }
            } else {
                this.entries.addElement(this.leftList.elementAt(0));
                // Both scroll buttons start disabled and are recreated and added again on each
                // rebuild outside mode 0.
                this.upButton = new MenuItem(Strings2.get().upLabel, new ScrollUpAction(this));
                this.upButton.enabled = false;
                addMenuItem(this.upButton);
                this.downButton = new MenuItem(Strings2.get().downLabel, new ScrollDownAction(this));
                this.downButton.enabled = false;
                addMenuItem(this.downButton);
                this.entries.addElement(this.leftList.elementAt(this.leftList.size() - 1));
            }
        }
        if (this.rightList != null) {
            for (int i4 = 0; i4 < this.rightList.size(); i4++) {
                this.entries.addElement(this.rightList.elementAt(i4));
            }
        }
        super.rebuildLayout(i, i2);
    }

    protected void updateCounters() {
        // The layout gets half the screen width and the full panel height.
        arrangeItems(this.width / 2, this.panel.height);
    }

    protected abstract void arrangeItems(int i, int i2);

    protected void onItemSelected(BuddyGroup buddyGroup) {
        Navigator.showProgress();
        // A group always starts at offset 0.
        Client.getInstance().requestPage(Long.parseLong(buddyGroup.id), 0);
    }

    protected void onItemSelectedEntry(Page page) {
        Navigator.showProgress();
        // The entry's value is the offset that addItems has built up, for example "20" after two
        // full pages of 10.
        Client.getInstance().requestPage(Long.parseLong(page.id), Integer.parseInt(page.getValue()));
    }

    /**
     * Finds the group's child named moreItemName, or makes a new one with value "0" and the
     * group's id, then adds the page size to that value. For example, value "10" and 10 new links
     * give "20". The "more" entry is taken out of the children, the links are appended, and the
     * entry is put back at the end only when the page is full, so 4 links leave the value at 14
     * but no "more" entry.
     */
    public void addItems(String groupId, PageLink[] links) {
        BuddyGroup e = this.model.findGroup(groupId);
        BuddyGroup buddyGroup = e;
        Page page;
        if (e == null) {
            page = null;
        } else if (e.getChildren() == null) {
            page = null;
        } else {
            int i = 0;
            while (true) {
                if (i >= e.getChildren().length) {
                    page = null;
                    break;
                } else if (e.getChildren()[i].getName().equals(Strings2.get().moreItemName)) {
                    page = e.getChildren()[i];
                    break;
                } else {
                    i++;
                }
            }
        }
        PageLink moreLink = (PageLink) page;
        if (moreLink == null) {
            PageLink created = new PageLink();
            moreLink = created;
            String name = Strings2.get().moreItemName;
            String id = buddyGroup.id;
            if (created != null) {
                created.setName(name);
                created.setValue(String.valueOf("0"));
                created.setKind((short) 2);
                created.setIcon(-8);
                created.id = id;
                created.expanded = false;
            }
        }
        // The value is the running count of links received so far, so it must stay a decimal
        // integer string for parseInt.
        moreLink.setValue(String.valueOf(Integer.parseInt(moreLink.getValue()) + links.length));
        if (buddyGroup.getChildren() != null && buddyGroup.getChildren().length > 0) {
            buddyGroup.removeChild(moreLink);
        }
        for (int i2 = 0; i2 < links.length; i2++) {
            buddyGroup.addLink(links[i2]);
        }
        // a full page gets the "more" entry appended
        if (links.length >= this.pageSize) {
            buddyGroup.addChild(moreLink);
            buddyGroup.sortIndex = 1;
        } else {
            buddyGroup.sortIndex = 0;
        }
        buddyGroup.setClosed(false);
        buddyGroup.setIcon(-6);
        buddyGroup.tag = null;
        this.model.update();
        Navigator.repaint();
    }

    /**
     * Resets the link and puts it first in the group's children. For example, children [A, B]
     * become [link, A, B]. A group tagged lockedTag is left as it is.
     */
    public final void removeItemFromGroup(Page page, String groupId) {
        PageLink link = (PageLink) page;
        link.reset();
        BuddyGroup e = this.model.findGroup(groupId);
        if (e.tag == null || !e.tag.equals(Strings2.get().lockedTag)) {
            if (e.getChildren() == null || e.getChildren().length == 0) {
                e.addChild(link);
                this.model.update();
                return;
            }
            Page[] pageArr = new Page[e.getChildren().length + 1];
            pageArr[0] = link;
            for (int i = 0; i < e.getChildren().length; i++) {
                pageArr[i + 1] = e.getChildren()[i];
            }
            e.setChildren(pageArr);
            this.model.update();
        }
    }

    /**
     * Removes the one child whose value equals the key, never the "more" entry. The children are
     * changed only when the kept children exactly fill an array one shorter than the original. For
     * example, 3 children with one match give 2 kept and are replaced, while two matches give 1
     * kept and leave the group as it is.
     */
    public final void removeItemByKey(String value, String groupId) {
        BuddyGroup e = this.model.findGroup(groupId);
        if (e == null) {
            return;
        }
        Page[] p = e.getChildren();
        if (e.tag == null || !e.tag.equals(Strings2.get().lockedTag)) {
            if (p == null || p.length == 0) {
                return;
            }
            Page[] pageArr = new Page[p.length - 1];
            int i = 0;
            for (int i2 = 0; i2 < p.length; i2++) {
                if (p[i2] != null && (!p[i2].getValue().equals(value) || p[i2].getName().equals(Strings2.get().moreItemName))) {
                    // every child kept so far and one more: nothing matched, the group keeps them
                    if (i == pageArr.length) {
                        return;
                    }
                    pageArr[i] = p[i2];
                    i++;
                }
            }
            // If nulls were dropped the array is not full, and the group keeps
            // its children.
            if (i < pageArr.length) {
                return;
            }
            e.setChildren(pageArr);
            this.model.update();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
