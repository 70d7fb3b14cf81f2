/*
 * Runs when chosen from a menu: it clears the items of the MainScreen it was built with, then asks
 * that screen to show page 13.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearMenuAction implements Action {
   private MainScreen menu;

   static {
      CalraRel.classLoaded("bgl");
   }

   ClearMenuAction(MainScreen menu) {
      this.menu = menu;
   }

   public final void execute() {
      MainScreen.clearItems(this.menu);
      this.menu.showPage(13, -1);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bgl");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
