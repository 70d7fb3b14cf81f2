/*
 * OK choice of the change-alias dialog: passes the selected buddy name to ClientB.sharePage and
 * AppState.setState with LoginState.defaultState, then closes the dialog and reports it saved.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveBuddyNameAction implements Action {

	static {
		CalraRel.classLoaded("su");
	}

	SaveBuddyNameAction(OpenRenameDialogAction owner) {
	}

	public final void execute() {
		// A null, empty or whitespace-only name returns early and leaves the dialog open; the name
		// passed on is the untrimmed one.
		if (StringUtil.trim(AppState.buddyList.getSelectedName()) == null
				|| StringUtil.trim(AppState.buddyList.getSelectedName()).length() <= 0) {
			return;
		}
		ClientB.getInstance().sharePage(
				AppState.buddyList.getSelectedName(),
				LoginState.defaultState);
		AppState.setState(
				AppState.buddyList.getSelectedName(),
				LoginState.defaultState);
		AppState.closeDialog();
		AppState.showMessage(Strings.getInstance().saved);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("su");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
