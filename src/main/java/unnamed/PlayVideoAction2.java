package unnamed;

import calrarel.CalraRel;

final class PlayVideoAction2 implements Action {
   static {
      CalraRel.classLoaded("qf");
   }

   PlayVideoAction2(Constants owner) {
   }

   /**
    * Local mode requests the media by fileId. Remote mode resets the flags to receiving only and
    * starts the transfer.
    */
   public final void execute() {
      if(Constants.localMode) {
         Client.getInstance().requestMedia(Constants.fileId, (short)0);
      } else {
         Navigator.showProgress();
         Navigator.prepareTransfer();
         Constants.sending = false;
         Constants.receiving = true;
         Constants.completed = false;
         Constants.paused = false;
         Client.getInstance().startTransfer(Constants.fileName, Constants.fileSize);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qf");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
