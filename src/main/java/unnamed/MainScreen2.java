package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The screen after a log-in: the buddy list with its groups (a ContactListScreen filled from the
 * log-in reply and kept current by the presence the server pushes); the left soft key exits, the
 * right one logs out.
 */
public final class MainScreen2 extends Layout {

    static {
        CalraRel.classLoaded("MainScreen2");
    }

    public boolean loggedOut;
    public ContactListScreen buddyList = new ContactListScreen();

    public MainScreen2(Context context) {
        title = Strings.getInstance().contactsTitle;
        leftItem = new MenuItem2(Strings.getInstance().exitLabel, new ShutdownAction(context));
        rightItem = new MenuItem2(Strings.getInstance().logoutLabel, new LogoutAction(this));
    }

    /**
     * The buddy with this nick in any group, or null.
     */
    public final AccountEntry findBuddy(String nick) {
        Contact[] groups = buddyList.getRoot().getChildren();
        for (int i = 0; groups != null && i < groups.length; i++) {
            for (int j = 0; groups[i].children != null && j < groups[i].children.length; j++) {
                if (nick.equals(groups[i].children[j].getIdentifier())) {
                    return (AccountEntry) groups[i].children[j];
                }
            }
        }
        return null;
    }

    public final void handleKey(int key) {
        buddyList.handleKey(key);
    }

    public final void paint(Graphics g) {
        buddyList.paint(g, 0, Layout.headerHeight + 2, width, height - Layout.headerHeight - Layout.softBarHeight - 4);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MainScreen2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
