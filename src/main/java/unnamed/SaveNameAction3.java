/*
 * Acts as the Save button of the local-mode name prompt from SaveTransferPromptAction, and acts
 * only when the normalized input is non-empty.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveNameAction3 implements Action {
   static {
      CalraRel.classLoaded("q");
   }

   SaveNameAction3(SaveTransferPromptAction menuAction) {
   }

   public final void execute() {
      // The check uses the normalized text, but the raw input text is what gets saved and
      // remembered, and a blank entry leaves the form open.
      if(Fonts.normalize(Navigator.input.getText()) != null && Fonts.normalize(Navigator.input.getText()).length() > 0) {
         // Saves the name together with the current TransferScreen.fileId, both on the server and
         // locally.
         Client.getInstance().saveName(Navigator.input.getText(), TransferScreen.fileId);
         Navigator.rememberName(Navigator.input.getText(), TransferScreen.fileId);
         Navigator.hideForm();
         Navigator.showInfo(Strings2.getInstance().requestSent);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("q");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
