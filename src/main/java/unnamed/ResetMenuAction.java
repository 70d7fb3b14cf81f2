package unnamed;

import calrarel.CalraRel;

/**
 * Resets the menu's items and shows page 13.
 */
final class ResetMenuAction implements Action {
   private MainScreen menu;

   static {
      CalraRel.classLoaded("bgm");
   }

   ResetMenuAction(MainScreen menu1) {
      this.menu = menu1;
   }

   public final void execute() {
      MainScreen.resetItems(this.menu);
      this.menu.showPage(13, -1);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bgm");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
