/*
 * Closes the dialog, shows a wait message and opens the account selected in AppState.accounts with
 * LoginState.current. GlobalState.autoConnect is passed as the last argument, and the constructor
 * argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenPhotoCommand implements Action {
   OpenPhotoCommand(SetAvatarAction owner) {
   }

   public final void execute() {
      AppState.closeDialog();
      AppState.showProgress(Strings.getInstance().pleaseWaitLabel);
      AccountEntry entry = (AccountEntry)AppState.accounts.items[AppState.accounts.selectedIndex];
      if(!GlobalState.autoConnect) {
         AppState.openAccount(entry, LoginState.current, false);
      } else {
         AppState.openAccount(entry, LoginState.current, true);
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
