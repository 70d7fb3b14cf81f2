/*
 * Deletes the selected item of the owner's manager by parsing its string id as a long for the
 * client call, then tells any registered delete listener the selected and focused ids.
 */
package unnamed;

import calrarel.CalraRel;

final class DeleteRecordAction implements Action
{
    private DeleteRequest owner;

    static
    {
        CalraRel.classLoaded("bje");
    }

    DeleteRecordAction(DeleteRequest owner)
    {
        this.owner = owner;
    }

    public void execute()
    {
        AppState.hideProgress();
        AppState.showProgress();
        // A non-numeric id makes parseLong throw, which skips both the listener call and the
        // hideProgress call below.
        ClientB.getClient().deleteItem(Long.parseLong(this.owner.owner.manager.getSelected().getId()));
        if (AppState.deleteListener != null)
        {
            AppState.deleteListener.onDelete(this.owner.owner.manager.getSelected().getId(), this.owner.owner.manager.getFocused().getId());
        }

        AppState.hideProgress();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bje");
    }

    public static void staticSuperCleaningRoutine() {}
}
