/*
 * Resets the given RoomScreen, hides the two items named in Flags, then sets the panel state with
 * 13 and -1, always in that order.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetLayoutAction implements Action {
   private RoomScreen panel;

   static {
      CalraRel.classLoaded("pr");
   }

   ResetLayoutAction(RoomScreen panel) {
      this.panel = panel;
   }

   public final void execute() {
      this.panel.reset();
      this.panel.hide(Flags.primaryItem);
      this.panel.hide(Flags.secondaryItem);
      this.panel.setState(13, -1);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pr");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
