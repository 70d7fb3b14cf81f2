package unnamed;

import calrarel.CalraRel;

/**
 * The file browser's remembered places: the folder it opens in (kept in SettingStore's token
 * between runs) and the last file chosen.
 */
public final class GlobalState {
   public static String currentPath;
   public static String selectedPath;

   static {
      CalraRel.classLoaded("GlobalState");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("GlobalState");
   }

   public static void staticSuperCleaningRoutine() {
      currentPath = null;
      selectedPath = null;
   }

   /** Whether an account opened from the avatar dialog (OpenPhotoCommand) connects at once. */
   public static boolean autoConnect;
}
