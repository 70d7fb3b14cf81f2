/*
 * Refreshes the application state and then shows the main menu. The menu is shown only after the
 * refresh has run. The context given to the constructor is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshMainMenuAction2
  implements Action
{
  static
  {
    CalraRel.classLoaded("bee");
  }
  
  RefreshMainMenuAction2(PacketDispatcherB context) {}
  
  public final void execute()
  {
    AppState.refresh();
    AppState.showScreen(AppState.mainMenu);
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bee");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
