/*
 * Action that closes the open menu through AppState; it keeps no state of its own.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseOpenMenuAction implements Action {
  static {
    CalraRel.classLoaded("td");
  }

  public final void execute() {
    AppState.closeMenu();
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("td");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
