/*
 * Removes the friend selected in the contact list of the confirm action's screen. It shows a wait
 * message, asks the server to remove the friend by name and id, drops the friend from the local
 * list, and then closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveFriendAction implements Action {
   private RemoveEntryConfirmAction confirmAction;

   static {
      CalraRel.classLoaded("ps");
   }

   RemoveFriendAction(RemoveEntryConfirmAction confirmAction) {
      this.confirmAction = confirmAction;
   }

   public final void execute() {
      Navigator.showProgress(Strings2.getInstance().pleaseWait);
      // The server request comes first, while the selected name and entry still point at this
      // friend.
      Client.getInstance().removeFriend(this.confirmAction.screen.contacts.getSelectedName(), this.confirmAction.screen.contacts.getSelectedEntry().getId(), (short)0);
      this.confirmAction.screen.contacts.removeFriend(this.confirmAction.screen.contacts.getSelectedName());
      Navigator.closeDialog();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ps");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
