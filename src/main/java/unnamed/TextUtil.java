package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import calrarel.CalraRel;

/**
 * Text helpers of program B: splitting on a separator, the stored buddy-alias list (SettingStore slot 26) and dates.
 */
public final class TextUtil {

    static {
        CalraRel.classLoaded("TextUtil");
    }

    private TextUtil() {
    }

    /**
     * Splits a status message into its text and the link part after '|', or, without a '|', after
     * the last space when an rss:// link follows it (the posts that share a feed, ShareRssLinkAction
     * and SendRssLinkAction, put it there).
     */
    public static String[] split(String s) {
        int at = s == null || s.indexOf('|') >= 0 ? -1 : s.lastIndexOf(' ');
        if (at >= 0 && s.startsWith("rss://", at + 1)) {
            return new String[] { s.substring(0, at), s.substring(at + 1) };
        }
        // Otherwise splits at the first '|' only; text without one gives a single part.
        return split(s, "|", 2);
    }

    public static String[] split(String s, String sep) {
        return split(s, sep, -1);
    }

    /**
     * Splits s at each sep; with max above 0, at most max parts (the last keeps the rest). Null
     * for a null text.
     */
    public static String[] split(String s, String sep, int max) {
        if (s == null) {
            return null;
        }
        Vector parts = new Vector();
        int start = 0;
        int at;
        // Stops after max - 1 cuts: split("a|b|c", "|", 2) gives {"a", "b|c"}.
        while ((max <= 0 || parts.size() < max - 1) && (at = s.indexOf(sep, start)) >= 0) {
            parts.addElement(s.substring(start, at));
            start = at + sep.length();
        }
        // The tail is always added, so "" gives {""} and a trailing sep gives a trailing "".
        parts.addElement(s.substring(start));
        String[] out = new String[parts.size()];
        parts.copyInto(out);
        return out;
    }

    /**
     * A received text made ready for the chat field: null becomes empty.
     */
    public static String convert(String text) {
        return text == null ? "" : text;
    }

    /**
     * Sorts the items in place, smallest first by the comparator.
     */
    public static void sort(Object[] items, ObjectComparator comparator) {
        for (int i = 1; i < items.length; i++) {
            Object item = items[i];
            int j = i - 1;
            // Only elements strictly greater are moved, so equal items keep their order.
            for (; j >= 0 && comparator.compare(items[j], item) > 0; j--) {
                items[j + 1] = items[j];
            }
            items[j + 1] = item;
        }
    }

    /**
     * Reads the list SettingStore.saveCachedList writes: the entry count, then one
     * "\nidentifier:displayName" line per entry.
     */
    public static AccountEntry[] parseEntries(String data) {
        String[] lines = split(data, "\n");
        // The first line holds the count and is skipped; the entries come from the lines that
        // follow.
        AccountEntry[] entries = new AccountEntry[lines.length - 1];
        for (int i = 1; i < lines.length; i++) {
            // Cuts at the first ':' only, so a display name may contain ':'; with no ':' the alias
            // is null.
            String[] parts = split(lines[i], ":", 2);
            entries[i - 1] = new AccountEntry();
            entries[i - 1].setIdentifier(parts[0]);
            entries[i - 1].setAlias(parts.length > 1 ? parts[1] : null);
        }
        return entries;
    }

    /**
     * dd/mm/yyyy of a time in milliseconds.
     */
    public static String formatDate(long time) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(time));
        int d = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, hence the + 1.
        int m = c.get(Calendar.MONTH) + 1;
        // Day and month are padded to two digits: day 5, month index 2 gives "05/03/" followed by
        // the year.
        return (d < 10 ? "0" : "") + d + "/" + (m < 10 ? "0" : "") + m + "/" + c.get(Calendar.YEAR);
    }

    /** The MIME type of a clip: 10 a video (3GPP), 13 a sound (WAV, as the microphone records); else none. */
    public static String getMimeType(short kind) {
        return kind == 10 ? "video/3gpp" : kind == 13 ? "audio/x-wav" : null;
    }

    /** The capture encoding asked of the camera (10). */
    public static String getString(short kind) {
        // Any kind other than 10 asks for "pcm".
        return kind == 10 ? "video/3gpp" : "pcm";
    }

    /** A text to paste: as convert (null becomes empty). */
    public static String format(String text) {
        return convert(text);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TextUtil");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
