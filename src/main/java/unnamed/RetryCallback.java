package unnamed;

import calrarel.CalraRel;

final class RetryCallback
implements Action
{

    /**
     * Keeps the panel so execute can clear it and then refresh it.
     */
    RetryCallback(Panel panel)
    {
        dialogOwner = panel;
    }

    public final void execute()
    {
        Panel.clear(dialogOwner);
        dialogOwner.refresh(13, -1);
    }

    private Panel dialogOwner;

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("or");
    }

    public static void staticSuperCleaningRoutine()
    {

    }

    static
    {
        CalraRel.classLoaded("or");
    }
}
