package unnamed;

import calrarel.CalraRel;

final class RefreshAction2
  implements Action
{
  static
  {
    CalraRel.classLoaded("bea");
  }
  
  RefreshAction2(Context context) {}
  
  public final void execute()
  {
    // Only refreshes; the context argument is not kept.
    AppState.refresh();
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bea");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
