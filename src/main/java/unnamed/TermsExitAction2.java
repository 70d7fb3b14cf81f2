/*
 * Exits the application by calling notifyDestroyed on the display manager's MIDlet instance; the
 * terms screen passed in is not kept.
 */
package unnamed;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

final class TermsExitAction2 implements Action
{
    static
    {
        CalraRel.classLoaded("bjc");
    }

    TermsExitAction2(TermsScreen data) {}

    public void execute()
    {
        DisplayManager.instance.notifyDestroyed();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjc");
    }

    public static void staticSuperCleaningRoutine() {}
}
