/*
 * Resets the application state and then refreshes it. The refresh comes second, so it works on the
 * reset state. The constructor's context is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetAndRefreshAction
  implements Action
{
  static
  {
    CalraRel.classLoaded("bec");
  }
  
  ResetAndRefreshAction(PacketDispatcherB context) {}
  
  public final void execute()
  {
    AppState.reset();
    AppState.refresh();
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bec");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
