package unnamed;

import calrarel.CalraRel;

final class FriendMenuAction implements Action2 {
   final Screen3 screen;

   static {
      CalraRel.classLoaded("pq");
   }

   FriendMenuAction(Screen3 screen) {
      this.screen = screen;
   }

   /**
    * The add-friend dialog does not set a max size, so the input keeps whatever limit was set
    * last.
    */
   public final void perform() {
      String[] labels = new String[]{Strings2.getInstance().add, Strings2.getInstance().cancel};
      // AddFriendAction reaches the contact list through this.screen.
      Action2[] actions = new Action2[]{new AddFriendAction(this), Navigator.cancelAction};
      Navigator.showDialog(Strings2.getInstance().addFriendPrompt, labels, actions, 3);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pq");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
