package unnamed;

import calrarel.CalraRel;

/**
 * Action that reloads its owning MainScreen through the static reload helper.
 */
final class ReloadRoomsAction implements Action
{
    private MainScreen owner;

    static
    {
        CalraRel.classLoaded("bip");
    }

    ReloadRoomsAction(MainScreen owner)
    {
        this.owner = owner;
    }

    /**
     * Identical to ReloadRoomsAction2. The stored owner is passed as is, null included.
     */
    public void execute()
    {
        MainScreen.reload(this.owner);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bip");
    }

    public static void staticSuperCleaningRoutine() {}
}
