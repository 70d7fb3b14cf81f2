/*
 * Sends the typed text as a ME message on "8031" and waits with a progress view, with
 * CloseAndNotifyAction as the reply action.
 */
package unnamed;

import calrarel.CalraRel;

final class SendMessageAction implements Action {
   static {
      CalraRel.classLoaded("qk");
   }

   SendMessageAction(ConfirmCallback callback) {
   }

   public final void execute() {
      // Empty normalized input does nothing and the dialog stays open.
      if(Navigator.input.getText() != null && Fonts.normalize(Navigator.input.getText()).length() > 0) {
         Navigator.closeDialog();
         Navigator.showProgress();
         Navigator.sendMessage((new StringBuffer()).append("ME ").append(Navigator.input.getText()).toString(), "8031", new CloseAndNotifyAction(this));
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qk");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
