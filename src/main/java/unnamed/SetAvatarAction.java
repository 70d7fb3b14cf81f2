/*
 * With no profiles, only a message is shown. Otherwise a dialog opens whose first option runs
 * OpenPhotoCommand and whose second cancels, the actions matching the labels by position.
 */
package unnamed;

import calrarel.CalraRel;

final class SetAvatarAction implements Action {
   public final void execute() {
      if(AppState.client.data.getProfiles() == null) {
         AppState.showMessage(Strings.getInstance().noSharingPhotoText);
      } else {
         Action[] actions = new Action[2];
         actions[0] = new OpenPhotoCommand(this);
         actions[1] = AppState.cancelAction;
         AppState.showDialog(Strings.getInstance().setAvatarLabel, new String[]{Strings.getInstance().questionText, Strings.getInstance().cancelLabel}, actions, 10);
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
