package unnamed;

import calrarel.CalraRel;

/**
 * A catalog page's Send soft key: sends the request for the selected group's rows anew, from
 * the first.
 */
final class SendListener implements Action {

    private final HomeScreen owner;

    SendListener(HomeScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        ContactGroup group = owner.contactList.getCurrentGroup();
        // With no group shown, the key does nothing.
        if (group == null) {
            return;
        }
        // Old rows are dropped before the request from offset 0, so the group starts empty.
        group.children = null;
        owner.requestRows(group.getKey(), 0);
    }

    static {
        CalraRel.classLoaded("SendListener");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SendListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
