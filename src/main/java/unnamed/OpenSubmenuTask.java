/*
 * Rebuilds the chat screen's menu with the two shared BaseScreen items and opens it at x 13, three
 * spacings above the bottom margin; for example, height 320, margin 10 and spacing 20 give y 250.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenSubmenuTask implements Action { 
  private ChatScreen2 screen;

  static {
    CalraRel.classLoaded("za");
  }

  OpenSubmenuTask(ChatScreen2 chatScreen) {
	  screen = chatScreen; 
  } 

  public final void execute() { 
	  screen.clearMenu(); 

    screen.addToMenu
      (BaseScreen.menuRow); 

    screen.addToMenu
      (BaseScreen.menuCount); 

    screen.openMenu
      (13, AppState.screenHeight - Layout.margin - 3 * screen.spacing);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("za");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
