package unnamed;

import calrarel.CalraRel;

/**
 * Dialog action that only hides the current form. The SessionCheck argument is accepted but not
 * stored.
 */
final class HideFormAction implements Action {
   static {
      CalraRel.classLoaded("ph");
   }

   HideFormAction(SessionCheck application) {
   }

   public final void execute() {
      Navigator.hideForm();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ph");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
