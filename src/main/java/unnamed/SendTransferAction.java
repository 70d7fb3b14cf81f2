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

   /**
    * Local mode stores the selected item and hides the video. Remote mode sets the flags to
    * sending only and starts the transfer.
    */
   public final void execute() {
      Navigator.hideForm();
      Navigator.showProgress(Strings2.getInstance().pleaseWait);
      Navigator.prepareTransfer();
      if(Constants.localMode) {
         Navigator.storeItem(Navigator.browser.selected, Constants.fileId, false);
         this.confirmAction.owner.showVideo(false);
         Navigator.showInfo(Strings2.getInstance().operationStarted);
      } else {
         // The flags are set before startTransfer, so any callback during the start sees the
         // sending state.
         Constants.sending = true;
         Constants.receiving = false;
         Constants.completed = false;
         Constants.paused = false;
         Client.getInstance().startTransfer(Constants.fileName, Constants.fileSize);
         this.confirmAction.owner.showVideo(true);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qc");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
