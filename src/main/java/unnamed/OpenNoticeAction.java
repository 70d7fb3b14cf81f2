package unnamed;

import calrarel.CalraRel;

final class OpenNoticeAction implements Action2 {
   static {
      CalraRel.classLoaded("ql");
   }

   OpenNoticeAction(XtSendAction sendAction) {
   }

   /**
    * Callback after the XT message that reports the operation as started.
    */
   public final void perform() {
      Navigator.closeDialog();
      Navigator.showInfo(Strings2.getInstance().operationStarted);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ql");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
