package unnamed;

import calrarel.CalraRel;

/**
 * Dialog action that only hides the current form. The Application argument is accepted but not
 * stored.
 */
final class HideFormAction implements Action2 {
   static {
      CalraRel.classLoaded("ph");
   }

   HideFormAction(Application application) {
   }

   public final void perform() {
      Navigator.hideForm();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ph");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
