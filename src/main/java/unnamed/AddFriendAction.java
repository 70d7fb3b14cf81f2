/*
 * Confirms the add-friend dialog built by FriendMenuAction. The normalized input is checked
 * against the screen's friend list and, if absent, sent to the Client with the group picked in
 * Navigator.groupChoice.
 */
package unnamed;

import calrarel.CalraRel;

final class AddFriendAction implements Action {
   private FriendMenuAction menuAction;

   static {
      CalraRel.classLoaded("po");
   }

   AddFriendAction(FriendMenuAction menuAction) {
      this.menuAction = menuAction;
   }

   public final void execute() {
      // Null or empty normalized text falls through to the nickMissing alert, so a blank entry
      // never produces a request.
      if(Fonts.normalize(Navigator.input.getText()) != null && Fonts.normalize(Navigator.input.getText()).length() > 0) {
         // Both the duplicate check and the add request use the lowercased normalized text.
         if(this.menuAction.screen.contacts.hasFriend(Fonts.normalize(Navigator.input.getText()).toLowerCase())) {
            // An existing friend raises nickExists and leaves the form open for another try.
            Navigator.showAlert(Strings2.getInstance().nickExists, 5);
         } else {
            Client.getInstance().addFriend(Fonts.normalize(Navigator.input.getText()).toLowerCase(), Navigator.groupChoice.getSelectedGroup(), (short)0);
            Navigator.hideForm();
            Navigator.showProgress(Strings2.getInstance().pleaseWait);
         }
      } else {
         Navigator.showAlert(Strings2.getInstance().nickMissing, 5);
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("po");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
