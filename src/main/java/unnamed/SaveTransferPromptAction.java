/*
 * Opens the name prompt for the current TransferScreen file, with Save and Cancel buttons, and
 * picks the save action from TransferScreen.localMode.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveTransferPromptAction implements Action {
   static {
      CalraRel.classLoaded("pm");
   }

   SaveTransferPromptAction(TransferScreen owner) {
   }

   /**
    * Both branches build the same prompt and 140-character limit. Only the save action differs:
    * SaveNameAction3 in local mode, SaveTransferAction otherwise.
    */
   public final void execute() {
      String[] labels;
      Action[] actions;
      // localMode is read once, when the prompt opens, so a later change does not swap the save
      // action already built into the dialog.
      if(TransferScreen.localMode) {
         labels = new String[]{Strings2.getInstance().save, Strings2.getInstance().cancelLabel};
         actions = new Action[]{new SaveNameAction3(this), Navigator.cancelAction};
         Navigator.showDialog(Strings2.getInstance().namePrompt, labels, actions, 4);
         // The 140-character limit is applied after showDialog, as in the other branch.
         Navigator.input.setMaxSize(140);
      } else {
         labels = new String[]{Strings2.getInstance().save, Strings2.getInstance().cancelLabel};
         actions = new Action[]{new SaveTransferAction(this), Navigator.cancelAction};
         Navigator.showDialog(Strings2.getInstance().namePrompt, labels, actions, 4);
         Navigator.input.setMaxSize(140);
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pm");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
