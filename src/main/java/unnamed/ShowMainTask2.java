package unnamed;

import calrarel.CalraRel;

/**
 * Same action as ReturnToListTask, built from a command listener; the argument is not kept.
 */
final class ShowMainTask2 implements Action { 

  static {
    CalraRel.classLoaded("ze");
  }

  ShowMainTask2(MenuCommandListener r) {
  }

  public final void execute() { 
    AppState.clearForm(); 
    AppState.showScreen(Strings.getInstance().doneMessage); 
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("ze");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
