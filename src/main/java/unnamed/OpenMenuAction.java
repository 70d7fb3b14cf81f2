/*
 * Shows a yes/no dialog under the actions label. Yes runs an OpenMenuConfirmAction that holds this
 * action, and no runs the shared cancel action. The current screen's state is then set, and the
 * previous screen is shown when one exists.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenMenuAction implements Action {
	static {
        CalraRel.classLoaded("bal");
    }

    final BaseScreen owner;

	OpenMenuAction(BaseScreen o) {
		owner = o;
	}

	public final void execute() {
		String[] labels = {Strings.getInstance().yesLabel, Strings.getInstance().no};
		Action[] actions = {new OpenMenuConfirmAction(this), AppState.cancelAction};
		AppState.showDialog(Strings.getInstance().actionsLabel,
				labels,
				actions,
				 4);
		AppState.screen.setState(140);
		if (AppState.previousScreen != null)
			AppState.screen.show(AppState.previousScreen);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bal");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
