/*
 * Each execute acts on the one chat screen instance given at construction; the task holds no other
 * state.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Delegates straight to refreshAll on the chat window.
 */
final class RefreshTask implements Action { 
  private ChatScreen2 screen;

  static {
    CalraRel.classLoaded("zc");
  }

  RefreshTask(ChatScreen2 chatScreen) { 
	  screen = chatScreen; 
	}

  public final void execute() { 
	  screen.refreshAll(); 
	}

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("zc");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
