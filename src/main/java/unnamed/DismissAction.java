/*
 * Handles the No button of ConfirmOptionsAction's dialog by only closing that dialog, which leaves
 * all transfer state untouched.
 */
package unnamed;

import calrarel.CalraRel;

final class DismissAction implements Action {
   static {
      CalraRel.classLoaded("qh");
   }

   DismissAction(ConfirmOptionsAction confirmAction) {
   }

   public final void execute() {
      Navigator.closeDialog();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qh");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
