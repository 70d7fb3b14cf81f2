package unnamed;

import calrarel.CalraRel;

final class ForwardDeleteAction implements Action {
   private Panel panel;

   static {
      CalraRel.classLoaded("qq");
   }

   ForwardDeleteAction(Panel panel) {
      this.panel = panel;
   }

   /**
    * Hands off to Panel's static forwardDelete for this panel.
    */
   public final void execute() {
      Panel.forwardDelete(this.panel);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qq");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
