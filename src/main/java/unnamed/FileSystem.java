package unnamed;

import java.io.InputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

import calrarel.CalraRel;

public final class FileSystem {
   /**
    * URLs and display names of the photos and memory card folders from the standard file
    * connection properties; an empty name is stored as null.
    */
   String photosDir;
   String photosDirName;
   String memoryCardDir;
   String memoryCardDirName;
   private static FileSystem instance;

   private FileSystem() {
      this.photosDir = System.getProperty("fileconn.dir.photos");
      this.photosDirName = System.getProperty("fileconn.dir.photos.name");
      if(this.photosDirName != null && this.photosDirName.length() == 0) {
         this.photosDirName = null;
      }

      this.memoryCardDir = System.getProperty("fileconn.dir.memorycard");
      this.memoryCardDirName = System.getProperty("fileconn.dir.memorycard.name");
      if(this.memoryCardDirName != null && this.memoryCardDirName.length() == 0) {
         this.memoryCardDirName = null;
      }

   }

   public final FileNode getRoot() {
      FileNode root = new FileNode("file:///", "File", true);
      root.children = this.listFolder(root.path);
      return root;
   }

   public final FileNode open(String path, String name) {
      FileNode folder;
      if(path == null) {
         folder = new FileNode("file:///", "File", true);
      } else if(path.toLowerCase().equals("file:///")) {
         folder = new FileNode(path, "File", true);
      } else {
         folder = new FileNode(path, name, true);
      }

      folder.children = this.listFolder(folder.path);
      return folder;
   }

   /**
    * Returns null for an empty folder. Errors, checked ones included, are rethrown unchanged
    * through sneakyThrow.
    */
   private FileNode[] listFolder(String path) {
      FileConnection connection = null;

      FileNode[] entries;
      try {
         Enumeration names;
         if(path.toLowerCase().equals("file:///")) {
            names = FileSystemRegistry.listRoots();
         } else {
            connection = (FileConnection)Connector.open(path, Connector.READ);
            names = connection.list();
         }

         // Entries are built before the finally block closes the connection, because the names
         // come from that connection's listing.
         entries = this.buildEntries(names, path);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      } finally {
         if(connection != null) {
            try {
               connection.close();
            } catch (Throwable e) {
               ;
            }
         }

      }

      return entries;
   }

   /**
    * Returns null for a null, hidden, folder or path-less node, an empty file or a stream that
    * ends early. It throws CustomException when the file can't be read and ErrorCodeException2
    * carrying the size when the file is too large.
    */
   public static byte[] readBytes(FileNode file) throws CustomException, ErrorCodeException2 {
      try {
         if(file == null) {
            return null;
         }

         if(file.isHidden()) {
            return null;
         }

         if(file.folder) {
            return null;
         }

         if(file.path == null) {
            return null;
         }

         FileConnection connection = null;
         InputStream stream = null;
         try {
            connection = (FileConnection)Connector.open(file.path, Connector.READ);
            if(!connection.canRead()) {
               throw new CustomException();
            }

            long fileSize = connection.fileSize();
            // files of 2 MB and more are refused
            if(fileSize >= 2097152L) {
               throw new ErrorCodeException2(fileSize);
            }

            if(fileSize <= 0L) {
               return null;
            }

            stream = connection.openInputStream();
            // The size limit keeps fileSize well inside int range, so the cast is exact.
            byte[] data = new byte[(int)fileSize];
            int read;
            // read may return fewer bytes than asked, so the loop advances offset until the buffer
            // is full; a negative result means the stream ended before fileSize bytes.
            for(int offset = 0; offset < data.length; offset += read) {
               if((read = stream.read(data, offset, data.length - offset)) < 0) {
                  return null;
               }
            }

            return data;
         } finally {
            try {
               if(stream != null) {
                  stream.close();
               }
               if(connection != null) {
                  connection.close();
               }
            } catch (Throwable e) {
               ;
            }
         }
      } catch (Throwable e) {
         // Rethrown as is, so CustomException and ErrorCodeException2 reach the caller with their
         // own type.
         throw sneakyThrow(e);
      }
   }

   /**
    * Names ending in a slash are folders, and their label loses the slash. A folder whose full URL
    * equals the photos or memory card URL takes that folder's platform name instead.
    */
   private FileNode[] buildEntries(Enumeration names, String parent) {
      ObjectList entries = new ObjectList();

      while(names.hasMoreElements()) {
         String name = (String)names.nextElement();
         if(name.charAt(name.length() - 1) == '/') {
            String label = name.substring(0, name.length() - 1);
            if(parent != null) {
               if(this.photosDir != null && (parent + name).equals(this.photosDir)) {
                  label = this.photosDirName;
               }

               if(this.memoryCardDir != null && (parent + name).equals(this.memoryCardDir)) {
                  label = this.memoryCardDirName;
               }
            } else {
               if(this.photosDir != null && (("file:///" + name).equals(this.photosDir) || ("file://localhost/" + name).equals(this.photosDir))) {
                  label = this.photosDirName;
               }

               if(this.memoryCardDir != null && (("file:///" + name).equals(this.memoryCardDir) || ("file://localhost/" + name).equals(this.memoryCardDir))) {
                  label = this.memoryCardDirName;
               }
            }

            entries.add(new FileNode((parent == null?"file:///":parent) + name, label, true));
            continue;
         }

         FileNode file = new FileNode((parent == null?"file:///":parent) + name, name, false);
         // only files of a known type are listed
         if(file.type != 0) {
            entries.add(file);
         }
      }

      // An empty listing gives null rather than an empty array.
      if(entries.size() > 0) {
         FileNode[] result = new FileNode[entries.size()];

         int i;
         for(i = 0; i < result.length; ++i) {
            result[i] = (FileNode)entries.get(i);
         }

         // directories are moved in front of the files
         for(i = 0; i < result.length; ++i) {
            // Each file slot is swapped with the next folder after it; when no folder follows, the
            // rest are files and the pass stops. The order is not stable: f1, d1, f2, d2 becomes
            // d1, f1, f2, d2 and then d1, d2, f2, f1.
            if(!result[i].folder) {
               int j;
               for(j = i + 1; j < result.length; ++j) {
                  if(result[j].folder) {
                     FileNode swap = result[i];
                     result[i] = result[j];
                     result[j] = swap;
                     break;
                  }
               }

               if(j >= result.length) {
                  break;
               }
            }
         }

         return result;
      } else {
         return null;
      }
   }

   /**
    * Created on first use; staticSuperCleaningRoutine drops it so the next call reads the
    * properties again.
    */
   public static FileSystem getInstance() {
      if(instance == null) {
         instance = new FileSystem();
      }

      return instance;
   }

   static {
      CalraRel.classLoaded("xw");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("xw");
   }

   public static void staticSuperCleaningRoutine() {
      instance = null;
   }

   /**
    * Throws any Throwable, checked or not, without declaring it, because the cast to the type
    * parameter is erased. The RuntimeException return type lets callers write throw
    * sneakyThrow(e).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
