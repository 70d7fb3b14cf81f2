package unnamed;

import calrarel.CalraRel;

/**
 * One entry of the phone's file system as FileSystem lists it for FileBrowser: its file URL, the
 * name shown, and whether it is a folder (with its children once listed) or a file of a known kind
 * (type 1 picture, 2 video, 3 sound, 0 any other file, which the browser leaves out).
 */
public final class FileNode {
   public String path;
   public String name;
   public boolean folder;
   public int type;
   public FileNode[] children;
   /** The file's URL as the preview keeps it (FlagsB.activeHandle). */
   public String handle;

   static {
      CalraRel.classLoaded("FileNode");
   }

   /** A folder opened by its path alone (name null) is named after the path's last part. */
   public FileNode(String path, String name, boolean folder) {
      this.path = path;
      // The handle starts equal to the path.
      this.handle = path;
      if(name == null && path != null) {
         String p = path.endsWith("/")?path.substring(0, path.length() - 1):path;
         name = p.substring(p.lastIndexOf('/') + 1);
      }

      this.name = name;
      this.folder = folder;
      // Only files get a type; folders keep 0. Extensions are compared in lower case, so ".MP3" is
      // a sound too.
      if(!folder && name != null) {
         String n = name.toLowerCase();
         if(n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".gif") || n.endsWith(".bmp")) {
            this.type = 1;
         } else if(n.endsWith(".3gp") || n.endsWith(".mp4") || n.endsWith(".mpg") || n.endsWith(".avi")) {
            this.type = 2;
         } else if(n.endsWith(".wav") || n.endsWith(".amr") || n.endsWith(".mid") || n.endsWith(".midi") || n.endsWith(".mp3") || n.endsWith(".aac")) {
            this.type = 3;
         }
      }

   }

   /** A name that starts with a dot marks a hidden file, which is not read. */
   public final boolean isHidden() {
      // A null name never counts as hidden.
      return this.name != null && this.name.startsWith(".");
   }

   /** The root lists the file system's roots. */
   public final boolean isRoot() {
      return this.path != null && this.path.toLowerCase().equals("file:///");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("FileNode");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
