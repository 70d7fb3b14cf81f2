/*
 * Keeps 46 string settings in the static array values, mirrored to a record store in which record
 * n holds slot n - 1. Slots 2 and 5 are kept instead in a second store of three records: a key and
 * the two values, each passed through Crypto.transform with that key. The singleton's constructor
 * loads everything. Each setter here changes a slot and calls save, which rewrites every record.
 * The record helpers share the static settingStore and the storeOpen flag, so callers must open
 * the store first and close it after.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

public class SettingStoreA
{
    /**
     * Every slot starts as an empty string on load. Static getters index this array directly, so
     * it must have been loaded through getInstance first.
     */
    public static String[] values;
    private boolean loaded;
    private static RecordStore settingStore;
    private static SettingStoreA instance;
    /**
     * True between a successful openStore and closeStore. The record helpers do nothing while it
     * is false.
     */
    private static boolean storeOpen;
    /**
     * Set by loadSettings when the setting store's name is listed. It decides whether openStore
     * may create the store.
     */
    private static boolean storeExisted;

    /**
     * Not synchronized. The first call builds the instance, which loads all settings from storage.
     */
    public static SettingStoreA getInstance()
    {
        if (SettingStoreA.instance == null)
            SettingStoreA.instance = new SettingStoreA();
        return SettingStoreA.instance;
    }

    protected SettingStoreA()
    {
        loaded = false;
        loadSettings();
    }

    /**
     * Fills values from the stores, tops up or creates the setting store to 46 records, then
     * reconciles slots 2, 5 and 30 against OlaMEMIDlet.imei.
     */
    private void loadSettings()
    {
        // values is replaced with a new array here, so an array obtained earlier is not updated.
        SettingStoreA.values = new String[46];
        loaded = false;
        for (int j = 0; j < SettingStoreA.values.length; j++)
        {
            SettingStoreA.values[j] = "";
        }
        // loaded was just set false, so this branch always runs.
        if (!loaded)
        {
            // Scans the listed store names for the setting store, so openStore knows whether it
            // has to create it.
            String[] storeNames = RecordStore.listRecordStores();
            storeExisted = false;
            if (storeNames != null && storeNames.length > 0)
            {
                for (int i = 0; i < storeNames.length; i++)
                {
                    if (storeNames[i].equals("ola3_setting_record_name_38"))
                    {
                        storeExisted = true;
                        break;
                    }
                }

            }
            openStore();
            // A new store gets 46 empty records, and values keeps its empty strings.
            if (!storeExisted)
            {
                for (int k = 0; k < 46; k++)
                {
                    addRecord("");
                }

            }
            else
            {
                try
                {
                    // A shorter store is padded with empty records. For example, with 40 records,
                    // records 41 to 46 are added. Errors here are ignored, and reading still goes
                    // ahead.
                    if (settingStore.getNumRecords() < 46)
                    {
                        for (int l = settingStore.getNumRecords() + 1; l <= 46; l++)
                        {
                            addRecord("");
                        }

                    }
                }
                catch (Throwable throwable) { }
                for (int index = 0; index < 46; index++)
                {
                    // Record ids start at 1, so slot index reads record index + 1. If the store
                    // failed to open, readRecord returns null and the slot becomes null.
                    SettingStoreA.values[index] = readRecord(index + 1);
                }

            }
            // The setting store is closed before the music store is opened.
            closeStore();
            // Slot 30 records the OlaMEMIDlet.imei value the music store was written under. A null c
            // matches an empty slot 30.
            String s = SettingStoreA.values[30];
            if ((OlaMEMIDlet.imei == null && s.length() == 0) || s.equals(OlaMEMIDlet.imei))
            {
                try
                {
                    // Opened with create set to true, so a missing music store is created empty
                    // and slots 2 and 5 end up empty.
                    RecordStore recordstore = RecordStore.openRecordStore("ola3_music_record_name_38", true);
                    String first = "";
                    String second = "";
                    // Only the exact three-record layout that save writes is read: the key first,
                    // then the two values.
                    if (recordstore.getNumRecords() == 3)
                    {
                        byte[] keyBytes = recordstore.getRecord(1);
                        byte[] firstBytes = recordstore.getRecord(2);
                        byte[] secondBytes = recordstore.getRecord(3);
                        // A record of one byte or less is what save writes for a null transform
                        // result, and it reads back as empty.
                        if (firstBytes.length <= 1)
                        {
                            first = "";
                        }
                        else
                        {
                            first = Crypto.transform(keyBytes, firstBytes);
                        }
                        if (secondBytes.length <= 1)
                        {
                            second = "";
                        }
                        else
                        {
                            second = Crypto.transform(keyBytes, secondBytes);
                        }
                    }
                    // Set in every case that reaches here. This replaces the placeholder read from
                    // the setting records for these two slots.
                    SettingStoreA.values[2] = first;
                    SettingStoreA.values[5] = second;
                    recordstore.closeRecordStore();
                }
                catch (Exception ignored) { }
            }
            else
            {
                try
                {
                    try
                    {
                        // On an imei mismatch the music store is deleted and slots 2 and 5 are
                        // cleared. Slot 30 takes the current imei, so the next save records the
                        // new value.
                        RecordStore.deleteRecordStore("ola3_music_record_name_38");
                    }
                    catch (Exception ignored) { }
                    SettingStoreA.values[2] = "";
                    SettingStoreA.values[5] = "";
                    if (OlaMEMIDlet.imei == null)
                    {
                        SettingStoreA.values[30] = "";
                    }
                    else
                    {
                        SettingStoreA.values[30] = OlaMEMIDlet.imei;
                    }
                }
                catch (Exception ignored) { }
            }
            loaded = true;
            LogForm.log(SettingStoreA.class, "Load all setting end");
        }
    }

    /**
     * Synchronized. First pads the setting store to 46 records and writes each slot into record
     * slot + 1, then rewrites the music store. A failure in the first stage closes the store,
     * breaks out of the labelled block and still runs the second stage.
     */
    public final synchronized void save()
    {
        settings:
        {
            try
            {
                openStore();
                if (settingStore.getNumRecords() < 46)
                {
                    for (int k = settingStore.getNumRecords() + 1; k <= 46; k++)
                    {
                        addRecord("");
                    }

                }
                for (int i = 1; i <= 46; i++)
                {
                    // Slots 2 and 5 are kept in the music store instead
                    if (i - 1 == 2 || i - 1 == 5)
                    {
                        // Only a fixed placeholder text goes into these two records. loadSettings
                        // reads it back and then overwrites it from the music store.
                        writeRecord(i, "ilovemarlo");
                    }
                    else
                    {
                        writeRecord(i, SettingStoreA.values[i - 1]);
                    }
                }

            }
            catch (Throwable throwable)
            {
                closeStore();
                break settings;
            }
            closeStore();
        }
        try
        {
            RecordStore recordstore = RecordStore.openRecordStore("ola3_music_record_name_38", true);
            // A new key is generated on every save, and both values are transformed with it.
            byte[] key = Crypto.generateKey();
            byte[] firstBytes = Crypto.transform(key, SettingStoreA.values[2]);
            byte[] secondBytes = Crypto.transform(key, SettingStoreA.values[5]);
            // A null result is stored as a one-byte record, which loadSettings reads back as
            // empty.
            if (firstBytes == null)
            {
                firstBytes = new byte[1];
            }
            if (secondBytes == null)
            {
                secondBytes = new byte[1];
            }
            // Any record count other than three is cleared, and the three records are added again
            // in the order key, first, second.
            if (recordstore.getNumRecords() != 3)
            {
                if (recordstore.getNumRecords() > 0)
                {
                    for (int j = recordstore.getNumRecords(); j > 0; j--)
                    {
                        recordstore.deleteRecord(j);
                    }

                }
                recordstore.addRecord(key, 0, key.length);
                recordstore.addRecord(firstBytes, 0, firstBytes.length);
                recordstore.addRecord(secondBytes, 0, secondBytes.length);
            }
            else
            {
                // With exactly three records present, they are overwritten in place by id.
                recordstore.setRecord(1, key, 0, key.length);
                recordstore.setRecord(2, firstBytes, 0, firstBytes.length);
                recordstore.setRecord(3, secondBytes, 0, secondBytes.length);
            }
            recordstore.closeRecordStore();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Does nothing if the store is already open. Creates the store only when loadSettings found it
     * missing; otherwise it opens with create set to false. On failure storeOpen stays false, so
     * the record helpers skip their work.
     */
    private static void openStore()
    {
        if (storeOpen)
        {
            return;
        }
        try
        {
            if (storeExisted)
            {
                settingStore = RecordStore.openRecordStore("ola3_setting_record_name_38", false);
                storeOpen = true;
            }
            else
            {
                settingStore = RecordStore.openRecordStore("ola3_setting_record_name_38", true);
                storeOpen = true;
            }
        }
        catch (Throwable throwable)
        {
            throwable.printStackTrace();
        }
    }

    /**
     * Appends s as UTF-8 bytes. It falls back to the platform encoding if UTF-8 throws or gives no
     * bytes. Does nothing while the store is not open, and a failing add is ignored.
     */
    private static void addRecord(String s)
    {
        if (!storeOpen)
        {
            System.out.println("addRecord error: Record store is not opened");
            return;
        }
        try
        {
            try
            {
                byte[] bytes;
                if ((bytes = s.getBytes("UTF-8")) == null || bytes.length == 0)
                {
                    bytes = s.getBytes();
                }
                settingStore.addRecord(bytes, 0, bytes.length);
            }
            catch (Exception encodingError)
            {
                byte[] bytes = s.getBytes();
                settingStore.addRecord(bytes, 0, bytes.length);
            }
        }
        catch (Exception ignored) { }
    }

    /**
     * Skips a store that was never opened or is already closed. storeOpen is cleared only when
     * closing succeeds.
     */
    private static void closeStore()
    {
        if (settingStore != null)
        {
            if (!storeOpen)
            {
                return;
            }
            try
            {
                settingStore.closeRecordStore();
                storeOpen = false;
            }
            catch (Throwable throwable)
            {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the store is not open or is null, and "" when the record is null or
     * reading throws. Otherwise returns the record's text decoded as UTF-8, falling back to the
     * platform encoding.
     */
    private static String readRecord(int i)
    {
        if (!storeOpen)
        {
            System.out.println("addRecord error: Record store is not opened");
            return null;
        }
        try
        {
            if (settingStore == null)
            {
                System.out.println("NULLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLL");
                return null;
            }
            byte[] bytes;
            if ((bytes = settingStore.getRecord(i)) == null)
            {
                return "";
            }
            try
            {
                return new String(bytes, 0, bytes.length, "UTF-8");
            }
            catch (Exception encodingError)
            {
                return new String(bytes, 0, bytes.length);
            }
        }
        catch (Throwable throwable)
        {
            throwable.printStackTrace();
        }
        return "";
    }

    /**
     * Overwrites record i, counted from 1, using the same encoding fallback as addRecord. Does
     * nothing while the store is not open; errors are printed.
     */
    private static void writeRecord(int i, String s)
    {
        if (!storeOpen)
        {
            System.out.println("setRecord error: Record store is not opened");
            return;
        }
        // A null slot (an empty list) is stored empty, as it reads back.
        if (s == null)
        {
            s = "";
        }
        try
        {
            try
            {
                byte[] bytes;
                if ((bytes = s.getBytes("UTF-8")) == null || bytes.length == 0)
                {
                    bytes = s.getBytes();
                }
                settingStore.setRecord(i, bytes, 0, bytes.length);
            }
            catch (Exception encodingError)
            {
                byte[] bytes = s.getBytes();
                settingStore.setRecord(i, bytes, 0, bytes.length);
            }
        }
        catch (Throwable throwable)
        {
            throwable.printStackTrace();
        }
    }

    /**
     * s must not be null. When s equals slot 7, returns slots 4, 5 and 6; otherwise returns two
     * empty strings and "0".
     */
    public static String[] getAccountInfo(String s)
    {
        if (s.equals(SettingStoreA.values[7]))
        {
            String[] info;
            return info = new String[] {
                SettingStoreA.values[4], SettingStoreA.values[5], SettingStoreA.values[6]
            };
        }
        else
        {
            String[] info;
            return info = new String[] {
                "", "", "0"
            };
        }
    }

    /**
     * Builds slot 26 from the count of all links, then one line per link, written as "\n" + title
     * + ":" + url, for each link whose url is non-empty and differs from its title ignoring case.
     * For example, links (A, b) and (C, c) give "2\nA:b": the second link is skipped, but the
     * count stays 2. Null or empty input stores null, which writeRecord saves as empty.
     */
    public final void saveCachedList(PageLink[] pageLinks)
    {
        PageLink[] links = pageLinks;
        String s;
        if (pageLinks == null || links.length == 0)
        {
            s = null;
        }
        else
        {
            StringBuffer buffer = new StringBuffer(links.length * 30);
            buffer.append(String.valueOf(links.length));
            for (int i = 0; i < links.length; i++)
            {
                PageLink pagelink;
                if ((pagelink = links[i]).getUrl() != null && pagelink.getUrl().length() > 0 && !pagelink.getUrl().toLowerCase().equals(pagelink.getTitle().toLowerCase()))
                {
                    buffer.append(new StringBuffer("\n").append(pagelink.getTitle()).append(":").append(pagelink.getUrl()).toString());
                }
            }

            s = buffer.toString();
        }
        String list = s;
        // Slot 27 gets the lowercased server name and slot 25 the current time in milliseconds,
        // and then everything is saved.
        SettingStoreA.values[27] = Navigator.serverName.toLowerCase();
        SettingStoreA.values[26] = list;
        SettingStoreA.values[25] = String.valueOf(System.currentTimeMillis());
        save();
    }

    /**
     * Parses slot 26 with StringSplitter.parseLinks. Returns null when the slot is null or empty,
     * or when parsing throws.
     */
    public static PageLink[] loadCachedList()
    {
        if (SettingStoreA.values[26] != null && SettingStoreA.values[26].length() > 0)
        {
            try
            {
                return StringSplitter.parseLinks(SettingStoreA.values[26]);
            }
            catch (Throwable throwable) { }
        }
        return null;
    }

    /**
     * Slot 32 holds a time compared against l. When it is at or before l, or cannot be parsed,
     * returns false and shows no dialog. Otherwise shows the unlock time, led by slot 31 when that
     * is set, followed by the fee text, and returns true.
     */
    public final boolean showExpiryDialog(long l)
    {
        try
        {
            if (Long.parseLong(SettingStoreA.values[32]) <= l)
            {
                return false;
            }
            String s;
            if (SettingStoreA.values[31] != null && SettingStoreA.values[31].length() > 0)
            {
                s = new StringBuffer(String.valueOf(SettingStoreA.values[31])).append(Strings2.getInstance().unlockAt).append(StringSplitter.formatTime(Long.parseLong(SettingStoreA.values[32]))).toString();
            }
            else
            {
                s = new StringBuffer(String.valueOf(Strings2.getInstance().lockedUntil)).append(" ").append(StringSplitter.formatTime(Long.parseLong(SettingStoreA.values[32]))).toString();
            }
            String message = new StringBuffer(String.valueOf(s)).append(Strings2.getInstance().unlockFee).toString();
            ExpiryCallbackA backAction = new ExpiryCallbackA(this);
            ExpiryCallbackB laterAction = new ExpiryCallbackB(this);
            Navigator.showDialog(message, new String[] {
                Strings2.getInstance().backLabel, Strings2.getInstance().labelLater
            }, new Action[] {
                backAction, laterAction
            }, 1);
            return true;
        }
        catch (Exception ignored)
        {
            return false;
        }
    }

    /**
     * A null name leaves slot 33 unchanged and skips the save.
     */
    public final void setUserName(String s)
    {
        if (s == null)
        {
            return;
        }
        else
        {
            SettingStoreA.values[33] = s;
            save();
            return;
        }
    }

    /**
     * Stores Flags.enabled in slot 45 as "1" or "0".
     */
    public final void saveFlag()
    {
        if (Flags.enabled)
        {
            SettingStoreA.values[45] = "1";
        }
        else
        {
            SettingStoreA.values[45] = "0";
        }

        save();
    }

    public static String getUserName()
    {
        return SettingStoreA.values[33];
    }

    /**
     * Maps slot 37's text "1", "2" or "3" to the same number. Any other text gives 0, and so does
     * a null slot, whose exception is caught.
     */
    public static int getQualityLevel()
    {
        try
        {
            if (SettingStoreA.values[37].equals("1"))
            {
                return 1;
            }
            if (SettingStoreA.values[37].equals("2"))
            {
                return 2;
            }
            if (SettingStoreA.values[37].equals("3"))
            {
                return 3;
            }
        }
        catch (Exception ignored) { }
        return 0;
    }

    /**
     * Returns 1 only when slot 42 is exactly "1". A null slot throws inside the try and gives 0.
     */
    public static int getEnabledFlag()
    {
        try
        {
            if (!SettingStoreA.values[42].equals("1"))
            {
                return 0;
            }
        }
        catch (Exception ignored)
        {
            return 0;
        }
        return 1;
    }

    /**
     * A null folder is stored as the literal text "null", which getLastFolder also returns for an empty
     * slot.
     */
    public final void setLastFolder(String folder)
    {
        if (folder == null)
        {
            SettingStoreA.values[38] = "null";
        }
        else
        {
            SettingStoreA.values[38] = folder;
        }
        save();
    }

    /**
     * Keeps the recent #channels ("a|b|c", newest first) in slot 41.
     */
    public final void saveRecentChats(String s)
    {
        SettingStoreA.values[41] = s;
        save();
    }

    public static String getLastFolder()
    {
        if (SettingStoreA.values[38] == null || SettingStoreA.values[38].length() == 0)
        {
            return "null";
        }
        else
        {
            return SettingStoreA.values[38];
        }
    }

    /**
     * Stores the key in slot 39, or "null" when it is null or empty. Slot 40 gets the lowercased
     * Navigator.deviceKey, or "n" when that is null. getLicenseKey compares slot 40 against the
     * device key.
     */
    public final void setLicenseKey(String s)
    {
        if (s == null || s.length() == 0)
        {
            SettingStoreA.values[39] = "null";
        }
        else
        {
            SettingStoreA.values[39] = s;
        }
        if (Navigator.deviceKey == null)
        {
            SettingStoreA.values[40] = "n";
        }
        else
        {
            SettingStoreA.values[40] = Navigator.deviceKey.toLowerCase();
        }
        save();
    }

    /**
     * Returns slot 39 only when slots 39 and 40 are both set, not "null", and slot 40 equals
     * Navigator.deviceKey ignoring case. For example, slot 40 "ab12" and device key "AB12" match,
     * while a key stored under another device key gives null.
     */
    public static String getLicenseKey()
    {
        if (SettingStoreA.values[39] == null || SettingStoreA.values[39].length() == 0 || SettingStoreA.values[39].equals("null"))
        {
            return null;
        }
        if (SettingStoreA.values[40] == null || SettingStoreA.values[40].length() == 0 || SettingStoreA.values[40].equals("null"))
        {
            return null;
        }
        if (!SettingStoreA.values[40].toLowerCase().equals(Navigator.deviceKey.toLowerCase()))
        {
            return null;
        }
        else
        {
            return SettingStoreA.values[39];
        }
    }

    /**
     * Repeats the static initializer's work.
     */
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("on");
        settingStore = null;
        instance = null;
        storeOpen = false;
        storeExisted = false;
    }

    /**
     * Unlike the initializer, this also clears values. Because instance is cleared too, the next
     * getInstance loads values again.
     */
    public static void staticSuperCleaningRoutine()
    {
        values = null;
        settingStore = null;
        instance = null;
        storeOpen = false;
        storeExisted = false;
    }

    static
    {
        CalraRel.classLoaded("on");
        settingStore = null;
        instance = null;
        storeOpen = false;
        storeExisted = false;
    }
}
