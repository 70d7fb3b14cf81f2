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
        // Example: split("a,,b", ",") gives {"a", "", "b"}. A text without the separator gives one
        // part.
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
        // Searching stops once max - 1 parts are taken, so the rest becomes the last part:
        // split("a:b:c", ":", 2) gives {"a", "b:c"}. A max of 0 or 1 gives the whole text as one
        // part.
        while ((max < 0 || parts.size() < max - 1) && (at = s.indexOf(sep, start)) >= 0) {
            parts.add(s.substring(start, at));
            start = at + sep.length();
        }
        // The text after the last separator is always added, so there is at least one part. A
        // trailing separator adds a final empty part.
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

    public static String[] splitLimited(String s, String sep, int max) {
        return split(s, sep, max);
    }

    /**
     * Reads the list written by SettingStoreA.saveCachedList: the count, then one "title:url" line per link.
     */
    public static PageLink[] parseLinks(String s) {
        String[] lines = split(s, "\n");
        // The first line, the count, is skipped. The array is sized from the lines actually there.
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
     * Reads a route list: "^"-separated routes "kind[:option]:address label[|body]", kinds wap,
     * call and sms; null when there is none.
     */
    public static Route[] parseRoutes(String s) {
        String[] specs = split(s, "^");
        // This test comes after the split; an empty text gives null, as a null one does.
        if (s == null || s.length() == 0) {
            return null;
        }
        Route[] routes = new Route[specs.length];
        for (int i = 0; i < specs.length; i++) {
            String[] halves = split(specs[i], "|", 2);
            String[] head = split(halves[0], ":", 3);
            String target = head[head.length - 1];
            int space = target.indexOf(' ');
            // The kind is compared lower-cased. Any kind but call and sms is taken as a web
            // address.
            String kind = head[0].toLowerCase();
            routes[i] = new Route(kind);
            routes[i].setOption(head.length == 3 ? head[1] : null);
            // With no space, index -1 makes the label the whole target.
            routes[i].setLabel(target.substring(space + 1));
            String address = space < 0 ? target : target.substring(0, space);
            if (kind.equals("call")) {
                routes[i].setPhone(address);
            } else if (kind.equals("sms")) {
                routes[i].setSmsTarget(address);
            } else {
                routes[i].setUrl(address);
            }
            if (halves.length > 1) {
                routes[i].setBody(halves[1]);
            }
            if (kind.equals("sms") && halves.length > 1 && halves[1].indexOf('#') >= 0) {
                // An SMS body with "#" in it is split again, and setFields then replaces the body
                // with the part before the first "#".
                setFields(routes[i], split(halves[1], "#"));
            }
        }
        return routes;
    }

    /**
     * An SMS route's body and form fields, as PacketDispatcher reads a page's routes: the body, then
     * for each field "label|type[|choice|value...]" (type as ItemFactory.createItem takes it).
     */
    private static void setFields(Route route, String[] parts) {
        FormFieldValue[] fields = new FormFieldValue[parts.length - 1];
        for (int j = 1; j < parts.length; j++) {
            String[] field = split(parts[j], "|");
            // The type must be a decimal number, or parseInt throws NumberFormatException.
            javax.microedition.lcdui.Item item = ItemFactory.createItem(Integer.parseInt(field[1]));
            item.setLabel(field[0]);
            fields[j - 1] = new FormFieldValue();
            fields[j - 1].setItem(item);
            // Choices come in label and value pairs after the label and type, and an odd part left
            // over is dropped: 5 parts give 1 pair.
            String[] labels = new String[(field.length - 2) / 2];
            String[] values = new String[labels.length];
            for (int n = 0; n < labels.length; n++) {
                labels[n] = field[2 + 2 * n];
                values[n] = field[3 + 2 * n];
            }
            fields[j - 1].setLabels(labels);
            fields[j - 1].setValues(values);
        }
        route.setBody(parts[0]);
        route.setFields(fields);
    }

    /**
     * The web links in a message text, as wap routes labelled by their address, and the media it
     * marks ("#" ESC label "#", the label "#" kind id) as routes that open them; null when there
     * is none.
     */
    public static Route[] findRoutes(String text, String sep, boolean links) {
        if (text == null) {
            return null;
        }
        EntryList found = new EntryList();
        // Newlines count as spaces, so a link at the end of a line is still found. A null sep
        // means a space.
        String[] words = split(text.replace('\n', ' '), sep == null ? " " : sep);
        for (int i = 0; i < words.length; i++) {
            String w = words[i].toLowerCase();
            // The length over 4 makes sure the fourth character exists. The match is case-blind,
            // but the kind is read from the word as written: 'P' photo, 'V' video, anything else
            // audio.
            if (w.length() > 4 && w.startsWith("#\u001b") && w.endsWith("#")) {
                char kind = words[i].charAt(3);
                Route media = new Route(kind == 'P' ? "openphoto" : kind == 'V' ? "openvideo" : "openaudio");
                // The body drops the leading "#" and ESC and the trailing "#".
                media.setBody(words[i].substring(2, words[i].length() - 1));
                media.setLabel(Strings2.getInstance().open);
                found.add(media);
            }
            // The prefix test is case-blind, but the route keeps the word as written.
            if (w.startsWith("http://") || w.startsWith("www.") || w.startsWith("rss://")) {
                Route link = new Route("wap");
                link.setUrl(words[i]);
                link.setLabel(words[i]);
                found.add(link);
            }
        }
        if (found.size() == 0) {
            return null;
        }
        Route[] result = new Route[found.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = (Route) found.get(i);
        }
        return result;
    }

    /** Splits a history line into its title (the first line) and the rest; no title when one line. */
    public static String[] splitTitle(String text) {
        int at = text == null ? -1 : text.indexOf('\n');
        if (at < 0) {
            // A null text gives {null, null}.
            return new String[] { null, text };
        }
        return new String[] { text.substring(0, at), text.substring(at + 1) };
    }

    /** The links of a chat history entry: those in its text. */
    public static Route[] buildRoutes(String chat, String sender, String text, String title, long order, boolean links, boolean all) {
        return findRoutes(text, null, links);
    }

    /** Sorts the array in place in the comparator's order (stable). */
    public static void sort(Object[] a, ObjectComparator c) {
        for (int i = 1; i < a.length; i++) {
            Object o = a[i];
            int j = i;
            // Using a strict > keeps equal items in their order, which makes the sort stable. It
            // is an insertion sort, so the worst case is quadratic.
            for (; j > 0 && c.compare(a[j - 1], o) > 0; j--) {
                a[j] = a[j - 1];
            }
            a[j] = o;
        }
    }

    /** The list's texts joined by "|"; null for an empty list. */
    public static String joinList(EntryList list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            // Example: a list of "a" and "b" gives "a|b".
            b.append(i == 0 ? "" : "|").append(list.get(i));
        }
        return b.toString();
    }

    /**
     * Formats a time in milliseconds as "HH:mm dd/MM/yyyy".
     */
    public static String formatTime(long time) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(time));
        // The time is read in the default time zone. Calendar counts months from 0, hence the + 1,
        // and the year is not padded.
        return two(c.get(Calendar.HOUR_OF_DAY)) + ":" + two(c.get(Calendar.MINUTE)) + " "
                + two(c.get(Calendar.DAY_OF_MONTH)) + "/" + two(c.get(Calendar.MONTH) + 1) + "/"
                + c.get(Calendar.YEAR);
    }

    private static String two(int n) {
        // 0 to 9 get a leading zero, so 7 gives "07".
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /** The content type of a media kind: 10 a video clip, 13 a sound (WAV). */
    public static String mediaType(short kind) {
        // Any kind other than 10 gives the WAV type.
        return kind == 10 ? "video/3gpp" : "audio/x-wav";
    }

    /** The capture encoding asked of the camera (10) or the microphone (13). */
    public static String captureEncoding(short kind) {
        return kind == 10 ? "video/3gpp" : "pcm";
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StringSplitter");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
