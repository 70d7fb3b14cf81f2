/*
 * Runs as the reply action of JoinChannelAction's ME message, closing the open dialog and showing
 * the requestSent notice.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowInfoAction2 implements Action {
   static {
      CalraRel.classLoaded("pt");
   }

   ShowInfoAction2(JoinChannelAction joinAction) {
   }

   public final void execute() {
      Navigator.closeDialog();
      Navigator.showInfo(Strings2.getInstance().requestSent);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pt");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
