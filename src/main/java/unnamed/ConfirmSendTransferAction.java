package unnamed;

import calrarel.CalraRel;

final class ConfirmSendTransferAction implements Action {
   final Constants owner;

   static {
      CalraRel.classLoaded("qd");
   }

   ConfirmSendTransferAction(Constants owner) {
      this.owner = owner;
   }

   /**
    * The confirmation is shown first, then any player is released so the media frees memory before
    * the send.
    */
   public final void execute() {
      String[] labels = new String[]{Strings2.getInstance().yes, Strings2.getInstance().no};
      Action[] actions = new Action[]{new SendTransferAction(this), Navigator.cancelAction};
      // The prompt reads as the text, name, size and "KB?", for example "Send clip.3gp (120KB)?".
      Navigator.showDialog((new StringBuffer()).append(Strings2.getInstance().confirmSendFile).append(" ").append(Navigator.browser.selected.getName()).append(" (").append(Constants.getSizeKb(this.owner)).append("KB)").append("?").toString(), labels, actions, 1);
      if(Constants.getPlayer() != null) {
         try {
            Constants.getPlayer().stop();
            Constants.getPlayer().deallocate();
         } catch (Throwable ignored) {
            ;
         }

         Constants.getPlayer().close();
         // Clearing the player and video control lets System.gc reclaim them.
         Constants.setPlayer(null);
         Constants.setVideoControl(null);
         System.gc();
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qd");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
