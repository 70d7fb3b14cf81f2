package unnamed;

import calrarel.CalraRel;

/**
 * Opens the item held by the owning GameData.
 */
final class ViewTermsAction implements Action
{
    private GameData owner;

    static
    {
        CalraRel.classLoaded("bjd");
    }

    ViewTermsAction(GameData owner)
    {
        this.owner = owner;
    }

    public void execute()
    {
        AppState.openItem(GameData.getItem(this.owner));
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjd");
    }

    public static void staticSuperCleaningRoutine() {}
}
