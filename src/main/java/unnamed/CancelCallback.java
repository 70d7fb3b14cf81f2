package unnamed;

import calrarel.CalraRel;

final class CancelCallback
implements Action
{

    /**
     * Keeps the panel so execute can save it and then refresh it.
     */
    CancelCallback(Panel panel)
    {
        dialogOwner = panel;
    }

    public final void execute()
    {
        Panel.save(dialogOwner);
        dialogOwner.refresh(13, -1);
    }

    private Panel dialogOwner;

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("os");
    }

    public static void staticSuperCleaningRoutine()
    {

    }

    static
    {
        CalraRel.classLoaded("os");
    }
}
