/*
 * Removes the selected group from the contact list of the confirm action's screen. It shows a wait
 * message, asks the server to remove the group by name, closes the dialog, and then removes the
 * group locally.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveGroupAction implements Action {
   private RemoveEntryConfirmAction confirmAction;

   static {
      CalraRel.classLoaded("pu");
   }

   RemoveGroupAction(RemoveEntryConfirmAction confirmAction) {
      this.confirmAction = confirmAction;
   }

   public final void execute() {
      Navigator.showProgress(Strings2.getInstance().pleaseWait);
      Client.getInstance().removeGroup(this.confirmAction.screen.contacts.getSelectedEntry().getName(), (short)0);
      Navigator.closeDialog();
      // The name is read from the selection again, so the selection must still be that group at
      // this point.
      this.confirmAction.screen.contacts.removeGroup(this.confirmAction.screen.contacts.getSelectedEntry().getName());
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pu");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
