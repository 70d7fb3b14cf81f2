package chatserver;

/**
 * What the chat server's stand-in serves of its own, from the small data set below: the news
 * pages program A's browser asks for, and the notices each log-in gets. Requests (this project's,
 * as the rest of the table in ChatServer):
 *
 * type request      fields sent by the client            what the server sends back
 * 130  PAGE         [f84 address; none: the start page]  116 {f31 0, *f29 label, *f30 link ("" for a line
 *                                                          without one)}; an unknown address: no pairs
 * At log-in, after the buddy list: 35 {f31 3, *f29 notice text {f28 sender, f70 priority, f30 links
 * "wap:address label"}}.
 */
final class Pages {
    static final int PAGE = 130;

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

    /** The notices a log-in gets. */
    static ChatServer.Frame notices(ChatServer.Session s) {
        ChatServer.Frame f = s.frame(35).u8(31, 3);
        for (String[] n : NOTICES) {
            f.str(29, n[0]).str(28, n[1]).u8(70, Integer.parseInt(n[2])).str(30, n[3]);
        }
        return f;
    }
}
