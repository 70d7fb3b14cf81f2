/*
 * Marks a confirmation as pending in LoginState, then asks a yes or no question. Yes runs
 * ClearAction and No runs GoBackAction, which calls AppState.goBack. The array is filled in
 * reverse order, but the positions match the labels.
 */
package unnamed;

import calrarel.CalraRel;

final class SettingsAction implements Action {
   public final void execute() {
      LoginState.confirmPending = true;
      String[] options = new String[]{Strings.getInstance().yesLabel, Strings.getInstance().no};
      Action[] actions = new Action[2];
      actions[1] = new GoBackAction(this);
      actions[0] = new ClearAction(this);
      AppState.showDialog(Strings.getInstance().doYouAgreeText, options, actions, 1);
   }

   static {
      CalraRel.classLoaded("yc");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("yc");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
