/*
 * Confirms the name prompt: input that normalizes to empty does nothing; otherwise the form
 * closes, progress shows, the room screen turns busy and the client joins.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinNamedRoomAction2 implements Action {
   private JoinNamedRoomPromptAction promptAction;

   static {
      CalraRel.classLoaded("qn");
   }

   JoinNamedRoomAction2(JoinNamedRoomPromptAction promptAction) {
      this.promptAction = promptAction;
   }

   public final void execute() {
      if(Fonts.normalize(Navigator.input.getText()).length() > 0) {
         Navigator.hideForm();
         Navigator.showProgress();
         this.promptAction.roomScreen.busy = true;
         // Sends the raw text; the normalized form only decides whether anything was typed.
         Client.getInstance().join(Navigator.input.getText(), 0, false);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qn");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
