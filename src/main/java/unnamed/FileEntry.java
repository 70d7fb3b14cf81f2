package unnamed;

import calrarel.CalraRel;

/**
 * One entry of the phone's file system as FileSystem2 lists it: its file URL, the name shown, and
 * whether it is a folder (with its children once listed) or a file of a known kind (type 1
 * picture, 2 video, 3 sound, 0 any other file, which the browser leaves out).
 */
public final class FileEntry {

    public String path;
    public String name;
    public boolean isDirectory;
    public int type;
    public FileEntry[] children;

    static {
        CalraRel.classLoaded("FileEntry");
    }

    /** A folder opened by its path alone (name null) is named after the path's last part. */
    public FileEntry(String path, String name, boolean folder) {
        this.path = path;
        if (name == null && path != null) {
            String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            name = p.substring(p.lastIndexOf('/') + 1);
        }
        this.name = name;
        this.isDirectory = folder;
        // Only files get a type; folders keep 0. Extensions are compared in lower case, so ".JPG"
        // is a picture too.
        if (!folder && name != null) {
            String n = name.toLowerCase();
            if (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".gif")
                    || n.endsWith(".bmp")) {
                type = 1;
            } else if (n.endsWith(".3gp") || n.endsWith(".mp4") || n.endsWith(".mpg") || n.endsWith(".avi")) {
                type = 2;
            } else if (n.endsWith(".wav") || n.endsWith(".amr") || n.endsWith(".mid") || n.endsWith(".midi")
                    || n.endsWith(".mp3") || n.endsWith(".aac")) {
                type = 3;
            }
        }
    }

    /** A name that starts with a dot marks a hidden file. */
    public final boolean isHidden() {
        // A null name never counts as hidden.
        return name != null && name.startsWith(".");
    }

    /** The root lists the file system's roots. */
    public final boolean isRoot() {
        return path != null && path.toLowerCase().equals("file:///");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FileEntry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
