/*
 * Persists one VIP icon and its id in a record store: record 1 holds the id as decimal text and
 * record 2 holds the icon bytes. loadVipIcon reads both once until the flag is reset, publishing
 * the id to FlagsB and the bytes to the icon cache, and falls back to id 0 on any failure.
 * saveVipIcon loads first so it can compare against the known id, then writes only a nonzero id
 * that differs.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

public final class VipIconStore
{
    private static boolean loaded;

    public static void loadVipIcon()
    {
        // Later calls do nothing until a reset routine clears the flag, even when the first load
        // failed.
        if (!loaded)
        {
            try
            {
                RecordStore store = RecordStore.openRecordStore("ola3_vip_icon_38", true);

                try
                {
                    FlagsB.vipIconId = Integer.parseInt(new String(store.getRecord(1)));
                    byte[] icon = store.getRecord(2);
                    IconCache.getInstance().setIcon(icon);
                    store.closeRecordStore();
                }
                catch (Exception e)
                {
                    // A missing or unparsable record, as in a newly created empty store, leaves id
                    // 0 and the icon cache unchanged.
                    FlagsB.vipIconId = 0;
                    store.closeRecordStore();
                }
            }
            catch (Exception e)
            {
                FlagsB.vipIconId = 0;
            }

            loaded = true;
        }
    }

    public static void saveVipIcon(int iconId, byte[] icon)
    {
        if (!loaded)
        {
            loadVipIcon();
        }

        // Id 0 is never written, and saving the id FlagsB already holds is skipped: saving id 7
        // twice writes only once.
        if (iconId != 0 && iconId != FlagsB.vipIconId)
        {
            RecordStore store = null;
            try
            {
                store = RecordStore.openRecordStore("ola3_vip_icon_38", true);
                if (store.getNumRecords() != 2)
                {
                    // Unexpected layout: recreate the store with id and icon records
                    if (store.getNumRecords() > 0)
                    {
                        store.closeRecordStore();
                        RecordStore.deleteRecordStore("ola3_vip_icon_38");
                        // Deleting and reopening empties the store before the two records are
                        // added again.
                        store = RecordStore.openRecordStore("ola3_vip_icon_38", true);
                    }

                    byte[] idBytes = String.valueOf(iconId).getBytes();
                    store.addRecord(idBytes, 0, idBytes.length);
                    store.addRecord(icon, 0, icon.length);
                }
                else
                {
                    byte[] idBytes = String.valueOf(iconId).getBytes();
                    store.setRecord(1, idBytes, 0, idBytes.length);
                    store.setRecord(2, icon, 0, icon.length);
                }

                // The id and cache change only after both writes succeed; a failure leaves them at
                // their earlier values.
                FlagsB.vipIconId = iconId;
                IconCache.getInstance().setIcon(icon);
                store.closeRecordStore();
            }
            catch (Exception e)
            {
                // A failed write still closes the store.
                try
                {
                    store.closeRecordStore();
                }
                catch (Exception closed)
                {
                }
                return;
            }
        }
    }

    static
    {
        CalraRel.classLoaded("bjg");
        // Starts unloaded, so the first load or save reads the store.
        loaded = false;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjg");
        loaded = false;
    }

    public static void staticSuperCleaningRoutine()
    {
        loaded = false;
    }
}
