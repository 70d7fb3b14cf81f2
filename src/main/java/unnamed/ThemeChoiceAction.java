package unnamed;

import calrarel.CalraRel;

/**
 * The theme screen's Save (keeps the chosen colour in setting 44) and Back (returns to the kept
 * colour); both go back to the buddy list.
 */
final class ThemeChoiceAction implements Action {

    private boolean save;

    static {
        CalraRel.classLoaded("ThemeChoiceAction");
    }

    ThemeChoiceAction(boolean save) {
        this.save = save;
    }

    public final void execute() {
        if (save) {
            // Stores the index as a decimal string; save() writes it out.
            SettingStoreA.values[44] = String.valueOf(Navigator.themeIndex);
            SettingStoreA.getInstance().save();
        }
        // Applies the stored settings in both cases, so Back drops the colour being previewed.
        Navigator.applySettings();
        Navigator.showBuddyList();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ThemeChoiceAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
