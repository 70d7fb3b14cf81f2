/*
 * Handles the OK button of ConfirmOptionsAction's dialog by closing the dialog and then switching
 * Navigator to screen 9.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowPhoneFilesAction2 implements Action {
   static {
      CalraRel.classLoaded("qg");
   }

   ShowPhoneFilesAction2(ConfirmOptionsAction confirmAction) {
   }

   public final void execute() {
      Navigator.closeDialog();
      Navigator.showScreen((short)9);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qg");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
