/*
 * Action that forwards execute to handleCommand of the CommandScreen given at construction, so
 * that screen can be used wherever an Action is expected.
 */
package unnamed;

import calrarel.CalraRel;

final class DelegateCommand implements Action {
   private CommandScreen owner;

   DelegateCommand(CommandScreen owner) {
      this.owner = owner;
   }

   public final void execute() {
      this.owner.handleCommand();
   }

   static {
      CalraRel.classLoaded("xx");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("xx");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
