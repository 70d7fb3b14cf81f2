package unnamed;

import calrarel.CalraRel;

final class ConfirmRemoveMemberAction implements Action {
	/**
	 * Kept for the yes action, which receives this action.
	 */
	final ChatScreen2 chat;

	static {
		CalraRel.classLoaded("yk");
	}

	/**
	 * Constructor for the ConfirmRemoveMemberAction action.
	 */
	ConfirmRemoveMemberAction(ChatScreen2 chat) {
		this.chat = chat;
	}

	/**
	 * Shows a dialog with two options.
	 */
	public final void execute() {
		// Options pair with actions by index: the first runs RemoveMemberTask, the second the
		// shared AppState.backAction.
		String[] options = new String[2];
		options[0] = Strings.getInstance().yesLabel;
		options[1] = Strings.getInstance().no;

		Action[] actions = new Action[2];
		actions[0] = new RemoveMemberTask(this);
		actions[1] = AppState.backAction;

		// The last argument, 1, is passed as given.
		AppState.showDialog(Strings.getInstance().actionsLabel, options,
				actions, 1);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
