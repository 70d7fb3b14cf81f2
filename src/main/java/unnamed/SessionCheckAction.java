/*
 * Closes the dialog, first resetting and reloading the Client state when SessionCheck.connected is
 * set. The order of those two calls depends on whether the current mode equals primaryMode.
 */
package unnamed;

import calrarel.CalraRel;

final class SessionCheckAction implements Action {
   private SessionCheck application;

   static {
      CalraRel.classLoaded("pi");
   }

   SessionCheckAction(SessionCheck application) {
      this.application = application;
   }

   public final void execute() {
      if(SessionCheck.connected) {
         // Primary mode resets then reloads; any other mode reloads then resets and also
         // deactivates the current view.
         if(this.application.currentMode.equals(Strings2.getInstance().primaryMode)) {
            Client.getInstance().resetState();
            Client.getInstance().reloadState();
         } else {
            Client.getInstance().reloadState();
            Client.getInstance().resetState();
            // It is deactivated only if it is already active.
            if(Navigator.currentView != null && Navigator.currentView.active) {
               Navigator.currentView.setActive(false);
            }
         }
      }

      // The dialog closes whether or not a session is connected.
      Navigator.closeDialog();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pi");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
