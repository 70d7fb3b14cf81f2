package unnamed;

import calrarel.CalraRel;

/**
 * Delegates straight to refreshAll on the game.
 */
final class RefreshTask implements Action { 
  private ChatScreen2 game;

  static {
    CalraRel.classLoaded("zc");
  }

  RefreshTask(ChatScreen2 g) { 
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
