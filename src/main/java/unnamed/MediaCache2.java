/*
 * Keeps up to 30 named media blobs in the RMS record store "cached_media_312", along with a saved
 * list of host names. Record 1 holds the pipe-joined names and record 2 holds the pipe-joined
 * name|size|recordId index, each after a 4-byte length. Every other record holds one item's data
 * padded to 30720 bytes. The single instance loads both header records once in its constructor and
 * keeps the index in memory, most recently used first. It rewrites record 1 or 2 after changes.
 * Methods that touch RMS open the store when it is null and usually close it again before
 * returning.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

/**
 * RMS based cache for media.
 */
public final class MediaCache2 {
    /**
     * Created on the first getInstance call; staticSuperCleaningRoutine clears it so the next call
     * reloads from RMS.
     */
    private static MediaCache2 instance;
    /**
     * Pipe-joined copy of the initial names, built in the constructor and written to record 1 only
     * when a new store is created.
     */
    private String defaults = "";
    /**
     * In-memory index, most recently used first and capped at 30. It stays null until loadStore
     * reads a non-empty index or storeEntry creates it.
     */
    private EntryList entries;
    /**
     * Set by RMS failures; afterwards storeEntry, markCached and readEntry return at once, and
     * nothing in this class clears it.
     */
    private boolean failed = false;
    /**
     * Starts as the same array object as ServerConfig.gatewayHosts, not a copy, so the swap in
     * addName also reorders that array until this field is replaced. It may become null after
     * loadStore, and getNames then falls back.
     */
    private String[] names = ServerConfig.gatewayHosts;
    /**
     * Open only during an operation; methods set it back to null after closing so the next call
     * reopens it.
     */
    private RecordStore store;

    static {
        // Passes the same tag as staticClinitSuperClone.
        CalraRel.classLoaded("iy");
    }

    private MediaCache2() {
        // Needs at least one element in ServerConfig.gatewayHosts, since index 0 is read
        // unconditionally. For {"a","b","c"} the loop below yields "a|b|c".
        this.defaults = this.names[0];

        int i;
        // Build pipe-separated default string from defaults array
        for (i = 1; i < this.names.length; ++i) {
            this.defaults = this.defaults + "|" + this.names[i];
        }

        // MIDP returns null when the suite owns no record stores, so this branch creates the store
        // with the create flag set.
        String[] storeNames = RecordStore.listRecordStores();
        if (storeNames == null) {
            try {
                this.store = RecordStore.openRecordStore("cached_media_312", true);
                this.loadStore();
            } catch (Throwable ex) {
                this.failed = true;
            }
        } else {
            boolean found_312 = false;

            try {
                for (i = 0; i < storeNames.length; ++i) {
                    if (storeNames[i] != null) {
                        // The older store name is deleted whenever the loop reaches it before the
                        // current one.
                        if (storeNames[i].equals("cached_media")) {
                            // Try to delete old "cached_media" store
                            try {
                                RecordStore.deleteRecordStore("cached_media");
                            } catch (Throwable ex) {
                                // Ignore deletion errors
                            }
                        } else if (storeNames[i].equals("cached_media_312")) {
                            // Opened without create because the listing shows it exists; loadStore
                            // then reads records 1 and 2.
                            this.store = RecordStore.openRecordStore("cached_media_312", false);
                            found_312 = true;
                            this.loadStore();
                            // Stops scanning, so names later in the listing are not examined.
                            break;
                        }
                    }
                }

                // Covers a listing that had other stores but not this one; the new store is empty,
                // so loadStore writes the two header records.
                if (!found_312) {
                    this.store = RecordStore.openRecordStore("cached_media_312", true);
                    this.loadStore();
                }
            } catch (Throwable ex) {
                this.failed = true;
                try {
                    // Removing the store means a later construction starts from an empty store
                    // rather than the one that failed.
                    RecordStore.deleteRecordStore("cached_media_312");
                } catch (Throwable ex2) {
                    // Ignore
                }
            }
        }

    }

    /**
     * Reads records 1 and 2 of an existing store, or writes them to a new one, then closes the
     * store. A new store's first two addRecord calls return ids 1 and 2, which is why the other
     * methods read names from 1 and the index from 2.
     */
    private void loadStore() {
        try {
            int numRecords = this.store.getNumRecords();
            if (numRecords > 0) {
                try {
                    // Load names from record 1
                    byte[] nameRecData = this.store.getRecord(1);
                    try {
                        // A zero or negative length clears the names, so getNames falls back to
                        // ServerConfig.gatewayHosts.
                        int len = Bytes.toInt(nameRecData[0], nameRecData[1], nameRecData[2], nameRecData[3]);
                        if (len > 0) {
                            byte[] strBytes = new byte[len];
                            // A length larger than the record makes arraycopy throw, and the catch
                            // below then keeps the names unchanged.
                            System.arraycopy(nameRecData, 4, strBytes, 0, strBytes.length);
                            String namesStr = new String(strBytes, 0, strBytes.length, "UTF-8");
                            // Example: "a|b" gives the two names a and b.
                            String[] parsed = StringSplitter.split(namesStr, "|");
                            if (parsed != null && parsed.length > 0) {
                                this.names = parsed;
                                // If any name has four dot-separated parts that are not all
                                // numbers, the whole list is dropped.
                                if (!validate(this.names)) {
                                    this.names = null;
                                }
                            }
                        } else {
                            this.names = null;
                        }
                    } catch (Throwable ex) {
                        // Keep the current names
                    }

                    // Load entry index from record 2
                    byte[] indexRecData = this.store.getRecord(2);
                    if (indexRecData != null) {
                        // Same layout as record 1: a 4-byte length, then that many bytes of text.
                        int len = Bytes.toInt(indexRecData[0], indexRecData[1], indexRecData[2], indexRecData[3]);
                        if (len > 0) {
                            byte[] entryBytes = new byte[len];
                            System.arraycopy(indexRecData, 4, entryBytes, 0, entryBytes.length);
                            // Like record 1, this is decoded as UTF-8, as storeEntry writes it.
                            String entryIndex = new String(entryBytes, 0, entryBytes.length, "UTF-8");
                            String[] parts = StringSplitter.split(entryIndex, "|");
                            if (parts != null && parts.length >= 3) {
                                // Integer division drops leftover fields, so 7 parts give 2
                                // entries and ignore the seventh. Example: "song|1200|3|pic|800|4"
                                // gives song (size 1200, record 3) and pic (size 800, record 4).
                                int numEntries = parts.length / 3;
                                this.entries = new EntryList(30);

                                // Reads at most 30 entries. A non-numeric size or record id throws
                                // into the catch below, which keeps the entries added before it.
                                for (int i = 0; i < numEntries && i < 30; ++i) {
                                    MediaItem entry = new MediaItem();
                                    String name = parts[i * 3];
                                    String sizeStr = parts[i * 3 + 1];
                                    String recIdStr = parts[i * 3 + 2];
                                    entry.setName(name);
                                    entry.setSize(Integer.parseInt(sizeStr));
                                    entry.setRecordId(Integer.parseInt(recIdStr));
                                    this.entries.addElement(entry);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Error reading records or parsing entry index
                }
            } else {
                // New store - initialize records
                try {
                    // The store has no records, so it was just created; this writes the names
                    // header and an empty index.
                    byte[] defaultBytes = this.defaults.getBytes("UTF-8");
                    if (defaultBytes == null || defaultBytes.length == 0) {
                        defaultBytes = this.defaults.getBytes();
                    }

                    // Write names to record 1 (up to 500 bytes)
                    byte[] nameRecord = new byte[500];
                    // The defaults must fit in 496 bytes after the 4-byte length, or arraycopy
                    // throws and the fallback below runs.
                    byte[] nameLenBytes = Bytes.fromInt(defaultBytes.length);
                    nameRecord[0] = nameLenBytes[0];
                    nameRecord[1] = nameLenBytes[1];
                    nameRecord[2] = nameLenBytes[2];
                    nameRecord[3] = nameLenBytes[3];
                    System.arraycopy(defaultBytes, 0, nameRecord, 4, defaultBytes.length);
                    // First record of a new store, id 1.
                    this.store.addRecord(nameRecord, 0, nameRecord.length);

                    // Write empty entry index to record 2 (up to 1504 bytes)
                    byte[] emptyIndex = new byte[1504];
                    emptyIndex[0] = 0;
                    emptyIndex[1] = 0;
                    emptyIndex[2] = 0;
                    emptyIndex[3] = 0;
                    // Second record, id 2; a zero length means loadStore builds no entries from
                    // it.
                    this.store.addRecord(emptyIndex, 0, emptyIndex.length);
                } catch (Throwable ex) {
                    // Fallback initialization
                    byte[] defaultBytes = this.defaults.getBytes();
                    byte[] nameRecord = new byte[500];
                    byte[] nameLenBytes = Bytes.fromInt(defaultBytes.length);
                    nameRecord[0] = nameLenBytes[0];
                    nameRecord[1] = nameLenBytes[1];
                    nameRecord[2] = nameLenBytes[2];
                    nameRecord[3] = nameLenBytes[3];
                    System.arraycopy(defaultBytes, 0, nameRecord, 4, defaultBytes.length);
                    this.store.addRecord(nameRecord, 0, nameRecord.length);

                    byte[] emptyIndex = new byte[1504];
                    emptyIndex[0] = 0;
                    emptyIndex[1] = 0;
                    emptyIndex[2] = 0;
                    emptyIndex[3] = 0;
                    this.store.addRecord(emptyIndex, 0, emptyIndex.length);
                }
            }
        } catch (Throwable ex) {
            this.failed = true;
        } finally {
            try {
                // Closing here means every later method must reopen the store, which each does
                // when store is null.
                this.store.closeRecordStore();
                this.store = null;
            } catch (Throwable ex) {
                // Ignore
            }
        }
    }

    /**
     * Adds or refreshes an entry by name and moves it to the front of the index, writing its data
     * to its own record and then rewriting record 2. Data over 30720 bytes is not written, but the
     * entry is still indexed with record id -1. containsEntry finds such an entry, while readEntry
     * returns null for it.
     */
    public final void storeEntry(MediaItem entry) {
        try {
            if (this.failed) {
                return;
            }

            // Stays -1 when no data record is written, which readEntry treats as no stored data.
            int recordId = -1;

            // Open store if needed
            try {
                if (this.store == null) {
                    // Opened without create because the constructor has already made the store;
                    // failure here disables the cache.
                    this.store = RecordStore.openRecordStore("cached_media_312", false);
                }
            } catch (Throwable ex) {
                this.failed = true;
                return;
            }

            if (this.entries == null) {
                this.entries = new EntryList(30);
            }

            // Entry already cached: store its data if it has no record yet and move it to the front
            for (int i = 0; i < this.entries.size(); ++i) {
                MediaItem existing = (MediaItem) this.entries.elementAt(i);
                if (entry.getName().equals(existing.getName())) {
                    // Only an entry with no data record gets one; an entry that already has data
                    // keeps its old record unchanged.
                    if (existing.getRecordId() <= 0) {
                        try {
                            if (entry.getData().length <= 30720) {
                                byte[] padded = padRecord(entry.getData());
                                existing.setRecordId(this.store.addRecord(padded, 0, padded.length));
                            }
                        } catch (Throwable ex) {
                            this.failed = true;
                        }
                        // In this path the store is closed only when a write was attempted;
                        // otherwise it stays open.
                        try {
                            this.store.closeRecordStore();
                            this.store = null;
                        } catch (Throwable ex) {
                            // Ignore
                        }
                    }
                    // Returns before record 2 is rewritten, so the new order and any new record id
                    // stay in memory only, until a later storeEntry saves the index.
                    this.entries.removeElementAt(i);
                    this.entries.insertElementAt(existing, 0);
                    return;
                }
            }

            // At 30 entries the last one, the least recently used, is evicted, and its data record
            // is reused when it has one.
            if (this.entries.size() >= 30) {
                // At capacity - replace oldest entry
                if (!this.failed) {
                    MediaItem oldest = (MediaItem) this.entries.elementAt(this.entries.size() - 1);
                    int oldRecordId = oldest.getRecordId();
                    if (oldRecordId > 0) {
                        try {
                            if (entry.getData().length <= 30720) {
                                byte[] padded = padRecord(entry.getData());
                                // Overwrites the evicted entry's record in place, so the new data
                                // takes that record id instead of adding a record.
                                this.store.setRecord(oldRecordId, padded, 0, padded.length);
                                recordId = oldRecordId;
                            }
                        } catch (Throwable ex) {
                            // A write failure leaves the index unchanged and returns without
                            // closing the store.
                            return;
                        }
                    } else {
                        try {
                            if (entry.getData().length <= 30720) {
                                byte[] padded = padRecord(entry.getData());
                                recordId = this.store.addRecord(padded, 0, padded.length);
                            }
                        } catch (Throwable ex) {
                            return;
                        }
                    }
                }

                this.entries.removeElementAt(this.entries.size() - 1); // Remove oldest
                // The indexed entry copies only the name and size; the caller's data bytes are not
                // kept in memory.
                MediaItem newEntry = new MediaItem();
                newEntry.setName(entry.getName());
                newEntry.setSize(entry.getSize());
                newEntry.setRecordId(recordId);
                this.entries.insertElementAt(newEntry, 0);
            } else {
                // Under capacity - add new entry
                if (!this.failed) {
                    try {
                        if (entry.getData().length <= 30720) {
                            byte[] padded = padRecord(entry.getData());
                            recordId = this.store.addRecord(padded, 0, padded.length);
                        }
                    } catch (Throwable ex) {
                        // The entry is still indexed with id -1, and failed makes every later
                        // storeEntry call return early.
                        recordId = -1;
                        this.failed = true;
                    }
                }

                MediaItem newEntry = new MediaItem();
                newEntry.setName(entry.getName());
                newEntry.setSize(entry.getSize());
                newEntry.setRecordId(recordId);
                this.entries.insertElementAt(newEntry, 0);
            }

            // Save updated entry index
            try {
                if (this.entries.size() > 0) {
                    MediaItem first = (MediaItem) this.entries.elementAt(0);
                    // Each entry adds three fields, so two entries give for example
                    // "a|10|3|b|20|-1". A name containing "|" would shift the fields that
                    // loadStore reads back.
                    String indexStr = String.valueOf(first.getName()) + "|" + first.getSize() + "|" + first.getRecordId();

                    for (int i = 1; i < this.entries.size(); ++i) {
                        MediaItem e = (MediaItem) this.entries.elementAt(i);
                        indexStr = String.valueOf(indexStr) + "|" + e.getName() + "|" + e.getSize() + "|" + e.getRecordId();
                    }

                    byte[] indexBytes;
                    try {
                        indexBytes = indexStr.getBytes("UTF-8");
                    } catch (Throwable ex) {
                        indexBytes = indexStr.getBytes();
                    }

                    if (indexBytes != null) {
                        // The index record is 1504 bytes, or longer for an index string over 1500
                        // bytes.
                        byte[] indexRecord = new byte[1504];
                        // Example: a 1600-byte index gives a 1604-byte record, while an index of
                        // up to 1500 bytes is zero-padded to 1504.
                        if (indexBytes.length > 1500) indexRecord = new byte[indexBytes.length + 4];
                        byte[] lenBytes = Bytes.fromInt(indexBytes.length);
                        indexRecord[0] = lenBytes[0];
                        indexRecord[1] = lenBytes[1];
                        indexRecord[2] = lenBytes[2];
                        indexRecord[3] = lenBytes[3];
                        System.arraycopy(indexBytes, 0, indexRecord, 4, indexBytes.length);
                        // Replaces the index record. A failure here is ignored, so the in-memory
                        // order can differ from record 2.
                        this.store.setRecord(2, indexRecord, 0, indexRecord.length);
                    }
                }
            } catch (Throwable ex) {
                // Ignore index save errors
            }

            try {
                this.store.closeRecordStore();
                this.store = null;
            } catch (Throwable ex) {
                // Ignore
            }
        } catch (Throwable ex) {
            // Anything not caught above disables the cache.
            this.failed = true;
        }
    }

    /**
     * Searches the in-memory index only. It ignores failed, does not reorder entries, and also
     * counts entries whose data was never written.
     */
    public final boolean containsEntry(String name) {
        try {
            if (this.entries == null) {
                return false;
            }
            for (int i = 0; i < this.entries.size(); ++i) {
                MediaItem entry = (MediaItem) this.entries.elementAt(i);
                if (entry.getName().equals(name)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable ex) {
            return false;
        }
    }

    /**
     * Flags each item whose name is in the index. Items not found keep their current cached flag,
     * since nothing here sets it to false. A null item throws into the catch and stops the
     * remaining items.
     */
    public final void markCached(MediaItem[] items) {
        if (this.failed) {
            return;
        }
        try {
            if (items != null && this.entries != null) {
                for (int i = 0; i < items.length; ++i) {
                    for (int j = 0; j < this.entries.size(); ++j) {
                        MediaItem entry = (MediaItem) this.entries.elementAt(j);
                        if (items[i].getName().equals(entry.getName())) {
                            items[i].setCached(true);
                        }
                    }
                }
            }
        } catch (Throwable ex) {
            // Ignore
        }
    }

    /**
     * Returns the stored bytes for a name and moves it to the front of the in-memory index; the
     * new order is not written to record 2 here.
     */
    public final byte[] readEntry(String name) {
        if (this.failed)
            return null;
        if (this.entries == null)
            return null;

        try {
            for (int i = 0; i < this.entries.size(); ++i) {
                MediaItem entry = (MediaItem) this.entries.elementAt(i);
                if (entry.getName().equals(name)) {
                    // Move to front (MRU)
                    this.entries.removeElementAt(i);
                    this.entries.insertElementAt(entry, 0);

                    int recordId = entry.getRecordId();
                    // Ids of 1 and below, including -1 for entries without data, return null
                    // without opening the store.
                    if (recordId > 1) {
                        try {
                            if (this.store == null) {
                                this.store = RecordStore.openRecordStore("cached_media_312", false);
                            }

                            byte[] data = this.store.getRecord(recordId);
                            // Data records are padded to 30720 bytes, so size gives the real
                            // length. For example, size 1000 returns the first 1000 bytes of a
                            // 30720-byte record.
                            if (data.length == entry.getSize()) {
                                return data;
                            }

                            // Trim to actual size
                            byte[] trimmed = new byte[entry.getSize()];
                            System.arraycopy(data, 0, trimmed, 0, trimmed.length);
                            return trimmed;
                        } catch (Throwable ex) {
                            // Error reading record
                        } finally {
                            // Runs before the value reaches the caller, so the store is closed
                            // after every read attempt. If opening failed, store is null and the
                            // exception from closing is ignored.
                            try {
                                this.store.closeRecordStore();
                                this.store = null;
                            } catch (Throwable ex) {
                                // Ignore
                            }
                        }
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable ex) {
            // Only failures outside the record read reach here; a failed record read returns null
            // but leaves the cache enabled.
            this.failed = true;
            return null;
        }
    }

    public static MediaCache2 getInstance() {
        if (instance == null) {
            // The first call runs the constructor, which opens RMS and loads the index.
            instance = new MediaCache2();
        }
        return instance;
    }

    /**
     * Closes the cache's record store when the MIDlet ends.
     */
    public static void close() {
        // store is normally null between operations, so this only closes a store that some path
        // left open; the field is not reset to null.
        if (instance != null && instance.store != null) {
            try {
                instance.store.closeRecordStore();
            } catch (Throwable ex) {
            }
        }
    }

    public final String[] getNames() {
        // names becomes null when loadStore finds a zero length or a failed validation.
        if (this.names == null || this.names.length == 0) {
            return ServerConfig.gatewayHosts;
        }
        return this.names;
    }

    /**
     * Checks only names with exactly four dot-separated parts: four numeric parts pass, "a.b"
     * passes unchecked, and four parts with a non-number fail.
     */
    private static boolean validate(String[] names) {
        try {
            for (int i = 0; i < names.length; ++i) {
                String name = names[i];
                String[] parts = StringSplitter.splitLimit(name, ".", -1);
                if (parts != null && parts.length == 4) {
                    // Verify each part is a number
                    for (int j = 0; j < parts.length; ++j) {
                        Integer.parseInt(parts[j]);
                    }
                }
            }
            return true;
        } catch (Throwable ex) {
            return false;
        }
    }

    /**
     * An existing name is moved to the front by swapping it with index 0, so {a,b,c} with c
     * becomes {c,b,a}. A new name is prepended, so {a,b} with d becomes {d,a,b}. Either way the
     * list is then saved to record 1.
     */
    public final void addName(String newName) {
        if (newName == null) {
            return;
        }

        if (this.names != null && this.names.length > 0) {
            // Check if name already exists
            for (int i = 0; i < this.names.length; ++i) {
                if (newName.equals(this.names[i])) {
                    // Move to front
                    String temp = this.names[i];
                    // The swap writes into the current array, which may be
                    // ServerConfig.gatewayHosts itself.
                    this.names[i] = this.names[0];
                    this.names[0] = temp;
                    this.saveNames(this.names);
                    return;
                }
            }

            // Prepend new name
            String[] newNames = new String[this.names.length + 1];
            newNames[0] = newName;
            System.arraycopy(this.names, 0, newNames, 1, this.names.length);
            this.names = newNames;
        } else {
            this.names = new String[] { newName };
        }

        this.saveNames(this.names);
    }

    /**
     * Writes the names to record 1. A null or empty array, or any null element, returns before the
     * store is opened.
     */
    private void saveNames(String[] names) {
        if (names == null || names.length == 0)
            return;

        // Validate names
        for (int i = 0; i < names.length; ++i) {
            if (names[i] == null)
                return;
        }

        try {
            if (this.store == null) {
                this.store = RecordStore.openRecordStore("cached_media_312", false);
            }

            // Build pipe-separated string
            String namesStr = names[0];
            for (int i = 1; i < names.length; ++i) {
                namesStr = String.valueOf(namesStr) + "|" + names[i];
            }

            // Convert to bytes
            byte[] strBytes;
            try {
                strBytes = namesStr.getBytes("UTF-8");
            } catch (Throwable ex) {
                strBytes = namesStr.getBytes();
            }

            // Write to record 1
            byte[] nameRecord = new byte[500];
            // Example: 600 bytes of names give a 604-byte record. Up to 496 bytes fit the fixed
            // 500-byte record that loadStore creates.
            if (strBytes.length > 496) nameRecord = new byte[strBytes.length + 4];
            byte[] lenBytes = Bytes.fromInt(strBytes.length);
            nameRecord[0] = lenBytes[0];
            nameRecord[1] = lenBytes[1];
            nameRecord[2] = lenBytes[2];
            nameRecord[3] = lenBytes[3];
            System.arraycopy(strBytes, 0, nameRecord, 4, strBytes.length);
            this.store.setRecord(1, nameRecord, 0, nameRecord.length);

            // Assigned only after a successful write.
            this.names = names;
        } catch (Throwable ex) {
            // Ignore save errors
        } finally {
            try {
                this.store.closeRecordStore();
                this.store = null;
            } catch (Throwable ex) {
                // Ignore
            }
        }
    }

    /**
     * Zero-fills to exactly 30720 bytes, so 1000 bytes become a 30720-byte array whose last 29720
     * bytes are zero. Data already 30720 long is returned as the same array.
     */
    private static byte[] padRecord(byte[] data) {
        // The maximum record size is 30720 (30 * 1024)
        final int MAX_SIZE = 30720;
        if (data.length > MAX_SIZE) {
            return null;
        }
        if (data.length == MAX_SIZE) {
            return data;
        }
        // Pad to full record size
        byte[] result = new byte[MAX_SIZE];
        System.arraycopy(data, 0, result, 0, data.length);
        return result;
    }

    public static void staticClinitSuperClone() {
        // Repeats the static initializer's call.
        CalraRel.classLoaded("iy");
    }

    public static void staticSuperCleaningRoutine() {
        // Drops the singleton without closing its store; the next getInstance builds a new cache
        // and reloads it from RMS.
        instance = null;
    }
}
