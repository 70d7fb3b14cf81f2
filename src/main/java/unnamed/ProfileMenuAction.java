/*
 * Runs when chosen from a menu: it shows a dialog with the SMS fee text and send and cancel
 * options. Send runs a RegisterAction and cancel closes the dialog. The dialog is kept open and
 * set to width 140 after showDialog creates it.
 */
package unnamed;

import calrarel.CalraRel;

final class ProfileMenuAction implements Action {
   static {
      CalraRel.classLoaded("bgi");
   }

   ProfileMenuAction(MainScreen screen) {
   }

   public final void execute() {
      String[] listener;
      listener = new String[]{Strings.getInstance().sendLabel, Strings.getInstance().cancelLabel};
      Action[] actions = new Action[]{new RegisterAction(this), AppState.closeDialogAction};
      AppState.showDialog(Strings.getInstance().meMessageSmsFeeText, listener, actions, 4);
      AppState.dialog.keepOpen = true;
      AppState.dialog.setWidth(140);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bgi");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
