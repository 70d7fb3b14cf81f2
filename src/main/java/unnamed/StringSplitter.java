package unnamed;

import java.util.Calendar;
import java.util.Date;

import calrarel.CalraRel;

/**
 * Text helpers: splitting by a separator, reading the stored link list and formatting times.
 */
public final class StringSplitter {

    static {
        CalraRel.classLoaded("StringSplitter");
    }

    private StringSplitter() {
    }

    /**
     * Splits s at each separator; null for a null text.
     */
    public static String[] split(String s, String sep) {
        return split(s, sep, -1);
    }

    /**
     * Splits s at each separator into at most max parts (the last keeps the rest); a negative max
     * means no limit.
     */
    public static String[] split(String s, String sep, int max) {
        if (s == null) {
            return null;
        }
        EntryList parts = new EntryList();
        int start = 0;
        int at;
        while ((max < 0 || parts.size() < max - 1) && (at = s.indexOf(sep, start)) >= 0) {
            parts.add(s.substring(start, at));
            start = at + sep.length();
        }
        parts.add(s.substring(start));
        String[] result = new String[parts.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = (String) parts.get(i);
        }
        return result;
    }

    public static String[] splitLimit(String s, String sep, int max) {
        return split(s, sep, max);
    }

    /**
     * Reads the list written by on.saveCachedList: the count, then one "title:url" line per link.
     */
    public static PageLink[] parseLinks(String s) {
        String[] lines = split(s, "\n");
        PageLink[] links = new PageLink[lines.length - 1];
        for (int i = 1; i < lines.length; i++) {
            String[] pair = split(lines[i], ":", 2);
            links[i - 1] = new PageLink();
            links[i - 1].setTitle(pair[0]);
            links[i - 1].setUrl(pair.length > 1 ? pair[1] : "");
        }
        return links;
    }

    /**
     * Formats a time in milliseconds as "HH:mm dd/MM/yyyy".
     */
    public static String formatTime(long time) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(time));
        return two(c.get(Calendar.HOUR_OF_DAY)) + ":" + two(c.get(Calendar.MINUTE)) + " "
                + two(c.get(Calendar.DAY_OF_MONTH)) + "/" + two(c.get(Calendar.MONTH) + 1) + "/"
                + c.get(Calendar.YEAR);
    }

    private static String two(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StringSplitter");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
