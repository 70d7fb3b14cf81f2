/*
 * Passes the terms URL read from the owning TermsScreen to AppState.openItem; the URL is read when
 * the action runs, not when it is built.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Opens the item held by the owning TermsScreen.
 */
final class ViewTermsAction implements Action
{
    private TermsScreen owner;

    static
    {
        CalraRel.classLoaded("bjd");
    }

    ViewTermsAction(TermsScreen owner)
    {
        this.owner = owner;
    }

    public void execute()
    {
        AppState.openItem(TermsScreen.getTermsUrl(this.owner));
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjd");
    }

    public static void staticSuperCleaningRoutine() {}
}
