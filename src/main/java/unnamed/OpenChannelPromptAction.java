/*
 * Opens the join-channel prompt whose OK button runs JoinChannelAction. After the dialog appears,
 * the input is prefilled with '#', the prefix JoinChannelAction expects, and limited to 50
 * characters.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenChannelPromptAction implements Action {
   static {
      CalraRel.classLoaded("pk");
   }

   OpenChannelPromptAction(RoomScreen panel) {
   }

   public final void execute() {
      String[] labels = new String[]{Strings2.getInstance().okLabel, Strings2.getInstance().cancelLabel};
      Action[] actions = new Action[]{new JoinChannelAction(this), Navigator.cancelAction};
      Navigator.showDialog(Strings2.getInstance().joinChannelPrompt, labels, actions, 4);
      Navigator.input.setText("#");
      Navigator.input.setMaxSize(50);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pk");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
