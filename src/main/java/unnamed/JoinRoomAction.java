/*
 * Joins a target room fixed at construction. The form is hidden, progress is shown and the panel
 * is flagged busy before the Client join call, which always passes 0 and false.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinRoomAction implements Action {
   private RoomScreen panel;
   private final String target;

   static {
      CalraRel.classLoaded("pp");
   }

   JoinRoomAction(RoomScreen panel, String target) {
      this.panel = panel;
      this.target = target;
   }

   public final void execute() {
      Navigator.hideForm();
      Navigator.showProgress();
      this.panel.busy = true;
      Client.getInstance().join(this.target, 0, false);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pp");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
