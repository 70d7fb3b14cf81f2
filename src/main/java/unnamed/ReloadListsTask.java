package unnamed;

import calrarel.CalraRel;

/**
 * Rebuilds the list set from scratch; the four lists are added in a fixed order, so that order is
 * the display order.
 */
final class ReloadListsTask implements Action { 
  private GameCore game;

  static {
    CalraRel.classLoaded("yx");
  }

  ReloadListsTask(GameCore canvas) {
    game = canvas; 
  } 
  public final void execute() { 
    game.clearLists(); 
    game.addList(GameCore.getList1(game)); 
    game.addList(GameCore.getList2(game)); 
    game.addList(GameCore.getList3(game)); 
    game.addList(GameCore.getList4(game)); 
    game.place(13, -1);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("yx");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
