package unnamed;

import calrarel.CalraRel;

final class GoBackAction implements Action {
   GoBackAction(SettingsAction owner) {
   }

   /**
    * Only calls AppState.goBack. The constructor argument is not kept.
    */
   public final void execute() {
      AppState.goBack();
   }

   static {
      CalraRel.classLoaded("yb");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("yb");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
