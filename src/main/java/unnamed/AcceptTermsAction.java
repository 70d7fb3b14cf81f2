/*
 * Marks the terms as accepted by storing "1" in settings slot 20, saving the settings store, then
 * applying the changes across the application state.
 */
package unnamed;

import calrarel.CalraRel;

final class AcceptTermsAction implements Action
{
    static
    {
        CalraRel.classLoaded("bja");
    }

    AcceptTermsAction(TermsScreen data) {}

    public void execute()
    {
        SettingStore.settings[20] = "1";
        SettingStore.getInstance().save();
        AppState.applyChanges();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bja");
    }

    public static void staticSuperCleaningRoutine() {}
}
