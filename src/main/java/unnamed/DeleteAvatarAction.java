/*
 * Runs as the OK action of the delete-avatar prompt. It clears the register screen's pending data
 * and request payload, sends a one-byte avatar with code 0 to the client, then closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class DeleteAvatarAction implements Action {

    private DeleteAvatarPromptAction owner;

    static {
        CalraRel.classLoaded("qu");
    }

    DeleteAvatarAction(DeleteAvatarPromptAction registeraction) {
        owner = registeraction;
    }

    public void execute() {
        // owner.owner is the RegisterScreen held by the prompt action that built this action.
        RegisterScreen.setPendingData(owner.owner, null);
        RegisterScreen.getRequest(owner.owner).payload = null;
        Client.getInstance().sendAvatar(new byte[1], (short) 0);
        Navigator.dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qu");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
