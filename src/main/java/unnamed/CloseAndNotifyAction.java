/*
 * Runs as the reply action of SendMessageAction's message, closing the open dialog and showing the
 * requestSent notice.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseAndNotifyAction implements Action {
   static {
      CalraRel.classLoaded("qj");
   }

   CloseAndNotifyAction(SendMessageAction sendAction) {
   }

   public final void execute() {
      Navigator.closeDialog();
      Navigator.showInfo(Strings2.getInstance().requestSent);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qj");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
