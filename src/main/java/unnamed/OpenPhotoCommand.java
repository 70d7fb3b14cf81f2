package unnamed;

import calrarel.CalraRel;

final class OpenPhotoCommand implements Action {
   OpenPhotoCommand(CheckDataAction owner) {
   }

   public final void execute() {
      // The dialog is closed before the wait screen is shown.
      Display2.closeDialog();
      Display2.showWait(Strings.getInstance().waitText);
      // Assumes the selected account item is an AccountEntry. The autoConnect flag becomes the
      // third argument.
      AccountEntry entry = (AccountEntry)Display2.accounts.items[Display2.accounts.selectedIndex];
      if(!GlobalState.autoConnect) {
         Display2.openAccount(entry, LoginState.current, false);
      } else {
         Display2.openAccount(entry, LoginState.current, true);
      }

   }

   static {
      CalraRel.classLoaded("xz");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("xz");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
