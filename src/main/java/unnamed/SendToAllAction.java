/*
 * Sends the text in the shared input field to every contact in the prompt panel's contact tree,
 * using the panel's sendType, then closes the dialog. Identifiers are gathered group by group into
 * a list, then copied into a String array for the client.
 */
package unnamed;

import calrarel.CalraRel;

final class SendToAllAction implements Action {

	private SendToAllPromptAction prompt;

	static {
		CalraRel.classLoaded("bce");
	}

	SendToAllAction(SendToAllPromptAction prompt) {
		this.prompt = prompt;
	}

	public final void execute() {
		if (AppState.inputField.getText() != null && AppState.inputField.getText().length() > 0
				&& this.prompt.panel.contactTree.groups != null
				&& this.prompt.panel.contactTree.groups.length > 0) {
			ObjectList ids = new ObjectList();

			int i;
			for (i = 0; i < this.prompt.panel.contactTree.groups.length; ++i) {
				ContactGroup group = (ContactGroup) this.prompt.panel.contactTree.groups[i];
				if (group.getContacts() != null && group.getContacts().length > 0) {
					for (int j = 0; j < group.getContacts().length; ++j) {
						// Identifiers of three characters or fewer are skipped.
						if (group.getContacts()[j].getIdentifier().length() > 3) {
							ids.add(group.getContacts()[j].getIdentifier());
						}
					}
				}
			}

			String[] recipients = new String[ids.size()];

			for (i = 0; i < recipients.length; ++i) {
				recipients[i] = (String) ids.get(i);
			}

			ClientB.getInstance().sendToAll(recipients, AppState.inputField.getText(),
					this.prompt.panel.sendType);
		}

		// The dialog closes even when the text or the group list is empty and nothing is sent.
		AppState.closeDialog();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bce");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
