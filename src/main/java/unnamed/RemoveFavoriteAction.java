/*
 * Shows progress and asks the client to remove a favourite, using the id of the stored element's
 * parent, which must not be null when run.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveFavoriteAction implements Action {
    private final Element node;

    static {
        CalraRel.classLoaded("cd");
    }

    RemoveFavoriteAction(LineList playlist, Element node) {
        this.node = node;
    }

    public final void execute() {
        Navigator.showProgress();
        Client.getInstance().removeFavorite(this.node.getParent().getId());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
