/*
 * Wraps a RoomScreen so that RoomScreen.forwardDelete can run on it wherever an Action is
 * expected; the panel is fixed when the action is built.
 */
package unnamed;

import calrarel.CalraRel;

final class ForwardDeleteAction implements Action {
   private RoomScreen panel;

   static {
      CalraRel.classLoaded("qq");
   }

   ForwardDeleteAction(RoomScreen panel) {
      this.panel = panel;
   }

   /**
    * Hands off to RoomScreen's static forwardDelete for this panel.
    */
   public final void execute() {
      RoomScreen.forwardDelete(this.panel);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qq");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
