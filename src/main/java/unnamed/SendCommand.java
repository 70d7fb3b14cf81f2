/*
 * Sends the chat input and adds it to the conversation as from "me". Without a group (groupId 0),
 * a contact of type 11 gets the text through sendToUser with its id parsed as a long; other
 * contacts get it through sendToAddresses with their address and type. With a group, the message
 * is added first and then sent with sendToGroup. Empty input sends nothing, but the overlay is
 * still hidden.
 */
package unnamed;

import calrarel.CalraRel;

final class SendCommand implements Action {
   private ChatScreen2 owner;

   SendCommand(ChatScreen2 owner) {
      this.owner = owner;
   }

   public final void execute() {
      this.owner.inputField.editing = false;
      if(this.owner.inputField.getText() != null && this.owner.inputField.getText().length() > 0) {
         String[] recipients = new String[1];
         recipients[0] = ChatScreen2.getConversation(this.owner).contact.getAddress();
         if(this.owner.session.groupId == 0L) {
            if(ChatScreen2.getConversation(this.owner).contact.getType() == 11) {
               // contact.id must be a decimal number, or parseLong throws before anything is sent
               // or added.
               ClientB.getInstance().sendToUser(Long.parseLong(ChatScreen2.getConversation(this.owner).contact.id), this.owner.inputField.getText(), (short)0);
            } else {
               ClientB.getInstance().sendToAddresses(recipients, this.owner.inputField.getText(), ChatScreen2.getConversation(this.owner).contact.getType());
            }

            ChatScreen2.getConversation(this.owner).addMessage(this.owner.inputField.getText(), 0, "me");
         } else {
            ChatScreen2.getConversation(this.owner).addMessage(this.owner.inputField.getText(), 0, "me");
            ClientB.getInstance().sendToGroup(this.owner.session.groupId, this.owner.inputField.getText(), (short)0);
         }

         this.owner.inputField.clear();
         this.owner.inputField.setFocused(true);
         ChatScreen2.getConversation(this.owner).refresh();
      }

      if(this.owner.overlay != null) {
         this.owner.overlay.setVisible(false);
         this.owner.inputField.setFocused(true);
      }

   }

   static {
      CalraRel.classLoaded("xv");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("xv");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
