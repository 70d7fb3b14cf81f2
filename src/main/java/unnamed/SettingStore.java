/*
 * Keeps 46 string settings in the static settings array, backed by one record store whose record n
 * holds settings[n-1]. Settings 2 and 5 are kept instead in a second store, encrypted by
 * RecordCipher. getInstance builds the single instance, whose constructor loads everything.
 * Setters change an index and call save, which writes the whole array back. The plain store is
 * opened and closed around each load or save by helpers that share the static store and storeOpen
 * fields, and the static getters read the array directly, so getInstance must have run first.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

import com.mg.ola.me.main.DisplayManager;

public class SettingStore {
   private boolean loaded = false;
   public static String[] settings;
   private static RecordStore store;
   private static SettingStore instance;
   /**
    * Guards the helpers: openSettingStore only opens when this is false, and add, read and write
    * print a message and skip the store while it is false.
    */
   private static boolean storeOpen;
   /**
    * Set during load; it decides whether openSettingStore may create the plain store.
    */
   private static boolean storeExisted;

   static {
      CalraRel.classLoaded("bgh");
      store = null;
      instance = null;
      storeOpen = false;
      storeExisted = false;
   }

   /**
    * Created lazily on first call, with no synchronization, so the first call loads all settings.
    */
   public static SettingStore getInstance() {
      if (instance == null) {
         instance = new SettingStore();
      }

      return instance;
   }

   protected SettingStore() {
      this.loadSettings();
   }

   private void loadSettings() {
      settings = new String[46];
      this.loaded = false;

      // Every setting starts as an empty string, so settings that are never read from the store
      // stay empty rather than null.
      for(int i = 0; i < settings.length; ++i) {
         settings[i] = "";
      }

      if (!this.loaded) {
         // listRecordStores can return null when the suite has no stores, which leaves
         // storeExisted false.
         String[] storeNames = RecordStore.listRecordStores();
         storeExisted = false;
         if (storeNames != null && storeNames.length > 0) {
            for(int i = 0; i < storeNames.length; ++i) {
               if (storeNames[i].equals("ola3_setting_record_name_38")) {
                  storeExisted = true;
                  break;
               }
            }
         }

         openSettingStore();
         int i;
         if (!storeExisted) {
            // A new store gets 46 empty records, numbered 1 to 46 in a fresh store, while the
            // array keeps its empty defaults.
            for(i = 0; i < 46; ++i) {
               addRecord("");
            }
         } else {
            try {
               // An older store with fewer records is padded: for example, with 40 records,
               // records 41 to 46 are added empty.
               if (store.getNumRecords() < 46) {
                  for(i = store.getNumRecords() + 1; i <= 46; ++i) {
                     addRecord("");
                  }
               }
            } catch (Throwable e) {
            }

            // Record i + 1 fills settings[i], since record ids start at 1.
            for(i = 0; i < 46; ++i) {
               settings[i] = readRecord(i + 1);
            }
         }

         closeSettingStore();
         String hash = settings[30];
         // the encrypted values 2 and 5 are only kept while setting 30 still matches the installation id
         if ((DisplayManager.tempData != null || hash.length() != 0) && !hash.equals(DisplayManager.tempData)) {
            try {
               try {
                  RecordStore.deleteRecordStore("ola3_music_record_name_38");
               } catch (Exception e) {
               }

               settings[2] = "";
               settings[5] = "";
               if (DisplayManager.tempData == null) {
                  settings[30] = "";
               } else {
                  settings[30] = DisplayManager.tempData;
               }
            } catch (Exception e) {
            }
         } else {
            try {
               RecordStore encStore = RecordStore.openRecordStore("ola3_music_record_name_38", true);
               String password = "";
               String radioChannel = "";
               // Only a store with exactly three records is decoded: record 1 is the key, and
               // records 2 and 3 hold settings 2 and 5. Any other count leaves both settings
               // empty.
               if (encStore.getNumRecords() == 3) {
                  byte[] r1 = encStore.getRecord(1);
                  byte[] r2 = encStore.getRecord(2);
                  byte[] r3 = encStore.getRecord(3);
                  // A record of one byte or less is the placeholder save writes when encryption
                  // returns null, and it reads back as empty.
                  if (r2.length <= 1) {
                     password = "";
                  } else {
                     password = RecordCipher.decrypt(r1, r2);
                  }

                  if (r3.length <= 1) {
                     radioChannel = "";
                  } else {
                     radioChannel = RecordCipher.decrypt(r1, r3);
                  }
               }

               settings[2] = password;
               settings[5] = radioChannel;
               encStore.closeRecordStore();
            } catch (Exception e) {
            }
         }

         this.loaded = true;
         DebugLog.log(SettingStore.class, "Load all setting end");
      }
   }

   /**
    * Synchronized so that two saves cannot interleave on the shared static store. The store is
    * padded to 46 records first so that every setRecord below has a record to overwrite.
    */
   public final synchronized void save() {
      try {
         openSettingStore();
         if (store.getNumRecords() < 46) {
            for(int i = store.getNumRecords() + 1; i <= 46; ++i) {
               addRecord("");
            }
         }

         // settings 2 and 5 go to the encrypted store below, the plain store only gets a filler
         for(int i = 1; i <= 46; ++i) {
            if (i - 1 != 2 && i - 1 != 5) {
               writeRecord(i, settings[i - 1]);
            } else {
               // In the plain store, records 3 and 6 only ever hold this fixed filler; their real
               // values are written to the encrypted store.
               writeRecord(i, "ilovemira");
            }
         }
      } catch (Throwable e) {
         // the store is closed below either way
      }

      // Runs even after a failure inside the loop, since that catch swallows it, so the plain
      // store is never left open.
      closeSettingStore();

      try {
         RecordStore encStore = RecordStore.openRecordStore("ola3_music_record_name_38", true);
         // A new key is made on each save, so all three encrypted records are rewritten together
         // to stay consistent with it.
         byte[] r1 = RecordCipher.newKey();
         byte[] r2 = RecordCipher.encrypt(r1, settings[2]);
         byte[] r3 = RecordCipher.encrypt(r1, settings[5]);
         if (r2 == null) {
            r2 = new byte[1];
         }

         if (r3 == null) {
            r3 = new byte[1];
         }

         // Any count other than three is cleared and rebuilt by adding the key, setting 2 and
         // setting 5 in that order.
         if (encStore.getNumRecords() != 3) {
            if (encStore.getNumRecords() > 0) {
               for(int i = encStore.getNumRecords(); i > 0; --i) {
                  encStore.deleteRecord(i);
               }
            }

            encStore.addRecord(r1, 0, r1.length);
            encStore.addRecord(r2, 0, r2.length);
            encStore.addRecord(r3, 0, r3.length);
         } else {
            encStore.setRecord(1, r1, 0, r1.length);
            encStore.setRecord(2, r2, 0, r2.length);
            encStore.setRecord(3, r3, 0, r3.length);
         }

         encStore.closeRecordStore();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Opens with the create flag only when load found no existing store. Failures are printed, and
    * storeOpen stays false.
    */
   private static void openSettingStore() {
      if (!storeOpen) {
         try {
            if (storeExisted) {
               store = RecordStore.openRecordStore("ola3_setting_record_name_38", false);
               storeOpen = true;
            } else {
               store = RecordStore.openRecordStore("ola3_setting_record_name_38", true);
               storeOpen = true;
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Encodes the value as UTF-8, falling back to the platform default encoding when that throws or
    * yields no bytes. An empty value still adds an empty record, and errors are dropped silently.
    */
   private static void addRecord(String value) {
      if (!storeOpen) {
         System.out.println("addRecord error: Record store is not opened");
      } else {
         try {
            try {
               byte[] data = value.getBytes("UTF-8");
               if (data == null || data.length == 0) {
                  data = value.getBytes();
               }

               store.addRecord(data, 0, data.length);
            } catch (Exception e) {
               byte[] data = value.getBytes();
               store.addRecord(data, 0, data.length);
            }

         } catch (Exception e) {
         }
      }
   }

   private static void closeSettingStore() {
      try {
         if (store != null && storeOpen) {
            store.closeRecordStore();
            storeOpen = false;
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }
   }

   /**
    * Returns null when the store is not open, and an empty string for a record with no data or
    * when the read fails. UTF-8 decoding falls back to the default encoding.
    */
   private static String readRecord(int index) {
      if (!storeOpen) {
         System.out.println("addRecord error: Record store is not opened");
         return null;
      } else {
         try {
            if (store == null) {
               System.out.println("NULLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLL");
               return null;
            } else {
               byte[] data = store.getRecord(index);
               if (data == null) {
                  return "";
               } else {
                  try {
                     return new String(data, 0, data.length, "UTF-8");
                  } catch (Exception e) {
                     return new String(data, 0, data.length);
                  }
               }
            }
         } catch (Throwable e) {
            e.printStackTrace();
            return "";
         }
      }
   }

   /**
    * Overwrites an existing record id, using the same encoding fallback as addRecord; failures are
    * printed and the record keeps its old content.
    */
   private static void writeRecord(int index, String value) {
      if (!storeOpen) {
         System.out.println("setRecord error: Record store is not opened");
      } else {
         // A null setting (an empty list) is stored empty, as it reads back.
         if (value == null) {
            value = "";
         }
         try {
            try {
               byte[] tempValue = value.getBytes("UTF-8");
               if (tempValue == null || tempValue.length == 0) {
                  tempValue = value.getBytes();
               }

               store.setRecord(index, tempValue, 0, tempValue.length);
            } catch (Exception e) {
               byte[] tempValue = value.getBytes();
               store.setRecord(index, tempValue, 0, tempValue.length);
            }

         } catch (Throwable e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Settings 4, 5 and 6 are returned only when the identity equals setting 7 exactly; any other
    * identity gets the defaults "", "" and "0".
    */
   public static String[] getAccountInfo(String identity) {
      return identity.equals(settings[7]) ? new String[]{settings[4], settings[5], settings[6]} : new String[]{"", "", "0"};
   }

   /**
    * Builds the entry count, then one "\n" + identifier + ":" + name line for each entry whose
    * name is non-empty and differs from its identifier ignoring case. For example, three entries
    * where one name equals its identifier give "3\nid1:Ann\nid2:Bo". The count is the array
    * length, not the number of lines written.
    */
   public final void saveCachedList(AccountEntry[] content) {
      String data = null;
      StringBuffer sb;
      if (content != null && content.length != 0) {
         sb = new StringBuffer(content.length * 30);
         sb.append(String.valueOf(content.length));

         for(int i = 0; i < content.length; ++i) {
            AccountEntry entry = content[i];
            if (entry.getDisplayName() != null && entry.getDisplayName().length() > 0 && !entry.getDisplayName().toLowerCase().equals(entry.getIdentifier().toLowerCase())) {
               sb.append("\n" + entry.getIdentifier() + ":" + entry.getDisplayName());
            }
         }

         data = sb.toString();
      }

      settings[27] = AppState.accountName.toLowerCase();
      // A null or empty array stores null here, which loadCachedList treats as no list.
      settings[26] = data;
      // Alongside the list, setting 27 records the lowercased account name and setting 25 the save
      // time in milliseconds.
      settings[25] = String.valueOf(System.currentTimeMillis());
      this.save();
   }

   /**
    * Returns null when no list is stored or when TextUtil.parseEntries throws.
    */
   public static AccountEntry[] loadCachedList() {
      if (settings[26] != null && settings[26].length() > 0) {
         AccountEntry[] entries = null;

         try {
            entries = TextUtil.parseEntries(settings[26]);
         } catch (Throwable e) {
         }

         return entries;
      } else {
         return null;
      }
   }

   /**
    * Setting 32 holds an expiry time in milliseconds. The prompt is shown and true returned only
    * while that time is after now. The default empty value fails to parse, so the method returns
    * false. Setting 31, when present, leads the message; otherwise a phone-locked text does.
    */
   public final boolean showRenewPrompt(long now) {
      try {
         long expire = Long.parseLong(settings[32]);
         if (expire > now) {
            String msg = "";
            if (settings[31] != null && settings[31].length() > 0) {
               msg = msg + settings[31] + Strings.getInstance().releasedAtText + TextUtil.formatDate(Long.parseLong(settings[32]));
            } else {
               msg = msg + Strings.getInstance().phoneLockedUntilText + " " + TextUtil.formatDate(Long.parseLong(settings[32]));
            }

            msg = msg + Strings.getInstance().unlockCostText;
            Action renewAction = new PlayerListener2(this);
            Action cancelAction = new CancelListener(this);
            String[] options = new String[]{Strings.getInstance().confirm, Strings.getInstance().later};
            Action[] actions = new Action[]{renewAction, cancelAction};
            AppState.showDialog(msg, options, actions, 1);
            return true;
         } else {
            return false;
         }
      } catch (Exception e) {
         return false;
      }
   }

   public final void setUserId(String userId) {
      if (userId != null) {
         settings[33] = userId;
         this.save();
      }
   }

   /**
    * Setting 45 mirrors FlagsB.soundEnabled as "1" or "0".
    */
   public final void saveSoundFlag() {
      if (FlagsB.soundEnabled) {
         settings[45] = "1";
      } else {
         settings[45] = "0";
      }

      this.save();
   }

   public static String getUserId() {
      return settings[33];
   }

   /**
    * Maps "1", "2" and "3" to 1, 2 and 3; any other value, or null through the caught exception,
    * gives 0.
    */
   public static int getQualityLevel() {
      try {
         return settings[37].equals("1") ? 1 : (settings[37].equals("2") ? 2 : (settings[37].equals("3") ? 3 : 0));
      } catch (Exception e) {
         return 0;
      }
   }

   /**
    * Only "1" gives 1; anything else, including null, gives 0.
    */
   public static int getEnabledFlag() {
      try {
         return !settings[42].equals("1") ? 0 : 1;
      } catch (Exception e) {
         return 0;
      }
   }

   public final void setLastFolder(String folder) {
      if (folder == null) {
         // A null folder is stored as the literal "null", and getLastFolder returns "null" for an empty
         // value too.
         settings[38] = "null";
      } else {
         settings[38] = folder;
      }

      this.save();
   }

   public static String getLastFolder() {
      return settings[38] != null && settings[38].length() != 0 ? settings[38] : "null";
   }

   /**
    * Setting 40 ties the channel to the current login name, lowercased, or to "n" when nobody is
    * logged in; getChannel checks this tie.
    */
   public final void setChannel(String channel) {
      if (channel != null && channel.length() != 0) {
         settings[39] = channel;
      } else {
         settings[39] = "null";
      }

      if (AppState.loginName == null) {
         settings[40] = "n";
      } else {
         settings[40] = AppState.loginName.toLowerCase();
      }

      this.save();
   }

   /**
    * Returns setting 39 only when setting 40 matches the present login. For example, a channel
    * saved with no login (setting 40 "n") is returned while loginName is null, but after a login
    * as "Bob" the result is null.
    */
   public static String getChannel() {
      if (settings[39] != null && settings[39].length() != 0 && !settings[39].equals("null")) {
         if (settings[40] != null && settings[40].length() != 0 && !settings[40].equals("null")) {
            if (AppState.loginName == null) {
               return !settings[40].equals("n") ? null : settings[39];
            }
            return !settings[40].toLowerCase().equals(AppState.loginName.toLowerCase()) ? null : settings[39];
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Repeats the static initializer: it reports the class and resets the store handle, the
    * instance and both flags.
    */
   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bgh");
      store = null;
      instance = null;
      storeOpen = false;
      storeExisted = false;
   }

   /**
    * Also drops the settings array, so the static getters fail until getInstance loads it again.
    */
   public static void staticSuperCleaningRoutine() {
      settings = null;
      store = null;
      instance = null;
      storeOpen = false;
      storeExisted = false;
   }
}
