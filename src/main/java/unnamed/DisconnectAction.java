/*
 * Shows a progress view, then asks the Client to disconnect; nothing else is reset here.
 */
package unnamed;

import calrarel.CalraRel;

final class DisconnectAction implements Action {
   static {
      CalraRel.classLoaded("py");
   }

   public final void execute() {
      Navigator.showProgress();
      Client.getInstance().disconnect();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("py");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
