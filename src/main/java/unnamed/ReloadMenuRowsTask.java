package unnamed;

import calrarel.CalraRel;

/**
 * Shows the two static menu rows of BaseScreen and places them three spacings above the bottom
 * margin.
 */
final class ReloadMenuRowsTask implements Action { 
  private ChatScreen2 game;

  static {
    CalraRel.classLoaded("za");
  }

  ReloadMenuRowsTask(ChatScreen2 g) {
	  game = g; 
  } 

  public final void execute() { 
	  game.clearMenu(); 

    game.addToMenu
      (BaseScreen.menuRow); 

    game.addToMenu
      (BaseScreen.menuCount); 

    game.openMenu
      (13, AppState.screenHeight - Layout.margin - 3 * game.spacing);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("za");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
