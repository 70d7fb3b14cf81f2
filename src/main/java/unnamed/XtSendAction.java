/*
 * Sends an XT message carrying Navigator.accountCode on "8031" under a progress view, with
 * OpenNoticeAction as the reply action that closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class XtSendAction implements Action {
   static {
      CalraRel.classLoaded("qm");
   }

   XtSendAction(RoomScreen panel) {
   }

   public final void execute() {
      Navigator.showProgress();
      Navigator.sendMessage((new StringBuffer()).append("XT ").append(Navigator.accountCode).toString(), "8031", new OpenNoticeAction(this));
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qm");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
