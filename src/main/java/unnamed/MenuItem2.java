/*
 * Menu entry pairing a label with the Action that runs when it is chosen.
 */
package unnamed;

import calrarel.CalraRel;

public final class MenuItem2 {

	public String label;
	public Action action;
	public boolean enabled;

	static {
		CalraRel.classLoaded("sw");
	}

	public MenuItem2(String label, Action action) {
		// Defaults are set first and then overwritten, so a null label or action stays null;
		// enabled always starts true.
		this.label = "";
		this.action = null;
		this.enabled = true;
		this.label = label;
		this.action = action;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("sw");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
