package unnamed;

import calrarel.CalraRel;

/**
 * Sets the title text and redraws the screen; the stored game is not used.
 */
final class ShowTitleTask implements Action { 
  private ChatScreen2 game;

  static {
    CalraRel.classLoaded("zl");
  }

  ShowTitleTask(ChatScreen2 g) {
	  game = g; 
  } 

  public final void execute() { 
    AppState.currentScreen.title = Strings.getInstance().olaLabel;
		AppState.redraw(); 
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("zl");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
