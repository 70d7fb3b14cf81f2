/*
 * Saves the typed name through the Client, choosing the call by contactId. It then remembers the
 * name locally, closes the form and shows requestSent.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveContactAction implements Action {
   private final long contactId;

   static {
      CalraRel.classLoaded("pn");
   }

   SaveContactAction(long contactId) {
      this.contactId = contactId;
   }

   public final void execute() {
      // Null or empty normalized text does nothing, so the form stays open; otherwise the raw
      // input, not the normalized form, is what gets saved.
      if(Navigator.input.getText() != null && Fonts.normalize(Navigator.input.getText()).length() > 0) {
         // A contactId of 0 takes saveName with no id, while any other value, such as 42, goes to
         // saveNameWithId.
         if(this.contactId == 0L) {
            Client.getInstance().saveName(Navigator.input.getText(), null);
         } else {
            Client.getInstance().saveNameWithId(Navigator.input.getText(), this.contactId);
         }

         Navigator.rememberName(Navigator.input.getText(), null);
         Navigator.hideForm();
         Navigator.showInfo(Strings2.getInstance().requestSent);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pn");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
