/*
 * Validates the channel name typed into the prompt from OpenChannelPromptAction. If the name
 * passes, it closes the dialog, shows a progress view and sends a ME request with the name, using
 * ShowInfoAction2 as the reply action.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinChannelAction implements Action {
   static {
      CalraRel.classLoaded("pj");
   }

   JoinChannelAction(OpenChannelPromptAction promptAction) {
   }

   public final void execute() {
      String channel;
      // A null input gives the same too-short alert as a short name.
      if((channel = Navigator.input.getText()) != null) {
         // The value 35 is '#'. An empty name becomes "#", which is too short below.
         if(channel.length() == 0 || channel.charAt(0) != 35) {
            channel = (new StringBuffer()).append('#').append(channel).toString();
         }

         // The length includes the '#', so at least five characters must follow it: "#abcde" (6)
         // passes and "#abcd" (5) does not.
         if(channel.length() > 5) {
            int length = channel.length();

            // Only letters, digits, '.' and '_' are allowed after the leading '#'
            for(int index = 1; index < length; ++index) {
               boolean lower = channel.charAt(index) >= 97 && channel.charAt(index) <= 122;
               boolean upper = channel.charAt(index) >= 65 && channel.charAt(index) <= 90;
               boolean digit = channel.charAt(index) >= 48 && channel.charAt(index) <= 57;
               // The first bad character, such as '-' in "#my-room", shows the alert and returns
               // with the dialog still open.
               if(!lower && !upper && !digit && channel.charAt(index) != 46 && channel.charAt(index) != 95) {
                  Navigator.showAlert(Strings2.getInstance().invalidChannelName, 5);
                  return;
               }
            }

            Navigator.closeDialog();
            Navigator.showProgress();
            Navigator.sendMessage((new StringBuffer()).append("ME ").append(channel).toString(), "8731", new ShowInfoAction2(this));
         } else {
            Navigator.showAlert(Strings2.getInstance().channelNameTooShort, 5);
         }
      } else {
         Navigator.showAlert(Strings2.getInstance().channelNameTooShort, 5);
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pj");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
