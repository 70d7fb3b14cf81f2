package unnamed;

import calrarel.CalraRel;

/**
 * Rebuilds the chat screen's menu from scratch and opens it; the four items are added in a fixed
 * order, so that order is the display order.
 */
final class OpenChatMenuTask implements Action { 
  private ChatScreen2 screen;

  static {
    CalraRel.classLoaded("yx");
  }

  OpenChatMenuTask(ChatScreen2 chatScreen) {
    screen = chatScreen; 
  } 
  public final void execute() { 
    // Cleared first because each run adds all four items again; without it they would repeat.
    screen.clearMenu(); 
    screen.addToMenu(ChatScreen2.getSendOlaItem(screen)); 
    screen.addToMenu(ChatScreen2.getPasteItem(screen)); 
    screen.addToMenu(ChatScreen2.getSmileyItem(screen)); 
    screen.addToMenu(ChatScreen2.getQuickTextItem(screen)); 
    // OpenSubmenuTask passes the same 13, but with a computed position instead of -1.
    screen.openMenu(13, -1);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("yx");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
