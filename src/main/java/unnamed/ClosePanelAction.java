/*
 * Leaves the room shown on a RoomScreen by showing a progress view and flagging the panel busy
 * before asking the Client to leave.
 */
package unnamed;

import calrarel.CalraRel;

final class ClosePanelAction implements Action {
   private RoomScreen panel;

   static {
      CalraRel.classLoaded("qp");
   }

   ClosePanelAction(RoomScreen panel) {
      this.panel = panel;
   }

   public final void execute() {
      Navigator.showProgress();
      this.panel.busy = true;
      Client.getInstance().leaveShownRoom();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qp");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
