/*
 * Builds a yes/no dialog naming the selected entry; Yes runs DeleteRecordAction with this request,
 * and No runs the shared cancel action.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * A catalog page's Delete item: asks before the page selected is deleted (DeleteRecordAction).
 */
final class DeleteRequest implements Action {

    final HomeScreen owner;

    DeleteRequest(HomeScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        Strings s = Strings.getInstance();
        // Nothing here checks for a selection, so getSelected() must return an entry or the name
        // lookup fails.
        AppState.showDialog(s.deleteLabel + " " + owner.list.getSelected().getName() + "?", new String[] { s.yesLabel, s.no },
                new Action[] { new DeleteRecordAction(this), AppState.cancelAction }, 1);
    }

    static {
        CalraRel.classLoaded("DeleteRequest");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DeleteRequest");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
