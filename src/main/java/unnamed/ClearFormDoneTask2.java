package unnamed;

import calrarel.CalraRel;

/**
 * Same action as ClearFormDoneTask, built from a command listener; the argument is not kept.
 */
final class ClearFormDoneTask2 implements Action { 

  static {
    CalraRel.classLoaded("ze");
  }

  ClearFormDoneTask2(MenuCommandListener listener) {
  }

  public final void execute() { 
    // Clears the form first, then shows the done message, as ClearFormDoneTask does.
    AppState.clearForm(); 
    AppState.showScreen(Strings.getInstance().doneMessage); 
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("ze");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
