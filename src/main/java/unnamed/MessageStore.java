/*
 * Keeps a list of saved strings and per-room chat histories in one MIDP record store, and rebuilds
 * an in-memory index of those histories when the singleton is first created. Record 1 holds the
 * strings that saveStrings writes and loadStrings reads. Record 2 holds the index that load parses
 * into `entries` and saveEntries rewrites. Later records hold one encoded history each, written by
 * addRecent and read by loadEntries. Each method opens the store on demand when `store` is null
 * and closes it in a finally block, setting `store` back to null. A caught error sets `failed`,
 * which stops the saving and loading paths until staticSuperCleaningRoutine drops the instance.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

public final class MessageStore {

    /**
     * Holds an open handle only between an open call and the finally block that closes it. It is
     * null otherwise, and each method uses that null to decide whether to reopen the store.
     */
    private RecordStore store;
    /**
     * Caps the saved strings and index entries at 15, and sets the default record sizes: 15*50+4 =
     * 754 bytes for record 1 and 15*120+4 = 1804 bytes for record 2.
     */
    private static final int RECENT_LIMIT = 15;

    /**
     * Index of stored histories, with the most recently written entry first. It stays null when
     * the store had no valid index, until addRecent creates it.
     */
    private ObjectList entries;
    private static MessageStore instance;
    /**
     * Sticky error flag: any caught Throwable sets it, and nothing on this instance clears it.
     */
    private boolean failed = false;

    static {
        // Runs at class initialization; staticClinitSuperClone makes the same call.
        CalraRel.classLoaded("bjn");
    }

    /**
     * Opens or creates the store and calls load, which closes it again before the constructor
     * returns.
     */
    private MessageStore() {
        boolean found = false;
        // RecordStore.listRecordStores returns null when the MIDlet suite owns no stores, so in
        // that case the store is created directly without searching.
        String[] stores = RecordStore.listRecordStores();
        if (stores == null) {
            try {
                store = RecordStore.openRecordStore("arc_msg_3121", true);
                load();
            } catch (Throwable e) {
                failed = true;
            }
            return;
        }
        try {
            for (int i = 0; i < stores.length; i++) {
                if (stores[i] != null && stores[i].equals("arc_msg_3121")) {
                    // Opened without create because the name was found in the listing. If load
                    // fails here, the whole store is deleted so a later instance starts from fresh
                    // records.
                    store = RecordStore.openRecordStore("arc_msg_3121", false);
                    load();
                    if (failed) RecordStore.deleteRecordStore("arc_msg_3121");
                    found = true;
                    break;
                }
            }
            // No store with this name exists yet, so it is created and load writes the two initial
            // records.
            if (!found) {
                store = RecordStore.openRecordStore("arc_msg_3121", true);
                load();
            }
        } catch (Throwable e) {
            // On any error the store is deleted, so a new instance built after
            // staticSuperCleaningRoutine recreates it from scratch.
            failed = true;
            try {
                RecordStore.deleteRecordStore("arc_msg_3121");
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Creates the single instance on the first call. A failed construction still yields an
     * instance, only with `failed` set.
     */
    public static MessageStore getInstance() {
        if (instance == null) {
            instance = new MessageStore();
        }
        return instance;
    }

    // Record 1 holds the saved strings, record 2 the entry index; each record starts with a 4-byte length.
    private void load() {
        try {
            // A store that has records is treated as already set up, and only its index is read.
            // An empty store gets its two fixed-size records created below.
            int count = store.getNumRecords();
            String data;
            if (count > 0) {
                byte[] bytes = store.getRecord(2);
                int len = DeviceInfo.combineInt(bytes[0], bytes[1], bytes[2], bytes[3]);
                if (len > 0) {
                    byte[] dataBytes = new byte[len];
                    System.arraycopy(bytes, 4, dataBytes, 0, dataBytes.length);
                    try {
                        // If decoding as UTF-8 throws, the platform default charset is used
                        // instead.
                        data = new String(dataBytes, 0, dataBytes.length, "UTF-8");
                    } catch (Throwable e) {
                        data = new String(dataBytes, 0, dataBytes.length);
                    }
                    // The index is a flat list of name|owner|recordId triples, where recordId is the record
                    // id of that room's history. If the count is not a multiple of 3, the whole
                    // index is ignored and `entries` stays null.
                    String[] parts = TextUtil.split(data, "|");
                    if (parts != null && parts.length > 0 && parts.length % 3 == 0) {
                        entries = new ObjectList(RECENT_LIMIT);
                        for (int i = 0; i < parts.length; i += 3) {
                            String name = parts[i];
                            String owner = parts[i + 1];
                            // A non-numeric id throws and is caught below, setting `failed`; in
                            // the constructor's found-store path that leads to the store being
                            // deleted.
                            int recordId = Integer.parseInt(parts[i + 2]);
                            RecordEntryB entry = new RecordEntryB();
                            entry.setName(name);
                            entry.setOwner(owner);
                            entry.setRecordId(recordId);
                            entries.add(entry);
                        }
                    }
                }
                return;
            }

            // In a new store, MIDP assigns record ids from 1 upward, so this add becomes record 1
            // and the next becomes record 2, the ids used elsewhere. Both records start with a
            // zero length prefix, which readers treat as empty.
            byte[] bytes = new byte[RECENT_LIMIT * 50 + 4];
            bytes[0] = 0;
            bytes[1] = 0;
            bytes[2] = 0;
            bytes[3] = 0;
            store.addRecord(bytes, 0, bytes.length);
            bytes = new byte[RECENT_LIMIT * 120 + 4];
            bytes[0] = 0;
            bytes[1] = 0;
            bytes[2] = 0;
            bytes[3] = 0;
            store.addRecord(bytes, 0, bytes.length);
            return;
        } catch (Throwable t) {
            failed = true;
            return;
        } finally {
            try {
                // Closing here is why each later method reopens the store before use.
                store.closeRecordStore();
                store = null;
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Returns the "|"-separated fields of record 1, whose first field is the user name that
     * saveStrings prepended. Returns null when failed, when the store has no records, when the
     * stored length is zero, or on error, which also sets failed.
     */
    public final String[] loadStrings() {
        if (failed) return null;
        String data;
        try {
            if (store == null) {
                store = RecordStore.openRecordStore("arc_msg_3121", false);
            }
            int count = store.getNumRecords();
            if (count <= 0) return null;

            byte[] bytes = store.getRecord(1);
            int len = DeviceInfo.combineInt(bytes[0], bytes[1], bytes[2], bytes[3]);
            if (len <= 0) return null;

            byte[] dataBytes = new byte[len];
            System.arraycopy(bytes, 4, dataBytes, 0, dataBytes.length);
            // Unlike load, there is no default-charset fallback here, so a decoding error ends in
            // the catch and sets failed.
            data = new String(dataBytes, 0, dataBytes.length, "UTF-8");
            String[] parts = TextUtil.split(data, "|");
            return parts;
        } catch (Throwable t) {
            failed = true;
            return null;
        } finally {
            try {
                store.closeRecordStore();
                store = null;
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Writes AppState.currentUser, followed by at most RECENT_LIMIT non-null strings, all joined
     * by "|". The result goes into record 1 as a 754-byte record, or a longer one when it needs more.
     */
    public final void saveStrings(String[] strings) {
        if (failed) return;
        try {
            if (store == null) {
                store = RecordStore.openRecordStore("arc_msg_3121", false);
            }
            String data = AppState.currentUser;
            if (strings != null) {
                // Null elements are skipped but still count toward the limit. With 20 input
                // strings, only indices 0 to 14 are considered.
                for (int i = 0; i < strings.length && i < RECENT_LIMIT; i++) {
                    if (strings[i] != null) {
                        data = data + "|" + strings[i];
                    }
                }
            }
            byte[] raw;
            try {
                raw = data.getBytes("UTF-8");
            } catch (Throwable e) {
                raw = data.getBytes();
            }
            byte[] record = new byte[RECENT_LIMIT * 50 + 4];
            // Example: 800 bytes of text exceed 750, so the record becomes 804 bytes. 300 bytes
            // would still use the 754-byte record, with zero padding after the text.
            if (raw.length > RECENT_LIMIT * 50) record = new byte[raw.length + 4];
            byte[] lengthBytes = DeviceInfo.intToBytes(raw.length);
            record[0] = lengthBytes[0];
            record[1] = lengthBytes[1];
            record[2] = lengthBytes[2];
            record[3] = lengthBytes[3];
            System.arraycopy(raw, 0, record, 4, raw.length);
            store.setRecord(1, record, 0, record.length);
        } catch (Throwable t) {
            failed = true;
        } finally {
            try {
                store.closeRecordStore();
                store = null;
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Builds a room for each name through AppState.roomFactory and sorts the rooms with
     * ItemComparator. It then stores the history of each of the last 15 sorted rooms that has at
     * least 10 records, updating the index after each write. Does nothing when
     * FlagsB.recentEnabled is off or no names are given.
     */
    public final void addRecent(String[] names) {
        if (!FlagsB.recentEnabled) return;
        if (names == null || names.length == 0) return;

        ChatRoom[] rooms = new ChatRoom[names.length];
        for (int i = 0; i < names.length; i++) {
            rooms[i] = AppState.roomFactory.createChatRoom(names[i], (short) 0);
        }
        TextUtil.sort(rooms, new ItemComparator(this));

        // Example: 20 names give start 5, so sorted rooms 5 to 19 are considered.
        int start = rooms.length > RECENT_LIMIT ? rooms.length - RECENT_LIMIT : 0;
        for (int i = start; i < rooms.length; i++) {
            if (rooms[i] == null) continue;
            ObjectList records = rooms[i].records;
            if (records == null || records.size() < 10) continue;
            String name = rooms[i].contact.getName();
            ChatRoom room = rooms[i];
            // The store is opened and closed once per room, in the finally block at the end of
            // this iteration.
            MessageStore target = this;
            if (!target.failed && room != null) {
                try {
                    if (target.store == null) {
                        target.store = RecordStore.openRecordStore("arc_msg_3121", false);
                    }
                    if (target.entries == null) {
                        target.entries = new ObjectList(RECENT_LIMIT);
                    }

                    // While the index has space, a matching entry is updated in place and an
                    // unmatched room gets a new entry at the front.
                    if (target.entries.size() < RECENT_LIMIT) {
                        boolean matched = false;
                        for (int j = 0; j < target.entries.size(); j++) {
                            RecordEntryB entry = (RecordEntryB) target.entries.get(j);
                            // Entries match on owner and name, compared case-insensitively. New
                            // entries are always stored in lower case.
                            if (!(entry.getOwner().toLowerCase().equals(AppState.currentUser.toLowerCase())
                                    && entry.getName().toLowerCase().equals(name.toLowerCase()))) {
                                continue;
                            }
                            matched = true;
                            byte[] record = encodeEntries(room.records, AppState.currentUser.toLowerCase(), name.toLowerCase());
                            // A null record means there is nothing to store for the room (see
                            // encodeEntries), so the matched entry is left as it was.
                            if (record == null) break;
                            // A positive recordId is an existing history record id, so that record is
                            // overwritten in place.
                            if (entry.getRecordId() > 0) {
                                target.store.setRecord(entry.getRecordId(), record, 0, record.length);
                            } else {
                                int id = target.store.addRecord(record, 0, record.length);
                                entry.setRecordId(id);
                            }
                            target.saveEntries();
                            break;
                        }
                        if (!matched) {
                            byte[] record = encodeEntries(room.records, AppState.currentUser.toLowerCase(), name.toLowerCase());
                            if (record != null) {
                                int id = target.store.addRecord(record, 0, record.length);
                                RecordEntryB newEntry = new RecordEntryB();
                                newEntry.setOwner(AppState.currentUser.toLowerCase());
                                newEntry.setName(name.toLowerCase());
                                newEntry.setRecordId(id);
                                // Inserting at position 0 keeps the newest entry first, so the
                                // last entry is the one added or refreshed longest ago.
                                target.entries.insert(newEntry, 0);
                                target.saveEntries();
                            }
                        }
                        continue;
                    }

                    // The index is full, so an unmatched room must take over an existing entry's
                    // slot.
                    boolean matched = false;
                    for (int j = 0; j < target.entries.size(); j++) {
                        RecordEntryB entry = (RecordEntryB) target.entries.get(j);
                        if (!(entry.getOwner().toLowerCase().equals(AppState.currentUser.toLowerCase())
                                && entry.getName().toLowerCase().equals(name.toLowerCase()))) {
                            continue;
                        }
                        matched = true;
                        byte[] record = encodeEntries(room.records, AppState.currentUser.toLowerCase(), name.toLowerCase());
                        if (record == null) break;
                        if (entry.getRecordId() > 0) {
                            target.store.setRecord(entry.getRecordId(), record, 0, record.length);
                        } else {
                            int id = target.store.addRecord(record, 0, record.length);
                            entry.setRecordId(id);
                        }
                        target.saveEntries();
                        break;
                    }

                    if (!matched) {
                        // The list is full: reuse the oldest entry for this room
                        RecordEntryB last = (RecordEntryB) target.entries.removeAt(target.entries.size() - 1);
                        byte[] record = encodeEntries(room.records, AppState.currentUser.toLowerCase(), name.toLowerCase());
                        // Nothing to keep for this room: the oldest entry goes back in its place.
                        if (record == null) {
                            target.entries.add(last);
                            continue;
                        }
                        // The evicted entry's history record is overwritten with this room's
                        // history, instead of a new record being added.
                        if (last.getRecordId() > 0) {
                            target.store.setRecord(last.getRecordId(), record, 0, record.length);
                        } else {
                            int id = target.store.addRecord(record, 0, record.length);
                            last.setRecordId(id);
                        }
                        last.setOwner(AppState.currentUser.toLowerCase());
                        last.setName(name.toLowerCase());
                        // The reused entry moves to the front, carrying the new owner and name, as
                        // the newest entry.
                        target.entries.insert(last, 0);
                        target.saveEntries();
                    }
                } catch (Throwable t) {
                    // An error for one room sets failed, and the check above then skips every
                    // later room in this call.
                    target.failed = true;
                } finally {
                    try {
                        target.store.closeRecordStore();
                        target.store = null;
                    } catch (Throwable ignored) {}
                }
            }
        }
    }

    /**
     * Returns the parsed history of the first index entry whose name equals `key`, ignoring case.
     * Entries without a record id are skipped. Lines that do not split into exactly 4 parts leave
     * a null slot in the result.
     */
    public final RecordEntryB[] loadEntries(String key) {
        // `entries` is null when load found no valid index and addRecent has not yet added one.
        if (entries == null) return null;

        for (int i = 0; i < entries.size(); i++) {
            RecordEntryB entry = (RecordEntryB) entries.get(i);
            // Only the name is compared; the owner stored with the entry is not checked here.
            if (!entry.getName().toLowerCase().equals(key.toLowerCase())) continue;
            int recordId = entry.getRecordId();
            if (recordId <= 0) continue;

            try {
                if (store == null) {
                    store = RecordStore.openRecordStore("arc_msg_3121", false);
                }
                // An unknown record id makes getRecord throw, which sets failed and moves the loop
                // on to the next entry.
                byte[] record = store.getRecord(recordId);
                if (record != null) {
                    int len = DeviceInfo.combineInt(record[0], record[1], record[2], record[3]);
                    String data;
                    try {
                        // Decoding starts after the 4-byte length prefix and stops at the stored
                        // length, so the zero padding of the 5000-byte record is never decoded.
                        data = new String(record, 4, len, "UTF-8");
                    } catch (Throwable e) {
                        data = new String(record, 4, len);
                    }
                    String[] lines = TextUtil.split(data, "\n");
                    if (lines != null && lines.length > 0) {
                        RecordEntryB[] lineEntries = new RecordEntryB[lines.length];
                        for (int j = 0; j < lineEntries.length; j++) {
                            String[] parts = TextUtil.split(lines[j], ":", 4);
                            if (parts != null && parts.length == 4) {
                                String name = parts[0];
                                String owner = parts[1];
                                // A non-numeric type throws, which ends this entry's lookup
                                // through the catch below rather than leaving only this slot null.
                                int type = Integer.parseInt(parts[2]);
                                lineEntries[j] = new RecordEntryB();
                                lineEntries[j].setName(name);
                                lineEntries[j].setOwner(owner);
                                lineEntries[j].setType(type);
                                lineEntries[j].setText(parts[3]);
                            }
                        }
                        // The first matching entry that yields lines is returned. A match whose
                        // record is missing or empty lets the search continue with later entries.
                        return lineEntries;
                    }
                }
            } catch (Throwable t) {
                failed = true;
            } finally {
                try {
                    store.closeRecordStore();
                    store = null;
                } catch (Throwable ignored) {}
            }
        }
        return null;
    }

    /**
     * Builds one history record from the last 50 items, using only items of type 0 or 1. Each such
     * item becomes a line of the form "name:owner:type:words joined by spaces". Returns null if
     * there is no text, the text exceeds 4996 bytes, or any error occurs.
     */
    private static byte[] encodeEntries(ObjectList list, String owner, String name) {
        try {
            String text = null;
            if (list == null) return null;

            int last = list.size();
            // Example: with 120 items, start is 70, so items 70 to 119 are encoded.
            int start = last < 50 ? 0 : last - 50;
            for (int i = start; i < last; i++) {
                ChatLine item = (ChatLine) list.get(i);
                if (item != null) {
                    String[] words = item.words;
                    int type = item.type;
                    // Other item types are skipped. Once some text exists, the newline below still
                    // follows a skipped item, so the result can contain empty lines that
                    // loadEntries turns into null slots.
                    if (type == 1 || type == 0) {
                        String line = null;
                        for (int j = 0; j < words.length; j++) {
                            if (line == null) {
                                line = words[j];
                            } else {
                                line = line + " " + words[j];
                            }
                        }
                        if (text != null) {
                            // The fields go in the order name, owner, type, text, the order in
                            // which loadEntries reads them back.
                            text = text + name + ":" + owner + ":" + type + ":" + line;
                        } else {
                            text = name + ":" + owner + ":" + type + ":" + line;
                        }
                    }
                }
                // No newline is added after the final item, so the text never ends with a line
                // break.
                if (i < last - 1 && text != null) {
                    text = text + "\n";
                }
            }

            if (text == null || text.length() <= 0) return null;
            byte[] raw;
            try {
                raw = text.getBytes("UTF-8");
            } catch (Throwable e) {
                raw = text.getBytes();
            }
            // 4996 is the 5000-byte record minus its 4-byte length prefix. Longer text is dropped,
            // not truncated.
            if (raw.length > 4996) return null;

            // Every history record has the same 5000-byte size, so setRecord over an older history
            // replaces it whole.
            byte[] record = new byte[5000];
            byte[] lengthBytes = DeviceInfo.intToBytes(raw.length);
            record[0] = lengthBytes[0];
            record[1] = lengthBytes[1];
            record[2] = lengthBytes[2];
            record[3] = lengthBytes[3];
            System.arraycopy(raw, 0, record, 4, raw.length);
            return record;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Rewrites the index in record 2 as name|owner|recordId triples, in list order. Nothing is written
     * when `entries` is empty, so an existing index is left unchanged.
     */
    private void saveEntries() {
        if (failed) return;
        if (entries == null || entries.size() == 0) return;
        try {
            if (store == null) {
                store = RecordStore.openRecordStore("arc_msg_3121", false);
            }
            RecordEntryB first = (RecordEntryB) entries.get(0);
            // Example: entries (lobby, u1, 3) and (dev, u1, 4) give "lobby|u1|3|dev|u1|4", which
            // load splits back into two triples.
            String data = first.getName() + "|" + first.getOwner() + "|" + first.getRecordId();
            for (int i = 1; i < entries.size(); i++) {
                RecordEntryB entry = (RecordEntryB) entries.get(i);
                data = data + "|" + entry.getName() + "|" + entry.getOwner() + "|" + entry.getRecordId();
            }
            byte[] raw;
            try {
                raw = data.getBytes("UTF-8");
            } catch (Throwable e) {
                raw = data.getBytes();
            }
            // The index always fills a 1804-byte record. Text longer than 1800 bytes makes the
            // copy throw, which sets failed.
            byte[] record = new byte[RECENT_LIMIT * 120 + 4];
            byte[] lengthBytes = DeviceInfo.intToBytes(raw.length);
            record[0] = lengthBytes[0];
            record[1] = lengthBytes[1];
            record[2] = lengthBytes[2];
            record[3] = lengthBytes[3];
            System.arraycopy(raw, 0, record, 4, raw.length);
            store.setRecord(2, record, 0, record.length);
        } catch (Throwable t) {
            failed = true;
        } finally {
            try {
                store.closeRecordStore();
                store = null;
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Repeats the class-initialization call from the static block.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjn");
    }

    /**
     * Drops the singleton so the next getInstance runs the constructor again, which gives a fresh
     * `failed` flag and reloads the index.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
