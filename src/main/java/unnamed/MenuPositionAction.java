/*
 * Rebuilds the list screen's menu with select and back, then places it at x 13 at a height that
 * depends on whether the selected folder has children.
 */
package unnamed;

import calrarel.CalraRel;

final class MenuPositionAction implements Action {
    private OlaListScreen owner;

    static {
        CalraRel.classLoaded("aj");
    }

    MenuPositionAction(OlaListScreen m) {
        this.owner = m;
    }

    public final void execute() {
        this.owner.removeAllItems();
        this.owner.addItem(Flags.selectCommand);
        this.owner.addItem(Flags.backCommand);
        // The selected item must be a FolderItem or the cast throws ClassCastException; the ||
        // skips length on a null array. No children leaves two rows above the bar, otherwise
        // three, e.g. screenHeight 320, barHeight 20, itemHeight 30 gives 240 or 210.
        if ((((FolderItem) this.owner.list.getSelected()).getFolder().getChildren() == null)|| ((FolderItem) this.owner.list.getSelected()).getFolder().getChildren().length == 0) {
            this.owner.placeMenu(13, Navigator.screenHeight - CanvasScreen.barHeight - (2 * this.owner.itemHeight));
        } else {
            this.owner.placeMenu(13, Navigator.screenHeight - CanvasScreen.barHeight - (3 * this.owner.itemHeight));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("aj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
