package unnamed;

import calrarel.CalraRel;

/**
 * Sets the title text and redraws the screen; the screen argument is not kept.
 */
final class ShowTitleTask implements Action { 
  static {
    CalraRel.classLoaded("zl");
  }

  ShowTitleTask(ChatScreen2 chatScreen) {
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
