/*
 * Clears TransferScreen's pending-prompt flag and asks the optionsQuestion in a dialog whose OK
 * opens the phone-files screen and whose No just closes it.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmOptionsAction implements Action {
   static {
      CalraRel.classLoaded("qi");
   }

   ConfirmOptionsAction(TransferScreen owner) {
   }

   public final void execute() {
      TransferScreen.promptPending = false;
      String[] labels = new String[]{Strings2.getInstance().okLabel, Strings2.getInstance().no};
      Action[] actions = new Action[2];
      // Slots are filled by index, so slot 0 matches the OK label and slot 1 matches the No label.
      actions[1] = new DismissAction(this);
      actions[0] = new ShowPhoneFilesAction2(this);
      Navigator.showDialog(Strings2.getInstance().optionsQuestion, labels, actions, 1);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qi");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
