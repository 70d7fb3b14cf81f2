package unnamed;

import calrarel.CalraRel;

final class ShowInfoAction2 implements Action2 {
   static {
      CalraRel.classLoaded("pt");
   }

   ShowInfoAction2(JoinChannelAction joinAction) {
   }

   /**
    * Completion callback for a channel join request.
    */
   public final void perform() {
      Navigator.closeDialog();
      Navigator.showInfo(Strings2.getInstance().channelRequestSent);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pt");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
