package unnamed;

import calrarel.CalraRel;

final class ForwardDeleteAction implements Action2 {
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
   public final void perform() {
      Panel.forwardDelete(this.panel);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qq");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
