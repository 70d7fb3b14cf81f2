/*
 * Opens the help screen through Navigator when run. The screen passed to the constructor is
 * ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class  ShowHelpAction2 implements Action
{

    static {
        CalraRel.classLoaded("lt");
    }

    public final void execute()
    {
        Navigator.showHelp();
    }

   
    ShowHelpAction2(PopupMenuScreen screenstate)
    {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lt");
    }

    public static void staticSuperCleaningRoutine() {}
}
