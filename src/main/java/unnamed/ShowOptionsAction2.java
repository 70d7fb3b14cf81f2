/*
 * Opens the actions dialog, where OK runs ShowCatalogRootAction and cancel uses the shared cancel
 * action.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowOptionsAction2 implements Action {

	static {
		CalraRel.classLoaded("sx");
	}

	ShowOptionsAction2(HomeScreen owner) {
	}

	public final void execute() {
		// When the contact list is null, a message shows instead and no dialog opens.
		if (AppState.navigator.contactList.getContacts() == null) {
			AppState.showMessage(Strings.getInstance().noChattingNickText);
			return;
		}

		Action[] actions = new Action[2];
		actions[0] = new ShowCatalogRootAction(this);
		actions[1] = AppState.cancelAction;

		AppState.showDialog(Strings.getInstance().actionsLabel, 
				new String[]{Strings.getInstance().okLabel,
						Strings.getInstance().cancelLabel}, actions, 10);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("sx");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
