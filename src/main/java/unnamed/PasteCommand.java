/*
 * Fills the owning chat screen's input field with AppState.lastMessage after TextUtil.convert,
 * then updates the field, lays the screen out again and asks for a repaint.
 */
package unnamed;

import calrarel.CalraRel;

final class PasteCommand implements Action {
   private ChatScreen2 owner;

   PasteCommand(ChatScreen2 owner) {
      this.owner = owner;
   }

   public final void execute() {
      this.owner.inputField.setText(TextUtil.convert(AppState.lastMessage));
      this.owner.inputField.update();
      this.owner.relayout();
      this.owner.requestRepaint();
   }

   static {
      CalraRel.classLoaded("xu");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("xu");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
