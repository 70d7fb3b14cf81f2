/*
 * Returns to the home view through AppState.showHome; the profile screen passed to the constructor
 * is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowHomeAction implements Action
{
    static
    {
        CalraRel.classLoaded("bir");
    }

    ShowHomeAction(ProfileScreen screen) {}

    public void execute()
    {
        AppState.showHome();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bir");
    }

    public static void staticSuperCleaningRoutine() {}
}
