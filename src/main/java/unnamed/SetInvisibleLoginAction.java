/*
 * Applies the choice in the prompt's MainMenu option group to setting 19, then sets the client
 * status to 1, marks Navigator inactive, puts the connection in state 1, updates the state and
 * returns home.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * <p>Stores the option chosen in the menu as setting 19 and resets the
 * client state.</p>
 */
final class SetInvisibleLoginAction implements Action {
    /**
     * Action that opened the confirmation.
     */
    private InvisibleLoginPromptAction prompt;

    static {
        CalraRel.classLoaded("aa");
    }

    SetInvisibleLoginAction(InvisibleLoginPromptAction action) {
	this.prompt = action;
    }

    public final void execute() {
	Navigator.hideMenu();
	Navigator.showProgress();
	// Option value 1 stores "1", any other stores "0"; save runs only when the stored value
	// changes, so repeating the current choice writes nothing. values[19] must be non-null for
	// equals.
	if (this.prompt.menu.optionGroup.getValue() == 1) {
	    if (!SettingStoreA.values[19].equals("1")) {
		SettingStoreA.values[19] = "1";
		SettingStoreA.getInstance().save();
	    }
	} else if (SettingStoreA.values[19].equals("1")) {
	    SettingStoreA.values[19] = "0";
	    SettingStoreA.getInstance().save();
	}
	// These steps run whether or not the setting changed.
	Client.getInstance().setStatus((byte) 1);
	Navigator.active = false;
	Navigator.connection.setState((short) 1);
	Navigator.updateState();
	Navigator.showHome();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("aa");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
