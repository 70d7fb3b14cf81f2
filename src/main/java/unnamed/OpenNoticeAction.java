/*
 * Runs as the reply action of XtSendAction's message, closing the open dialog and showing the
 * operationStarted notice.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenNoticeAction implements Action {
   static {
      CalraRel.classLoaded("ql");
   }

   OpenNoticeAction(XtSendAction sendAction) {
   }

   public final void execute() {
      Navigator.closeDialog();
      Navigator.showInfo(Strings2.getInstance().operationStarted);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ql");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
