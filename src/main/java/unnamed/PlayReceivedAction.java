package unnamed;

import calrarel.CalraRel;

/**
 * The Play of the dialog a received clip opens (PacketDispatcherB, 39): fetches the clip from the server,
 * which the media player then shows.
 */
final class PlayReceivedAction implements Action {
   static {
      CalraRel.classLoaded("PlayReceivedAction");
   }

   public final void execute() {
      // The dialog is closed first, then the progress shows while fetchMedia(0) runs.
      AppState.closeDialog();
      AppState.showProgress();
      ClientB.getInstance().fetchMedia(0);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("PlayReceivedAction");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
