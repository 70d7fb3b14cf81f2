/*
 * Keeps the VIP icon sheet and its version across runs in one record store. load reads both once,
 * feeds the bytes to IconSheet and sets Flags.vipIconVersion, falling back to version 0 on any
 * failure. save writes only a non-zero version that differs from the cached one and rebuilds the
 * store unless it holds exactly two records. staticSuperCleaningRoutine clears the flag so the
 * next load reads the store again.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

public final class VipIconCache {

    private static boolean loaded;

    static {
        CalraRel.classLoaded("rj");
        loaded = false;
    }

    /* record 1 holds the icon version, record 2 the icon data */
    public static void load() {
        // Later calls return here even if the first read failed and left the version at 0.
        if (loaded) return;
        try {
            RecordStore recordstore = RecordStore.openRecordStore("ola3_vip_icon_38", true);
            try {
                Flags.vipIconVersion = Integer.parseInt(new String(recordstore.getRecord(1)));
                byte data[] = recordstore.getRecord(2);
                IconSheet.getInstance().loadSheet(data);
                recordstore.closeRecordStore();
            } catch (Exception exception) {
                // Reading or parsing failed after the store opened, so the version falls back to 0
                // and the store is still closed.
                Flags.vipIconVersion = 0;
                recordstore.closeRecordStore();
            }
        } catch (Exception exception1) {
            Flags.vipIconVersion = 0;
        }
        loaded = true;
    }

    public static void save(int version, byte data[]) {
        if (!loaded) load();
        // Version 0 is never stored, and a version equal to the cached one skips the write; for
        // example, with version 5 cached, save(5, data) returns at once.
        if (version == 0 || version == Flags.vipIconVersion) return;
        RecordStore recordstore = null;
        try {
            recordstore = RecordStore.openRecordStore("ola3_vip_icon_38", true);
            // Only a new store is sure to give ids 1 and 2 to its first two records, so any other
            // count means deleting and recreating the store before adding.
            if (recordstore.getNumRecords() != 2) {
                if (recordstore.getNumRecords() > 0) {
                    recordstore.closeRecordStore();
                    RecordStore.deleteRecordStore("ola3_vip_icon_38");
                    recordstore = RecordStore.openRecordStore("ola3_vip_icon_38", true);
                }
                byte versionBytes[] = String.valueOf(version).getBytes();
                recordstore.addRecord(versionBytes, 0, versionBytes.length);
                recordstore.addRecord(data, 0, data.length);
            } else {
                byte versionBytes[] = String.valueOf(version).getBytes();
                recordstore.setRecord(1, versionBytes, 0, versionBytes.length);
                recordstore.setRecord(2, data, 0, data.length);
            }
            // Reached only after both writes succeed, so a failed write leaves the old version
            // cached and the sheet unchanged.
            Flags.vipIconVersion = version;
            IconSheet.getInstance().loadSheet(data);
            recordstore.closeRecordStore();
        } catch (Exception exception) {
            // A failed write still closes the store.
            try {
                // If openRecordStore itself failed, recordstore is still null; the
                // NullPointerException from this call is caught by the inner catch.
                recordstore.closeRecordStore();
            } catch (Exception closed) {
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rj");
        loaded = false;
    }

    public static void staticSuperCleaningRoutine() {
        loaded = false;
    }

}
