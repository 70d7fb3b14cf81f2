/*
 * Acts only on kind 1 contacts. With status 2 it adds a line of the contact's name and the media
 * text in style 9. Otherwise it adds a "..." line, asks the client for the contact's status and
 * stamps lastTime with the current time.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowStatusTask implements Action { 
  private ChatScreen2 screen;

  static {
    CalraRel.classLoaded("yu");
  }

  ShowStatusTask(ChatScreen2 chatScreen) { 
  	screen = chatScreen; 
  }

  public final void execute() { 
  	ChatRoom chat = ChatScreen2.getChat(screen);

    if (chat.contact.getKind() != 1) {
      return;
    }

    if (chat.contact.getStatus() == 2) {
      chat.addLine(new StringBuffer(String.valueOf(chat.contact.getDisplayName())).append(" ").append(Strings.getInstance().justSendMediaText).toString(), 9, ""); 
    } else {  
      chat.addLine("...", 0, "");
      ClientB.getInstance().sendStatus(chat.contact.getIdentifier());
      chat.lastTime = System.currentTimeMillis();
    }
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("yu");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
