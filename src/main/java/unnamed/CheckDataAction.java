package unnamed;

import calrarel.CalraRel;

final class CheckDataAction implements Action {
   public final void execute() {
      ProfileData[] profiles;
      // Without profiles only a message is shown. Otherwise actions[i] answers option i, so
      // Continue opens the selected account and Cancel uses the shared cancel action.
      if((profiles = Display2.client.data.getProfiles()) == null) {
         Display2.showMessage(Strings.getInstance().noProfilesText);
      } else {
         Action[] actions = new Action[2];
         actions[0] = new OpenPhotoCommand(this);
         actions[1] = Display2.cancelAction;
         Display2.showQuestion(Strings.getInstance().profilesPromptText, new String[]{Strings.getInstance().continueText, Strings.getInstance().cancelText}, actions, 10);
      }
   }

   static {
      CalraRel.classLoaded("ya");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ya");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
