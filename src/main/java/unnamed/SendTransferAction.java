/*
 * Confirms a media transfer. It hides the form, shows a wait message and prepares the transfer,
 * then either stores the selected item locally or asks the server to start sending the file.
 */
package unnamed;

import calrarel.CalraRel;

final class SendTransferAction implements Action {
   private ConfirmSendTransferAction confirmAction;

   static {
      CalraRel.classLoaded("qc");
   }

   SendTransferAction(ConfirmSendTransferAction confirmAction) {
      this.confirmAction = confirmAction;
   }

   public final void execute() {
      Navigator.hideForm();
      Navigator.showProgress(Strings2.getInstance().pleaseWait);
      Navigator.prepareTransfer();
      // In local mode the item is stored under TransferScreen.fileId and the video view opens with
      // false. Otherwise the four transfer flags become sending-only, startTransfer gets the file
      // name and size, and the view opens with true.
      if(TransferScreen.localMode) {
         Navigator.storeItem(Navigator.transferScreen.selected, TransferScreen.fileId, false);
         this.confirmAction.owner.showVideo(false);
         Navigator.showInfo(Strings2.getInstance().operationStarted);
      } else {
         TransferScreen.sending = true;
         TransferScreen.receiving = false;
         TransferScreen.completed = false;
         TransferScreen.paused = false;
         Client.getInstance().startTransfer(TransferScreen.fileName, TransferScreen.fileSize);
         this.confirmAction.owner.showVideo(true);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qc");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
