/*
 * Builds a permission mask from three checkboxes, sends it for the selected contact, stores it on
 * that contact and refreshes AppState.
 */
package unnamed;

import calrarel.CalraRel;

final class SendPermissionsTask implements Action {
	private PermissionPanel owner;

	static {
		CalraRel.classLoaded("zi");
	}

	SendPermissionsTask(PermissionPanel panel) {
		owner = panel;
	}

	public final void execute() {
		// Each unchecked box sets one bit: friends 2, blocked 4 and hidden 8. All unchecked gives
		// 14, and all checked gives 0.
		int permission = 0;
		if (!ComposeCanvas.friends.checked) {
			permission |= 2;
      }
		if (!ComposeCanvas.blocked.checked) {
			permission |= 4;
      }
		if (!ComposeCanvas.hidden.checked) {
			permission |= 8;
      }
		ClientB.getInstance().setPermissions(
				new String[] { owner.game.selectedContact.getIdentifier() },
				(short) permission, (byte) 0);
		owner.game.selectedContact.setPermission((short) permission);
		AppState.refresh();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("zi");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
