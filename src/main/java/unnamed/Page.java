package unnamed;

import calrarel.CalraRel;

/**
 * A node of the buddy list: a title and its child pages (a group holds its buddies).
 */
public class Page {

    static {
        CalraRel.classLoaded("Page");
    }

    public String title;
    public Page[] children;

    public Page() {
    }

    public void addChild(Page child) {
        Page[] list = new Page[children == null ? 1 : children.length + 1];
        if (children != null) {
            System.arraycopy(children, 0, list, 0, children.length);
        }
        list[list.length - 1] = child;
        children = list;
    }

    public final void addChild(Page[] list) {
        for (int i = 0; i < list.length; i++) {
            addChild(list[i]);
        }
    }

    /** 1 for a buddy, 2 for a group. */
    public int getKind() {
        return 1;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Page");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
