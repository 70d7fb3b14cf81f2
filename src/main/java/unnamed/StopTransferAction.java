/*
 * Cancels the current TransferScreen transfer. Local mode only shows actionUnavailable; otherwise
 * it prepares the transfer, cancels it through the Client by name and size, and clears all four
 * flags.
 */
package unnamed;

import calrarel.CalraRel;

final class StopTransferAction implements Action {
   static {
      CalraRel.classLoaded("qb");
   }

   StopTransferAction(TransferScreen owner) {
   }

   public final void execute() {
      if(TransferScreen.localMode) {
         Navigator.showInfo(Strings2.getInstance().actionUnavailable);
      } else {
         Navigator.showProgress();
         Navigator.prepareTransfer();
         Client.getInstance().cancelTransfer(TransferScreen.fileName, TransferScreen.fileSize);
         // The flags are cleared after cancelTransfer, whereas PlayVideoAction2 sets them before
         // starting.
         TransferScreen.sending = false;
         TransferScreen.receiving = false;
         TransferScreen.completed = false;
         TransferScreen.paused = false;
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qb");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
