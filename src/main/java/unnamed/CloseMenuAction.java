/*
 * Runs when chosen from a menu: it closes the application menu through AppState and marks
 * AppState.menu as no longer visible.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseMenuAction implements Action {
   static {
      CalraRel.classLoaded("bgn");
   }

   CloseMenuAction(MainScreen screen) {
   }

   public final void execute() {
      AppState.closeMenu();
      AppState.menu.visible = false;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bgn");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
