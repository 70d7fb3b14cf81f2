/*
 * Opens the add-friend prompt from the popup menu; its Add button runs AddFriendAction, which
 * reads this action's screen and the group choice.
 */
package unnamed;

import calrarel.CalraRel;

final class FriendMenuAction implements Action {
   final PopupMenuScreen screen;

   static {
      CalraRel.classLoaded("pq");
   }

   FriendMenuAction(PopupMenuScreen screen) {
      this.screen = screen;
   }

   public final void execute() {
      String[] labels = new String[]{Strings2.getInstance().add, Strings2.getInstance().cancelLabel};
      Action[] actions = new Action[]{new AddFriendAction(this), Navigator.cancelAction};
      // Unlike the block prompt, this one sets no length limit on the input.
      Navigator.showDialog(Strings2.getInstance().enterOlaNick, labels, actions, 3);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pq");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
