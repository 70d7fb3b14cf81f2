package unnamed;

import calrarel.CalraRel;

/**
 * Rebuilds the list set from scratch; the four lists are added in a fixed order, so that order is
 * the display order.
 */
final class ReloadListsTask implements Action { 
  private ChatScreen2 game;

  static {
    CalraRel.classLoaded("yx");
  }

  ReloadListsTask(ChatScreen2 canvas) {
    game = canvas; 
  } 
  public final void execute() { 
    game.clearMenu(); 
    game.addToMenu(ChatScreen2.getSendOlaItem(game)); 
    game.addToMenu(ChatScreen2.getPasteItem(game)); 
    game.addToMenu(ChatScreen2.getSmileyItem(game)); 
    game.addToMenu(ChatScreen2.getQuickTextItem(game)); 
    game.openMenu(13, -1);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("yx");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
