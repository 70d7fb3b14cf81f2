/*
 * Opens the block prompt from the popup menu as a two-button dialog whose Add button runs
 * AddBlockAction, which reads this action's screen.
 */
package unnamed;

import calrarel.CalraRel;

final class BlockMenuAction implements Action {
   final PopupMenuScreen screen;

   static {
      CalraRel.classLoaded("px");
   }

   BlockMenuAction(PopupMenuScreen screen) {
      this.screen = screen;
   }

   public final void execute() {
      String[] labels = new String[]{Strings2.getInstance().add, Strings2.getInstance().cancelLabel};
      Action[] actions = new Action[]{new AddBlockAction(this), Navigator.cancelAction};
      Navigator.showDialog(Strings2.getInstance().blockPrompt, labels, actions, 4);
      // Caps the nickname field at 20 characters once the dialog is up.
      Navigator.input.setMaxSize(20);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("px");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
