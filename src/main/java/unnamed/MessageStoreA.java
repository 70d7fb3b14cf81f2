/*
 * Caches the newest lines of large chat lists in one record store so they can be read back by
 * name, and keeps a names record beside them. The constructor opens or creates the store and runs
 * load, which either parses the index record into entries or seeds the first two records of an
 * empty store. updateEntries writes one payload per qualifying list and rewrites the index through
 * saveEntries; findEntries reads a payload back and parses its lines. Each store method reopens
 * the store when store is null and closes it in a finally block, so store is null between calls. A
 * caught store failure sets failed, which then stays set for this instance.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

/**
 * Singleton cache over one record store. Record 1 holds the names (754 bytes or more), record 2 the
 * entry index (1804 bytes), and later records hold one 5000-byte payload per cached list. Every
 * payload starts with a 4-byte length written by Bytes.fromInt. Once failed is set, the load and
 * save methods do nothing.
 */
public final class MessageStoreA {

    // VARIABLES
    // *****************************************************************************
    private static MessageStoreA                instance;
    /**
     * Open handle only while a method runs; each method closes it in its finally block and sets it
     * back to null.
     */
    private RecordStore             store;
    /**
     * Index of cached lists, in the order kept in record 2. updateEntries inserts new entries at
     * index 0, so the tail holds the oldest insertion. It stays null when load finds no parsable
     * index.
     */
    private EntryList               entries;
    /**
     * Set by any caught store failure and never cleared. Only a new instance, after
     * staticSuperCleaningRoutine, starts over with it false.
     */
    private boolean                 failed = false;

    static {
        CalraRel.classLoaded("s");
    }


    // CONSTRUCTORS
    // *****************************************************************************

    /**
     * Constructor
     */
    private MessageStoreA() {
        // listRecordStores returns null when the MIDlet owns no record stores; in that case the
        // store is created directly.
        String[] existing = null;

        if ((existing = RecordStore.listRecordStores()) == null) {
            try {
                // Creating a store that did not exist means load sees zero records and seeds
                // records 1 and 2.
                store = RecordStore.openRecordStore("arc_msg_3121", true);
                load();
            } catch (Throwable t) {
                failed = true;
            }

        } else {

            try {

                // The store is opened without create only when its name is in the list, so opening
                // cannot fail merely because it is missing.
                for (int i = 0; i < existing.length; i++) {
                    if (existing[i] != null && existing[i].equals("arc_msg_3121")) {
                        store = RecordStore.openRecordStore("arc_msg_3121", false);

                        // Load entries if needed
                        load();
                        // A store whose index cannot be read is deleted, so the next construction
                        // creates a fresh one.
                        if (failed) RecordStore.deleteRecordStore("arc_msg_3121");
                        // Returning here skips the create path below; load has already closed the
                        // store.
                        return;
                    }
                }

                // Create if don't exists
                store = RecordStore.openRecordStore("arc_msg_3121", true);

                load();

            } catch (Throwable t) {
                // Any failure while opening or loading leaves failed set. The store is then
                // deleted, and an error from that delete, such as a store that was never created,
                // is ignored.
                failed = true;

                try {
                    RecordStore.deleteRecordStore("arc_msg_3121");
                } catch (Throwable ignored) {
                }
            }

        }
    }


    // INIT METHODS
    // *****************************************************************************

    /**
     * Returns the shared instance
     */
    public static MessageStoreA getInstance() {
        // Built on the first call. staticSuperCleaningRoutine clears it, so the next call reruns
        // the constructor and load.
        if (instance == null) {
            instance = new MessageStoreA();
        }

        return instance;
    }


    // CACHE LOAD SYSTEM
    // *****************************************************************************

    /**
     * Load
     */
    private void load() {
        try {
            byte[] data = null;
            int size;

            // A store with records was seeded earlier, so record 2 holds the index. An empty store
            // goes to the else branch and gets seeded.
            if ((size = store.getNumRecords()) > 0) {
                data = store.getRecord(2);

                // The first 4 bytes hold the payload length
                int len = Bytes.toInt(data[0], data[1], data[2], data[3]);

                if (len > 0) {
                    byte[] rec = new byte[len];
                    // Copies only len bytes after the prefix. The zero-filled padding that fills
                    // the rest of the 1804-byte record is left out.
                    System.arraycopy(data, 4, rec, 0, rec.length);
                    String str = null;

                    try {
                        str = new String(rec, 0, rec.length, "UTF-8");
                    } catch (Throwable e) {
                        // Fallback
                        str = new String(rec, 0, rec.length);
                    }

                    // Splits
                    String[] split = null;
                    // The index is a flat list of name|owner|id triples. For example,
                    // "bob|me|3|ann|me|4" becomes two entries with record ids 3 and 4.
                    if ((split = StringSplitter.split(str, "|")) != null) {
                        // A part count that is not a multiple of three leaves entries null instead
                        // of building partial entries.
                        if (split != null && split.length > 0 && split.length % 3 == 0) {

                            // We assume EntryList of 15 length
                            entries = new EntryList(15);

                            for (int i = 0; i < split.length; i += 3) {
                                String name = split[i];
                                String owner = split[i + 1];
                                // A non-numeric id throws, and the outer catch turns this into
                                // failed.
                                int id = Integer.parseInt(split[i + 2]);

                                RecordEntry entry = new RecordEntry();
                                entry.setName(name);
                                entry.setOwner(owner);
                                entry.setRecordId(id);

                                // Apply
                                entries.add(entry);
                            }
                        }
                    }
                }

            } else {
                // Create all records
                byte[] empty = new byte[754];
                // Zero length prefix: later reads see len 0 and treat the record as holding
                // nothing.
                empty[0] = 0;
                empty[1] = 0;
                empty[2] = 0;
                empty[3] = 0;

                // Record Names
                store.addRecord(empty, 0, empty.length);

                empty = new byte[1804];
                empty[0] = 0;
                empty[1] = 0;
                empty[2] = 0;
                empty[3] = 0;

                // Record Entries
                store.addRecord(empty, 0, empty.length);
            }

        } catch (Throwable t) {
            failed = true;

        } finally {

            try {
                // Closing in finally means the constructor always ends with store null, whether
                // load succeeded or failed.
                store.closeRecordStore();
                store = null;
            } catch (Throwable t) {
                // Cannot close
            }
        }
    }


    // CACHE LOAD SYSTEM
    // *****************************************************************************

    /**
     * Load names
     */
    public final String[] loadNames() {
        // Once any store call has failed, this method reads nothing and returns null.
        if (failed)
            return null;

        try {

            if (store == null) {
                // Reopened without create, so this depends on the constructor having created the
                // store.
                store = RecordStore.openRecordStore("arc_msg_3121", false);
            }

            byte[] data = null;
            int size;

            if ((size = store.getNumRecords()) > 0) {
                data = store.getRecord(1);
                // A seeded but never saved record has length 0 and yields null.
                int len = Bytes.toInt(data[0], data[1], data[2], data[3]);

                if (len > 0) {
                    byte[] rec = new byte[len];
                    System.arraycopy(data, 4, rec, 0, rec.length);
                    String str = new String(rec, 0, rec.length, "UTF-8");

                    // Splits
                    String[] split = null;
                    // The first part is the login that saveNames writes ahead of the names. For
                    // example, with login "me", saving {"a","b"} and then loading gives
                    // {"me","a","b"}.
                    if ((split = StringSplitter.split(str, "|")) != null) {
                        return split;
                    }
                }
            }

            return null;

        } catch (Throwable t) {
            failed = true;
            return null;

        } finally {

            try {
                store.closeRecordStore();
                store = null;
            } catch (Throwable t) {}
        }
    }

    /**
     * Save names
     */
    public final void saveNames(String[] names) {
        if (failed)
            return;

        try {

            if (store == null) {
                store = RecordStore.openRecordStore("arc_msg_3121", false);
            }

            // The stored string always begins with the current login, even when names is null.
            String parsed = Navigator.login;
            if (names != null) {

                for (int i = 0; i < names.length; i++) {

                    // The i < 15 test counts indexes, not stored names. Null slots are skipped but
                    // still use up one of the first 15 places.
                    if (names[i] != null && i < 15) {
                        parsed += ("|" + names[i]);
                    }
                }
            }

            byte[] rec = null;
            try {
                rec = parsed.getBytes("UTF-8");

            } catch (Throwable e) {
                // Fallback
                rec = parsed.getBytes();
            }

            // 754 bytes, matching the record seeded by load, or longer for a payload over 750
            // bytes.
            byte[] entry = new byte[754];
            if (rec.length > 750) entry = new byte[rec.length + 4];

            // Bytes.fromInt gives the 4-byte prefix that load, loadNames and findEntries read back
            // with Bytes.toInt.
            byte[] lenB = Bytes.fromInt(rec.length);

            // Write length
            entry[0] = lenB[0];
            entry[1] = lenB[1];
            entry[2] = lenB[2];
            entry[3] = lenB[3];

            // Name
            System.arraycopy(rec, 0, entry, 4, rec.length);

            // Replace
            store.setRecord(1, entry, 0, entry.length);

        } catch (Throwable t) {
            failed = true;

        } finally {

            try {
                store.closeRecordStore();
                store = null;
            } catch (Throwable t) {
                // Cannot close
            }
        }
    }


    // CACHE SYSTEM
    // *****************************************************************************

    /**
     * Update entries
     */
    public final void updateEntries(String[] names) {

        // With archiving switched off, nothing is looked up or written.
        if (!Flags.archiveEnabled) {
            return;
        }

        if (names == null || names.length == 0) {
            return;
        }

        // Sort before pushing
        LineList[] chats = new LineList[names.length];
        for (int i = 0; i < names.length; i++) {
            // find may return null for a name; those slots stay null through the sort and are
            // skipped below.
            chats[i] = Navigator.registry.find(names[i], (short) 0);
        }

        // Sorting runs before nulls are skipped, so the comparator has to accept null LineList
        // slots.
        StringSplitter.sort(chats, new RecordComparator(this));

        // Only the last 15 lists in sorted order are cached. For example, 20 names give start 5,
        // so indexes 5 to 19 are processed.
        int start = 0;
        if (chats.length > 15) {
            start = chats.length - 15;
        }

        // At this point fill caches
        for (int i = start; i < chats.length; i++) {

            if (chats[i] != null && chats[i].items != null) {
                EntryList list = chats[i].items;

                // Only lists with at least 10 items are stored
                if (list.size() >= 10) {
                    String name = chats[i].info.getName();

                    // Only if not failed
                    if (!failed) {

                        try {

                            // The store is reopened for each list because the finally block of the
                            // previous list, and saveEntries, close it and set it to null.
                            if (store == null) {
                                store = RecordStore.openRecordStore("arc_msg_3121", false);
                            }

                            // entries is null when load parsed no index, so the first cached list
                            // starts a new one.
                            if (entries == null) {
                                entries = new EntryList(15);
                            }

                            boolean added = false;
                            byte[] rec = null;

                            // Below 15 entries a new list gets a new record. At 15 the tail entry
                            // and its record are reused instead, so the count stays at 15.
                            if (entries.size() < 15) {

                                // Look if not inside
                                for (int j = 0; j < entries.size(); j++) {
                                    RecordEntry entry = (RecordEntry)entries.get(j);

                                    // Matching ignores case, and new entries are stored
                                    // lowercased, so the same login and name reuse one slot.
                                    if (entry.getOwner().toLowerCase().equals(Navigator.login.toLowerCase()) && entry.getName().toLowerCase().equals(name.toLowerCase())) {
                                        // A matching entry keeps its place in the list; only its
                                        // record content changes.
                                        added = true;

                                        // Update old
                                        rec = buildRecord(chats[i].items, Navigator.login.toLowerCase(), name.toLowerCase());
                                        // A null build, meaning no text or text too large, leaves
                                        // the old record as it was. Because added is true, no new
                                        // entry is made either.
                                        if (rec == null) {
                                            // Empty
                                            break;
                                        }

                                        // A positive id means a record already exists and is
                                        // overwritten in place; otherwise a record is added and
                                        // its new id is kept.
                                        if (entry.getRecordId() > 0) {
                                            store.setRecord(entry.getRecordId(), rec, 0, rec.length);

                                        } else {
                                            entry.setRecordId(store.addRecord(rec, 0, rec.length));
                                        }

                                        // Overwrite
                                        saveEntries();
                                        break;
                                    }
                                }

                                if (!added) {
                                    // Add New

                                    rec = buildRecord(chats[i].items, Navigator.login.toLowerCase(), name.toLowerCase());
                                    if (rec == null) {
                                        // Empty
                                        continue;
                                    }

                                    RecordEntry entry = new RecordEntry();
                                    entry.setOwner(Navigator.login.toLowerCase());
                                    entry.setName(name.toLowerCase());
                                    entry.setRecordId(store.addRecord(rec, 0, rec.length));

                                    // Putting the newest entry at the front makes the tail the
                                    // oldest insertion, which the full branch replaces.
                                    entries.insertAt(entry, 0);
                                    saveEntries();
                                }

                            } else {

                                // Look if not inside
                                for (int j = 0; j < entries.size(); j++) {
                                    RecordEntry entry = (RecordEntry)entries.get(j);

                                    if (entry.getOwner().toLowerCase().equals(Navigator.login.toLowerCase()) && entry.getName().toLowerCase().equals(name.toLowerCase())) {
                                        added = true;

                                        // Update old
                                        rec = buildRecord(chats[i].items, Navigator.login.toLowerCase(), name.toLowerCase());
                                        if (rec == null) {
                                            // Empty
                                            break;
                                        }

                                        if (entry.getRecordId() > 0) {
                                            store.setRecord(entry.getRecordId(), rec, 0, rec.length);

                                        } else {
                                            entry.setRecordId(store.addRecord(rec, 0, rec.length));
                                        }

                                        // Overwrite
                                        saveEntries();
                                        break;
                                    }
                                }

                                // The tail entry is removed before buildRecord runs. If the build
                                // returns null, it goes back at the tail.
                                if (!added) {

                                    // Replace LRU
                                    RecordEntry entry = (RecordEntry)entries.removeAt(entries.size() - 1);

                                    // Build
                                    rec = buildRecord(chats[i].items, Navigator.login.toLowerCase(), name.toLowerCase());
                                    if (rec == null) {
                                        // Empty
                                        entries.add(entry);
                                        continue;
                                    }

                                    if (entry.getRecordId() > 0) {
                                        store.setRecord(entry.getRecordId(), rec, 0, rec.length);

                                    } else {
                                        // If the reused entry had no record yet, a new record is
                                        // added and its id is stored on the entry.
                                        entry.setRecordId(store.addRecord(rec, 0, rec.length));
                                    }

                                    // Add
                                    entry.setOwner(Navigator.login.toLowerCase());
                                    entry.setName(name.toLowerCase());
                                    entries.insertAt(entry, 0);
                                    saveEntries();
                                }
                            }

                        } catch (Throwable t) {
                            // Any store error marks the whole cache as failed; the finally still
                            // tries to close the store.
                            failed = true;

                        } finally {

                            try {
                                store.closeRecordStore();
                                store = null;
                            } catch (Throwable t) {
                                // Cannot close
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Find entries by name
     */
    public final RecordEntry[] findEntries(String name) {

        // Look
        if (entries == null) {
            // There is no failed check here. Lookups work only from the index already in memory
            // and return null when no index was loaded.
            return null;
        }

        for (int i = 0; i < entries.size(); i++) {
            RecordEntry entry = (RecordEntry)entries.get(i);

            // Only the name is compared, ignoring case; the owner is not. The first matching entry
            // that has a record and yields parsed lines is returned.
            if (entry.getName().toLowerCase().equals(name.toLowerCase()) && entry.getRecordId() > 0) {

                try {

                    if (store == null) {
                        store = RecordStore.openRecordStore("arc_msg_3121", false);
                    }

                    // Read a entries
                    byte[] rec = store.getRecord(entry.getRecordId());

                    if (rec != null) {
                        // Decodes exactly len bytes after the prefix, so the zero padding of the
                        // 5000-byte record is left out.
                        int len = Bytes.toInt(rec[0], rec[1], rec[2], rec[3]);
                        String content = null;

                        try {
                            content = new String(rec, 4, len, "UTF-8");

                        } catch (Throwable t) {
                            // Fallback
                            content = new String(rec, 4, len);
                        }

                        // Split entries
                        String[] split = StringSplitter.split(content, "\n");
                        if (split != null && split.length > 0) {
                            RecordEntry[] list = new RecordEntry[split.length];

                            // Interpret
                            for (int j = 0; j < list.length; j++) {

                                // Parse group
                                String[] inner = StringSplitter.splitLimited(split[j], ":", 4);
                                // Lines that do not give four parts leave a null slot in the
                                // returned array.
                                if (inner != null && inner.length == 4) {
                                    String buddy = inner[0];
                                    String owner = inner[1];
                                    // A non-numeric kind throws. failed is then set and the search
                                    // moves on to the next entry.
                                    int kind = Integer.parseInt(inner[2]);
                                    String text = inner[3];

                                    RecordEntry e = new RecordEntry();
                                    e.setName(buddy);
                                    e.setOwner(owner);
                                    e.setType(kind);
                                    e.setText(text);

                                    list[j] = e;
                                }
                            }

                            // Return
                            return list;
                        }
                    }

                } catch (Throwable t) {
                    // A failed read stops later store use, but the loop still checks the remaining
                    // entries.
                    failed = true;

                } finally {

                    try {
                        store.closeRecordStore();
                        store = null;
                    } catch (Throwable t) {
                        // Cannot close
                    }
                }
            }
        }

        return null;
    }


    // INTERNAL SYSTEM
    // *****************************************************************************

    /**
     * Builds the record bytes for a list
     */
    private static byte[] buildRecord(EntryList list, String owner, String name) {
        // Any exception while building gives null, which callers treat like an empty list; failed
        // is not set.
        try {

            if (list != null) {
                String text = null;
                int size = 0;

                // Only the last 50 elements
                int start = ((size = list.size()) < 50) ? 0 : size - 50;
                for (int i = start; i < size; i++) {

                    Element e = (Element)list.get(i);

                    if (e != null) {
                        String[] words = e.parts;
                        int kind = e.kind;

                        String line = null;
                        // Only kinds 0 and 1 produce a line. Each line is
                        // name:owner:kind:parts, with the parts separated by spaces.
                        if (kind == 1 || kind == 0) {

                            // Join the parts
                            for (int j = 0; j < words.length; j++) {
                                // The parts are joined with single spaces, starting from the first
                                // part.
                                if (line == null) {
                                    line = words[j];

                                } else {
                                    line += (" " + words[j]);
                                }
                            }

                            if (text != null) {
                                text += (name + ":" + owner + ":" + kind + ":" + line);
                            } else {
                                text = (name + ":" + owner + ":" + kind + ":" + line);
                            }
                        }
                    }

                    // Line separator
                    if (i < (size - 1) && text != null) {
                        text += "\n";
                    }
                }

                if (text != null && text.length() > 0) {

                    byte[] rec = null;
                    try {
                        rec = text.getBytes("UTF-8");

                    } catch (Throwable t) {
                        // Fallback
                        rec = text.getBytes();
                    }

                    // Payloads over 4996 bytes return null, because 4996 plus the 4-byte prefix
                    // exactly fills the 5000-byte record.
                    if (rec.length > 4996) {
                        return null;
                    }

                    // Every payload record has the same size, so setRecord over an existing id
                    // always writes 5000 bytes.
                    byte[] entry = new byte[5000];

                    byte[] lenB = Bytes.fromInt(rec.length);
                    entry[0] = lenB[0];
                    entry[1] = lenB[1];
                    entry[2] = lenB[2];
                    entry[3] = lenB[3];

                    // Payload
                    System.arraycopy(rec, 0, entry, 4, rec.length);

                    // Return
                    return entry;
                }
            }

            return null;

        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Save entries
     */
    private void saveEntries() {
        // After a failure, the index record is not touched.
        if (failed) {
            return;
        }

        // An empty or missing index is never written, so record 2 keeps its previous content.
        if (entries == null || entries.size() == 0) {
            return;
        }

        try {

            if (store == null) {
                store = RecordStore.openRecordStore("arc_msg_3121", false);
            }

            // Save entries
            RecordEntry oldentry = (RecordEntry)entries.get(0);
            // Written as name|owner|id triples joined by "|", the layout load parses. For example,
            // ("bob","me",3) becomes "bob|me|3".
            String build = (oldentry.getName() + "|" + oldentry.getOwner() + "|" + oldentry.getRecordId());
            for (int i = 1; i < entries.size(); i++) {
                oldentry = (RecordEntry)entries.get(i);
                build += ("|" + oldentry.getName() + "|" + oldentry.getOwner() + "|" + oldentry.getRecordId());
            }

            // Build
            byte[] rec = null;
            try {
                rec = build.getBytes("UTF-8");

            } catch (Throwable t) {
                // Fallback
                rec = build.getBytes();
            }

            // The size is fixed to match the seeded record 2. A payload over 1800 bytes does not
            // fit, so arraycopy throws and failed is set.
            byte[] entry = new byte[1804];

            byte[] lenB = Bytes.fromInt(rec.length);
            entry[0] = lenB[0];
            entry[1] = lenB[1];
            entry[2] = lenB[2];
            entry[3] = lenB[3];

            // Payload
            System.arraycopy(rec, 0, entry, 4, rec.length);

            // Write to entries records
            store.setRecord(2, entry, 0, entry.length);

        } catch (Throwable t) {
            failed = true;

        } finally {

            try {
                store.closeRecordStore();
                store = null;
            } catch (Throwable t) {
                // Cannot close
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("s");
    }

    /**
     * Drops the shared instance, so the next getInstance reopens the store, rereads the index and
     * starts with failed false.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
