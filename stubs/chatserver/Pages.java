package chatserver;

/**
 * What the chat server's stand-in serves of its own, from the small data set below: the news
 * pages program A's browser asks for, and the notices each log-in gets. Requests (this project's,
 * as the rest of the table in ChatServer):
 *
 * type request      fields sent by the client            what the server sends back
 * 130  PAGE         [f84 address; none: the start page]  116 {f31 0, *f29 label, *f30 link ("" for a line
 *                                                          without one)}; an unknown address: no pairs
 * 131  LIST         -                                    48 {f53, *f7 name}: the user's list on the server
 * 132  LIST_ADD     f7 name                              48 (a name listed already is not added again)
 * 133  LIST_DELETE  f7 name                              48
 * 134  LIST_MOVE    f7 name, f66 u8 (0 up, 1 down)        48
 * 135  LIST_RENAME  f7 name, f22 new name                48
 * A new user's list holds the start entries below. At log-in, after the buddy list: 35 {f31 3, *f29 notice text {f28 sender, f70 priority, f30 links
 * "wap:address label"}}.
 */
final class Pages {
    static final int PAGE = 130, LIST = 131, LIST_ADD = 132, LIST_DELETE = 133, LIST_MOVE = 134, LIST_RENAME = 135;

    /** The entries a user's list starts with. */
    private static final String[] START_LIST = { "Ola news", "Weather" };

    /** Each user's list on the server, by user name. */
    private static final java.util.Map<String, java.util.List<String>> lists = new java.util.HashMap<>();

    /** Each page: its address, then label and link by turns. */
    private static final String[][] NEWS = {
        { "", "World news", "news/world", "Sport", "news/sport", "Help", "help" },
        { "news/world", "Rain for the whole north tomorrow", "news/world/rain", "Trains run late after the storm", "",
            "Ola's web news", "http://news.example.org/" },
        { "news/world/rain", "Rain starts in the morning and stops by the evening.", "",
            "Take an umbrella.", "" },
        { "news/sport", "The home team won 2-1", "" },
        { "help", "Choose a buddy and press fire to chat.", "", "Menu: chat rooms, news, settings and more.", "",
            "0 goes back a page, * and # move in the history.", "" },
    };

    /** The notices: text, sender, priority, links. */
    private static final String[][] NOTICES = {
        { "Read today's news from the menu", "Ola", "1", "wap:news.example.org Open" },
    };

    private Pages() {
    }

    /** Answers a request of this table; false for a request of another. */
    static boolean handle(ChatServer.Session s, ChatServer.Frame r) {
        if (r.type >= LIST && r.type <= LIST_RENAME) {
            list(s, r);
            return true;
        }
        if (r.type != PAGE) {
            return false;
        }
        String address = r.text(84) == null ? "" : r.text(84);
        ChatServer.Frame page = s.frame(116).u8(31, 0);
        for (String[] p : NEWS) {
            if (p[0].equals(address)) {
                for (int i = 1; i < p.length; i += 2) {
                    page.str(29, p[i]).str(30, p[i + 1]);
                }
            }
        }
        s.send(page);
        return true;
    }

    /** Changes the user's list as the request asks, then sends it. */
    private static void list(ChatServer.Session s, ChatServer.Frame r) {
        java.util.List<String> list = lists.computeIfAbsent(s.account.name,
                k -> new java.util.ArrayList<>(java.util.Arrays.asList(START_LIST)));
        String name = r.text(7);
        int i = list.indexOf(name);
        if (r.type == LIST_ADD && i < 0 && name != null && !name.isEmpty()) {
            list.add(name);
        } else if (r.type == LIST_DELETE && i >= 0) {
            list.remove(i);
        } else if (r.type == LIST_MOVE && i >= 0) {
            int to = r.get(66)[0] == 0 ? i - 1 : i + 1;
            if (to >= 0 && to < list.size()) {
                list.add(to, list.remove(i));
            }
        } else if (r.type == LIST_RENAME && i >= 0 && r.text(22) != null && !list.contains(r.text(22))) {
            list.set(i, r.text(22));
        }
        ChatServer.Frame f = s.frame(48);
        for (String entry : list) {
            f.str(7, entry);
        }
        s.send(f);
    }

    /** The notices a log-in gets. */
    static ChatServer.Frame notices(ChatServer.Session s) {
        ChatServer.Frame f = s.frame(35).u8(31, 3);
        for (String[] n : NOTICES) {
            f.str(29, n[0]).str(28, n[1]).u8(70, Integer.parseInt(n[2])).str(30, n[3]);
        }
        return f;
    }
}
