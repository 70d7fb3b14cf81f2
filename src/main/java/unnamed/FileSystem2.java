/*
 * Browses the device file system through the JSR-75 FileConnection API and reads small files into
 * memory. One lazily built instance keeps the photo and memory card folder paths and their display
 * names, read from system properties when it is built. getRootFolder and openFolder make a folder
 * entry and fill its children through listFolder. listFolder lists the roots or the folder and
 * hands the names to buildEntries, which turns them into entries with folders first. Failures
 * leave through rethrow, which passes the throwable on unchanged.
 */
package unnamed;

import java.io.InputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

import calrarel.CalraRel;

public final class FileSystem2 {
    String photosDir;
    String photosDirName;
    String memoryCardDir;
    String memoryCardDirName;
    private static FileSystem2 instance = null;

    static {
        CalraRel.classLoaded("gk");
    }

    private FileSystem2() {
        photosDir = System.getProperty("fileconn.dir.photos");
        photosDirName = System.getProperty("fileconn.dir.photos.name");
        // An empty display name is stored as null, so an empty property and a missing one are
        // handled alike.
        if (photosDirName != null && photosDirName.length() == 0) photosDirName = null;
        memoryCardDir = System.getProperty("fileconn.dir.memorycard");
        memoryCardDirName = System.getProperty("fileconn.dir.memorycard.name");
        if (memoryCardDirName != null && memoryCardDirName.length() == 0) memoryCardDirName = null;
    }

    public final FileEntry getRootFolder() {
        FileEntry rootEntry = new FileEntry("file:///", "File", true);
        rootEntry.children = listFolder(rootEntry.path);
        return rootEntry;
    }

    public final FileEntry openFolder(String path, String name) {
        FileEntry folder;
        // A null path opens the root. The root test ignores case, so any spelling of the root gets
        // the "File" label, while the path keeps its own case.
        if (path == null)
            folder = new FileEntry("file:///", "File", true);
        else if (path.toLowerCase().equals("file:///"))
            folder = new FileEntry(path, "File", true);
        else
            folder = new FileEntry(path, name, true);
        folder.children = listFolder(folder.path);
        return folder;
    }

    private FileEntry[] listFolder(String path) {
        FileConnection conn = null;
        try {
            // The root has no connection to open, so its names come from the registry and conn
            // stays null for the finally block.
            if (path.toLowerCase().equals("file:///")) {
                return buildEntries(FileSystemRegistry.listRoots(), path);
            }
            // Listing never opens the folder for writing.
            conn = (FileConnection) Connector.open(path, Connector.READ);
            return buildEntries(conn.list(), path);
        } catch (Throwable t) {
            throw rethrow(t);
        } finally {
            try {
                if (conn != null) conn.close();
            } catch (Throwable ignored) {}
        }
    }

    public static byte[] readFile(FileEntry entry) throws ProcessException, ErrorCodeException {
        // Null comes back for a missing, hidden, folder or pathless entry, before any connection
        // is opened.
        if (entry == null) return null;
        if (entry.isHidden()) return null;
        if (entry.isDirectory) return null;
        if (entry.path == null) return null;
        FileConnection fc = null;
        InputStream in = null;
        try {
            fc = (FileConnection) Connector.open(entry.path, Connector.READ);
            if (!fc.canRead()) throw new ProcessException();
            long len = fc.fileSize();
            // Sizes of 2,097,152 bytes (2 MiB) or more are refused with the size attached, which
            // also keeps the int cast below in range.
            if (len >= 2097152L) throw new ErrorCodeException(len);
            if (len <= 0L) return null;
            in = fc.openInputStream();
            byte[] buf = new byte[(int) len];
            int offset = 0;
            // read may return fewer bytes than asked. A 1000-byte file read as 600 then 400 fills
            // the buffer, but a stream that ends after 600 leaves offset short and gives null.
            while (offset < buf.length) {
                int count = in.read(buf, offset, buf.length - offset);
                if (count < 0) break;
                offset += count;
            }
            if (offset < buf.length) return null;
            return buf;
        } catch (Throwable t) {
            // The checked exceptions thrown above pass through here as the same objects, so
            // callers still see their declared types.
            throw rethrow(t);
        } finally {
            try {
                if (in != null) in.close();
                if (fc != null) fc.close();
            } catch (Throwable ignored) {}
        }
    }

    private FileEntry[] buildEntries(Enumeration enumeration, String prefix) {
        EntryList entries = new EntryList();
        while (enumeration.hasMoreElements()) {
            String name = (String) enumeration.nextElement();
            if (name.charAt(name.length() - 1) == '/') {
                String label = name.substring(0, name.length() - 1);
                // The photos and memory card folders get the device's display names
                if (prefix != null) {
                    if (photosDir != null && new StringBuffer(String.valueOf(prefix)).append(name).toString().equals(photosDir))
                        label = photosDirName;
                    if (memoryCardDir != null && new StringBuffer(String.valueOf(prefix)).append(name).toString().equals(memoryCardDir))
                        label = memoryCardDirName;
                } else {
                    if (photosDir != null && (new StringBuffer("file:///").append(name).toString().equals(photosDir) || new StringBuffer("file://localhost/").append(name).toString().equals(photosDir)))
                        label = photosDirName;
                    if (memoryCardDir != null && (new StringBuffer("file:///").append(name).toString().equals(memoryCardDir) || new StringBuffer("file://localhost/").append(name).toString().equals(memoryCardDir)))
                        label = memoryCardDirName;
                }
                FileEntry folder = new FileEntry(new StringBuffer(String.valueOf(prefix != null ? prefix : "file:///")).append(name).toString(), label, true);
                entries.add(folder);
            } else {
                FileEntry file = new FileEntry(new StringBuffer(String.valueOf(prefix != null ? prefix : "file:///")).append(name).toString(), name, false);
                if (file.type != 0)
                    entries.add(file);
            }
        }
        // An empty listing gives null rather than an empty array, so a folder's children can be
        // null.
        if (entries.size() > 0) {
            FileEntry[] arr = new FileEntry[entries.size()];
            for (int i = 0; i < arr.length; ++i)
                arr[i] = (FileEntry) entries.get(i);
            // Moves folders ahead of files
            for (int i = 0; i < arr.length; ++i) {
                FileEntry entry = arr[i];
                // Each file swaps with the first folder after it, which keeps folder order but can
                // reorder files. For example, [f1, d1, f2, d2] becomes [d1, f1, f2, d2] and then
                // [d1, d2, f2, f1].
                if (!entry.isDirectory) {
                    int j;
                    for (j = i + 1; j < arr.length; ++j) {
                        FileEntry cur = arr[j];
                        if (cur.isDirectory) {
                            FileEntry tmp = arr[i];
                            arr[i] = arr[j];
                            arr[j] = tmp;
                            break;
                        }
                    }
                    // No folder is left after this file, so the rest are files and the array is
                    // done.
                    if (j >= arr.length) return arr;
                }
            }
            return arr;
        }
        return null;
    }

    /**
     * Built on the first call and shared until staticSuperCleaningRoutine clears it, after which
     * the next call reads the properties again.
     */
    public static FileSystem2 getInstance() {
        if (instance == null) {
            instance = new FileSystem2();
        }
        return instance;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gk");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is wrapped. The RuntimeException
        // return type only lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
