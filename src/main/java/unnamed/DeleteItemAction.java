/*
 * Asks the client to delete an entry by name and index, drops it from the shown entry list at once
 * without waiting for a reply, then clears the screens.
 */
package unnamed;

import calrarel.CalraRel;

final class DeleteItemAction implements Action {

    private final String name;

    /**
     * Cast to short when used, so only values within the short range keep their meaning.
     */
    private final int index;

    static {
        CalraRel.classLoaded("eq");
    }

    DeleteItemAction(String n, int i) {
        name = n;
        index = i;
    }

    public final void execute() {
        // send the delete request
        Client.getInstance().requestDelete(name, (short) index);
        // immediately remove it visually
        Navigator.entryList.removeEntry((short) index);
        // close the screens
        Navigator.clearScreens();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("eq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
