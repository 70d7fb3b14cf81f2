/*
 * Sends a remove request for the named list and index, resets that playlist's offset to 0 so it is
 * read from the start again, and closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveItemAction implements Action {


    private final String name;

    private final int index;

    static {
        CalraRel.classLoaded("ep");
    }

    RemoveItemAction(String n, int i) {
        name = n;
        index = i;
    }

    public final void execute() {
        // findPlaylist must find the named list here, since its result is used directly.
        Client.getInstance().requestRemove(name, (short) index);
        // look up the list
        LineList list = Navigator.playlists.findPlaylist(name, (short) 0);
        // reset offset for this list
        list.offset = 0;
        Navigator.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ep");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
