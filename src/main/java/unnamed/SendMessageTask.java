/*
 * Sends the fixed text "Ola!!!" from the chat screen and records it in the conversation as sent by
 * "me", then refreshes the view and flushes the conversation.
 */
package unnamed;

import calrarel.CalraRel;

final class SendMessageTask implements Action { 
  private ChatScreen2 screen;

  static {
    CalraRel.classLoaded("yv");
  }

  SendMessageTask(ChatScreen2 chatScreen) { 
  	screen = chatScreen; 
  } 

  public final void execute() { 
  	String[] targets = new String[1];
    targets[0] = ChatScreen2.getConversation(screen).contact.getIdentifier();

    // A zero uin selects the conversation contact: kind 11 is sent to its number, which
    // Long.parseLong must read as a decimal long or it throws NumberFormatException; other kinds
    // go to the identifier with that kind.
    if (screen.selectedContact.uin == 0L) {
      if (ChatScreen2.getConversation(screen).contact.getKind() == 11) {
        ClientB.getInstance().sendMessage
          (Long.parseLong(ChatScreen2.getConversation(screen).contact.number),
           "Ola!!!",
           (short) 0);
      } else {
        ClientB.getInstance().sendMessage
          (targets,
           "Ola!!!",
           ChatScreen2.getConversation(screen).contact.getKind());
      }
      ChatScreen2.getConversation(screen).addMessage("Ola!!!", 0, "me");
    } else {
      // With a uin set, the line is added locally before the direct send rather than after it.
      ChatScreen2.getConversation(screen).addMessage("Ola!!!", 0, "me");
      ClientB.getInstance().sendDirectMessage
        (screen.selectedContact.uin,
         "Ola!!!",
         (short) 0);
    }

    screen.view.refresh();
    ChatScreen2.getConversation(screen).flush(); 
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("yv");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
