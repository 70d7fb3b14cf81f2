/*
 * Holds the TransferScreen it was built with and, when run, calls showVideo(false) on that same
 * instance.
 */
package unnamed;

import calrarel.CalraRel;

final class HideVideoAction2 implements Action {
   private TransferScreen owner;

   static {
      CalraRel.classLoaded("qe");
   }

   HideVideoAction2(TransferScreen owner) {
      this.owner = owner;
   }

   public final void execute() {
      this.owner.showVideo(false);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qe");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
