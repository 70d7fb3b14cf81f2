/*
 * Asks a yes or no question with the olaWillCloseText message. Yes runs ConfirmExitAction and No
 * runs AppState.cancelAction, since the two actions match the two labels by position.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitQuestionAction implements Action {
   ExitQuestionAction() {
   }

   public final void execute() {
      String[] options = new String[]{Strings.getInstance().yesLabel, Strings.getInstance().no};
      Action[] actions = new Action[2];
      actions[0] = new ConfirmExitAction(this);
      actions[1] = AppState.cancelAction;
      AppState.showDialog(Strings.getInstance().olaWillCloseText, options, actions, 1);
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
