package unnamed;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

/**
 * The buddy list menu's media items: 1 the phone's files (FileBrowser, opened in the folder it
 * showed last), 2 the voice recorder (RecorderForm), 3 the camera (MediaPreviewForm).
 */
final class OpenFilesAction implements Action {
   private int kind;

   static {
      CalraRel.classLoaded("OpenFilesAction");
   }

   OpenFilesAction(int kind) {
      this.kind = kind;
   }

   public final void execute() {
      // The menu hides first, for every kind.
      AppState.hideMenu();
      if(this.kind == 1) {
         // The last folder is set before the browser is built, so the browser opens there.
         GlobalState.currentPath = SettingStore.getLastFolder();
         new FileBrowser(1).show();
      } else if(this.kind == 2) {
         DisplayManager.display.setCurrent(new RecorderForm());
      } else {
         DisplayManager.display.setCurrent(new MediaPreviewForm());
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("OpenFilesAction");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
