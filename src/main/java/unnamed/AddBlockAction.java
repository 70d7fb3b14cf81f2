/*
 * Confirms the block dialog built by BlockMenuAction by checking the normalized text of the shared
 * Navigator input and, if it is not already blocked, sending it to the Client as a block request.
 */
package unnamed;

import calrarel.CalraRel;

final class AddBlockAction implements Action {
   private BlockMenuAction menuAction;

   static {
      CalraRel.classLoaded("pw");
   }

   AddBlockAction(BlockMenuAction menuAction) {
      this.menuAction = menuAction;
   }

   public final void execute() {
      if(Fonts.normalize(Navigator.input.getText()) != null && Fonts.normalize(Navigator.input.getText()).length() > 0) {
         // A name already in the screen's block list only raises an alert, so nothing is sent and
         // the form stays open.
         if(this.menuAction.screen.contacts.isBlocked(Fonts.normalize(Navigator.input.getText()))) {
            Navigator.showAlert(Strings2.getInstance().alreadyBlocked, 5);
         } else {
            // The request goes out first, then the form closes and a progress view replaces it.
            Client.getInstance().blockUser(Fonts.normalize(Navigator.input.getText()), (short)0);
            Navigator.hideForm();
            Navigator.showProgress();
         }
      } else {
         Navigator.showAlert(Strings2.getInstance().nickMissing, 5);
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pw");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
