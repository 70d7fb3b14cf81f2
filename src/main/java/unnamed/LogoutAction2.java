/*
 * Shows a progress view, then asks the Client to log out; no local state is cleared here.
 */
package unnamed;

import calrarel.CalraRel;

final class LogoutAction2 implements Action {
   static {
      CalraRel.classLoaded("pz");
   }

   public final void execute() {
      Navigator.showProgress();
      Client.getInstance().logout();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pz");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
