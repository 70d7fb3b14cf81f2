package unnamed;

import calrarel.CalraRel;

final class ResetCommand implements Action {
   ResetCommand(CommandScreen owner) {
   }

   /**
    * Calls AppState.reset and does not touch the screen passed to the constructor.
    */
   public final void execute() {
      AppState.reset();
   }

   static {
      CalraRel.classLoaded("xy");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("xy");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
