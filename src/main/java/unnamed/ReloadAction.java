package unnamed;

import calrarel.CalraRel;

/**
 * Action that reloads its owning MainScreen2 through the static reload helper.
 */
final class ReloadAction implements Action
{
    private MainScreen2 owner;

    static
    {
        CalraRel.classLoaded("bip");
    }

    ReloadAction(MainScreen2 owner)
    {
        this.owner = owner;
    }

    public void execute()
    {
        MainScreen2.reload(this.owner);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bip");
    }

    public static void staticSuperCleaningRoutine() {}
}
