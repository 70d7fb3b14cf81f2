package unnamed;

import calrarel.CalraRel;

/**
 * Sends the fixed text "Ola!!!" to the current chat and echoes it locally as "me".
 */
final class SendMessageTask implements Action { 
  private ChatScreen2 game;

  static {
    CalraRel.classLoaded("yv");
  }

  SendMessageTask(ChatScreen2 canvas) { 
  	game = canvas; 
  } 

  public final void execute() { 
  	String[] targets = new String[1];
    targets[0] = ChatScreen2.getConversation(game).contact.getIdentifier();

    // A uin of 0 means there is no direct id, so the text goes by identifier, or by parsed number
    // for kind 11.
    if (game.selectedContact.uin == 0L) {
      if (ChatScreen2.getConversation(game).contact.getKind() == 11) {
        // Long.parseLong throws NumberFormatException if the contact number is not a plain
        // integer.
        Downloader.getInstance().sendMessage
          (Long.parseLong(ChatScreen2.getConversation(game).contact.number),
           "Ola!!!",
           (short) 0);
      } else {
        Downloader.getInstance().sendMessage
          (targets,
           "Ola!!!",
           ChatScreen2.getConversation(game).contact.getKind());
      }
      ChatScreen2.getConversation(game).addMessage("Ola!!!", 0, "me");
    } else {
      // Here the line is echoed before sending, unlike the branch above.
      ChatScreen2.getConversation(game).addMessage("Ola!!!", 0, "me");
      Downloader.getInstance().sendDirectMessage
        (game.selectedContact.uin,
         "Ola!!!",
         (short) 0);
    }

    game.view.refresh();
    ChatScreen2.getConversation(game).flush(); 
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("yv");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
