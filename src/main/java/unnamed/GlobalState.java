package unnamed;

import calrarel.CalraRel;

/**
 * The file browser's remembered places: the folder it opens in (kept in SettingStore's token
 * between runs) and the last file chosen.
 */
public final class GlobalState {
   public static String currentPath;
   public static String selectedPath;
   /** Set when the program runs with no server: leaving a window then ends it (ExitOrHomeTask). */
   public static boolean standalone;

   static {
      CalraRel.classLoaded("GlobalState");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("GlobalState");
   }

   /**
    * This clears the two paths and the standalone flag. autoConnect keeps its value.
    */
   public static void staticSuperCleaningRoutine() {
      currentPath = null;
      selectedPath = null;
      standalone = false;
   }

   /** Whether an account opened from the avatar dialog (OpenPhotoCommand) connects at once. */
   public static boolean autoConnect;
}
