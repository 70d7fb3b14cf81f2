package unnamed;

import calrarel.CalraRel;

final class ResetAction2
  implements Action
{
  static
  {
    CalraRel.classLoaded("bec");
  }
  
  ResetAction2(Context context) {}
  
  public final void execute()
  {
    // Resets first so the refresh draws the reset state.
    AppState.reset();
    AppState.refresh();
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bec");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
