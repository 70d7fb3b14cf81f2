/*
 * Starts media for the current TransferScreen file. In local mode it requests the file from the
 * Client by fileId; otherwise it prepares a transfer, marks only receiving and starts the transfer
 * by name and size.
 */
package unnamed;

import calrarel.CalraRel;

final class PlayVideoAction2 implements Action {
   static {
      CalraRel.classLoaded("qf");
   }

   PlayVideoAction2(TransferScreen owner) {
   }

   public final void execute() {
      if(TransferScreen.localMode) {
         Client.getInstance().requestMedia(TransferScreen.fileId, (short)0);
      } else {
         Navigator.showProgress();
         Navigator.prepareTransfer();
         // All four flags are set before startTransfer, leaving a clean receiving-only state.
         TransferScreen.sending = false;
         TransferScreen.receiving = true;
         TransferScreen.completed = false;
         TransferScreen.paused = false;
         Client.getInstance().startTransfer(TransferScreen.fileName, TransferScreen.fileSize);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qf");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
