/*
 * Asks whether to send the file picked on the transfer screen, with its size in KB; Yes runs
 * SendTransferAction with this action, No the cancel action.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmSendTransferAction implements Action {
   final TransferScreen owner;

   static {
      CalraRel.classLoaded("qd");
   }

   ConfirmSendTransferAction(TransferScreen owner) {
      this.owner = owner;
   }

   public final void execute() {
      String[] labels = new String[]{Strings2.getInstance().yes, Strings2.getInstance().no};
      Action[] actions = new Action[]{new SendTransferAction(this), Navigator.cancelAction};
      Navigator.showDialog((new StringBuffer()).append(Strings2.getInstance().confirmSendFile).append(" ").append(Navigator.transferScreen.selected.getName()).append(" (").append(TransferScreen.getSizeKb(this.owner)).append("KB)").append("?").toString(), labels, actions, 1);
      // Releases the shared player once the question is up: close follows, and the player and
      // video control are cleared.
      if(TransferScreen.getPlayer() != null) {
         try {
            TransferScreen.getPlayer().stop();
            TransferScreen.getPlayer().deallocate();
         } catch (Throwable ignored) {
            ;
         }

         TransferScreen.getPlayer().close();
         TransferScreen.setPlayer(null);
         TransferScreen.setVideoControl(null);
         System.gc();
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qd");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
