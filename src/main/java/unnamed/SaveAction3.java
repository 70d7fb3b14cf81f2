/*
 * The OK action of ConfirmDeleteAction's dialog: calls ClientB.renameItem with the target's key
 * and the input box text, then returns to the main view.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveAction3 implements Action {
	private ConfirmDeleteAction owner;
	static {
		CalraRel.classLoaded("wl");
	}
	SaveAction3(ConfirmDeleteAction owner) {
		this.owner = owner;
	}
	public final void execute() {
		ClientB.getInstance().renameItem(owner.target.ref.key, AppState.inputBox.getText());
		AppState.showMain();
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wl");
	}
	public static void staticSuperCleaningRoutine() {
	}
}
