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
    game.clearLists(); 
    game.addList(ChatScreen2.getList1(game)); 
    game.addList(ChatScreen2.getList2(game)); 
    game.addList(ChatScreen2.getList3(game)); 
    game.addList(ChatScreen2.getList4(game)); 
    game.place(13, -1);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("yx");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
