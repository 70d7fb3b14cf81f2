package unnamed;

import calrarel.CalraRel;

/**
 * Delegates straight to refreshAll on the game.
 */
final class RefreshTask implements Action { 
  private GameCore game;

  static {
    CalraRel.classLoaded("zc");
  }

  RefreshTask(GameCore g) { 
	  game = g; 
	}

  public final void execute() { 
	  game.refreshAll(); 
	}

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("zc");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
