/*
 * Runs when chosen from a menu: it resets the items of the MainScreen it was built with through
 * MainScreen.resetItems, then asks that screen to show page 13.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetMenuAction implements Action {
   private MainScreen screen;

   static {
      CalraRel.classLoaded("bgm");
   }

   ResetMenuAction(MainScreen mainScreen) {
      this.screen = mainScreen;
   }

   public final void execute() {
      MainScreen.resetItems(this.screen);
      this.screen.showPage(13, -1);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bgm");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
