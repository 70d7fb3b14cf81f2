package unnamed;

import calrarel.CalraRel;

/**
 * Sets the title text and redraws the screen; the stored screen is not used.
 */
final class ShowTitleTask implements Action { 
  private ChatScreen2 screen;

  static {
    CalraRel.classLoaded("zl");
  }

  ShowTitleTask(ChatScreen2 chatScreen) {
	  screen = chatScreen; 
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
