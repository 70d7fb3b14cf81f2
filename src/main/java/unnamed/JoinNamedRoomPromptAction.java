/*
 * Opens an OK/Cancel dialog with the rename prompt text; OK runs JoinNamedRoomAction2, which reads
 * the typed name and the room screen kept here, and Cancel runs the navigator's shared cancel
 * action.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinNamedRoomPromptAction implements Action {
   /**
    * Read by JoinNamedRoomAction2 to mark the screen busy.
    */
   final RoomScreen roomScreen;

   static {
      CalraRel.classLoaded("qo");
   }

   JoinNamedRoomPromptAction(RoomScreen roomScreen) {
      this.roomScreen = roomScreen;
   }

   public final void execute() {
      String[] labels = new String[]{Strings2.getInstance().okLabel, Strings2.getInstance().cancelLabel};
      Action[] actions = new Action[]{new JoinNamedRoomAction2(this), Navigator.cancelAction};
      Navigator.showDialog(Strings2.getInstance().renamePrompt, labels, actions, 4);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qo");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
