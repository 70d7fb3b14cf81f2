package unnamed;

import calrarel.CalraRel;

final class ExitAction6 implements Action {
   ExitAction6() {
   }

   public final void execute() {
      // actions[i] must match options[i]: confirm runs ConfirmExitAction and no runs the shared
      // cancel action.
      String[] options = new String[]{Strings.getInstance().confirmText, Strings.getInstance().noText};
      Action[] actions = new Action[2];
      actions[0] = new ConfirmExitAction(this);
      actions[1] = Display2.cancelAction;
      Display2.showQuestion(Strings.getInstance().exitPromptText, options, actions, 1);
   }

   static {
      CalraRel.classLoaded("yd");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("yd");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
