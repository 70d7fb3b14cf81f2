/*
 * Only calls AppState.refresh when executed. The constructor keeps no context, so every instance
 * behaves the same.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshViewAction
  implements Action
{
  static
  {
    CalraRel.classLoaded("bea");
  }
  
  RefreshViewAction(PacketDispatcherB context) {}
  
  public final void execute()
  {
    AppState.refresh();
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bea");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
