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
 * 136  HOME         f100 page id (0: the root)             67 {*f207 group name, *f200 group id}: the page's groups
 *                                                          (none: a page without groups)
 * 137  HOME_PAGE    f100 group id, f61 i64 offset         85 {f100, *f7 page id {f22 title, f38 2, f45 0}}: ten
 *                                                          of the group's pages from the offset
 * 138  HOME_REMOVE  f100 page id                          nothing; a favourite leaves the favourites, another
 *                                                          page is no longer sent to the user
 * 139  FAVORITE     f100 page id                          85 for the favourites group with that page (a page
 *                                                          there already: none)
 * 140  SHARE        f7 page id, f66 mode                  nothing; the page joins the shared group of all users
 * A news page "home/<id>" tells of a home page. A new user's list holds the start entries below. At log-in, after the buddy list: 35 {f31 3, *f29 notice text {f28 sender, f70 priority, f30 links
 * "wap:address label", routes joined by '^'; an SMS route "sms:number label|body#field label|type[|choice|value...]..."
 * asks for its fields in a form}}.
 */
final class Pages {
    static final int HOME = 136, HOME_PAGE = 137, HOME_REMOVE = 138, FAVORITE = 139, SHARE = 140;
    static final int PAGE = 130, LIST = 131, LIST_ADD = 132, LIST_DELETE = 133, LIST_MOVE = 134, LIST_RENAME = 135;

    /**
     * The categories of the lists, sent at log-in (97): routes "wap:address label" joined by '^';
     * each address is a page of NEWS.
     */
    static final String CATEGORIES = "wap:list/news News^wap:list/fun Fun";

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
        { "list/news", "World news", "news/world", "Sport", "news/sport" },
        { "list/fun", "A joke a day", "", "Tunes for the phone", "" },
    };

    /**
     * The home pages: id, the id of the page or group it is in (0: the root), title, what its news page
     * says. The root's pages are groups; a page's pages are the groups of a page walked into.
     */
    private static final String[][] HOME_PAGES = {
        { "1", "0", "News", "The day's news." },
        { "2", "0", "Fun", "Games, jokes and music." },
        { "3", "0", "Favourites", "The pages you keep." },
        { "4", "0", "Shared", "The pages users share." },
        { "11", "1", "World", "News from every country." },
        { "12", "1", "Sport", "Results and tables." },
        { "13", "1", "Weather", "Tomorrow's weather." },
        { "14", "1", "Science", "New findings." },
        { "15", "1", "Business", "Markets and money." },
        { "16", "1", "Health", "Keep fit." },
        { "17", "1", "Travel", "Trips and places." },
        { "18", "1", "Cinema", "New films." },
        { "19", "1", "Books", "New books." },
        { "20", "1", "Cars", "New cars." },
        { "21", "1", "Music news", "Concerts and charts." },
        { "22", "1", "Local", "News of the town." },
        { "31", "2", "Jokes", "A joke a day." },
        { "32", "2", "Ringtones", "Tunes for the phone." },
        { "111", "11", "Europe", "Europe's news." },
        { "112", "11", "Asia", "Asia's news." },
        { "1111", "111", "Paris", "Paris today." },
        { "1112", "111", "Rome", "Rome today." },
        { "1121", "112", "Tokyo", "Tokyo today." },
    };

    static final String FAVOURITES = "3", SHARED = "4";

    /** Each user's favourites and deleted pages, by user name; the pages shared by all users. */
    private static final java.util.Map<String, java.util.List<String>> favourites = new java.util.HashMap<>();
    private static final java.util.Map<String, java.util.Set<String>> removed = new java.util.HashMap<>();
    private static final java.util.List<String> shared = new java.util.ArrayList<>();

    /** The notices: text, sender, priority, links. */
    private static final String[][] NOTICES = {
        { "Read today's news from the menu", "Ola", "1",
            "wap:news.example.org Open^sms:8123 Vote|VOTE#Name|1#Team|5|Red|R|Blue|B" },
    };

    private Pages() {
    }

    /** Answers a request of this table; false for a request of another. */
    static boolean handle(ChatServer.Session s, ChatServer.Frame r) {
        if (r.type >= LIST && r.type <= LIST_RENAME) {
            list(s, r);
            return true;
        }
        if (r.type >= CATALOG && r.type <= CATALOG_STATE) {
            catalog(s, r);
            return true;
        }
        if (r.type >= HOME && r.type <= SHARE) {
            home(s, r);
            return true;
        }
        if (r.type != PAGE) {
            return false;
        }
        String address = r.text(84) == null ? "" : r.text(84);
        ChatServer.Frame page = s.frame(116).u8(31, 0);
        for (String[] p : HOME_PAGES) {
            if (address.equals("home/" + p[0])) {
                page.str(29, p[2]).str(30, "").str(29, p[3]).str(30, "");
            }
        }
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

    /** The home pages: a page's groups, a group's pages, deleting, favourites and sharing. */
    private static synchronized void home(ChatServer.Session s, ChatServer.Frame r) {
        java.util.List<String> favs = favourites.computeIfAbsent(s.account.name, k -> new java.util.ArrayList<>());
        java.util.Set<String> gone = removed.computeIfAbsent(s.account.name, k -> new java.util.HashSet<>());
        String id = r.type == SHARE ? r.text(7) : String.valueOf(java.nio.ByteBuffer.wrap(r.get(100)).getLong());
        if (r.type == HOME) {
            ChatServer.Frame f = s.frame(67);
            for (String[] p : HOME_PAGES) {
                if (p[1].equals(id) && !gone.contains(p[0])) {
                    f.str(207, p[2]).i64(200, Long.parseLong(p[0]));
                }
            }
            s.send(f);
        } else if (r.type == HOME_PAGE) {
            java.util.List<String> pages = new java.util.ArrayList<>();
            for (String[] p : HOME_PAGES) {
                if (p[1].equals(id)) {
                    pages.add(p[0]);
                }
            }
            pages.addAll(id.equals(FAVOURITES) ? favs : id.equals(SHARED) ? shared : java.util.Collections.emptyList());
            pages.removeAll(gone);
            int from = (int) java.nio.ByteBuffer.wrap(r.get(61)).getLong();
            ChatServer.Frame f = s.frame(85).i64(100, Long.parseLong(id));
            for (int i = from; i < pages.size() && i < from + 10; i++) {
                f.str(7, pages.get(i)).str(22, title(pages.get(i))).u8(38, 2).u8(45, 0);
            }
            s.send(f);
        } else if (r.type == HOME_REMOVE && !favs.remove(id)) {
            gone.add(id);
        } else if (r.type == FAVORITE) {
            ChatServer.Frame f = s.frame(85).i64(100, Long.parseLong(FAVOURITES));
            if (!favs.contains(id) && title(id) != null) {
                favs.add(id);
                gone.remove(id);
                f.str(7, id).str(22, title(id)).u8(38, 2).u8(45, 0);
            }
            s.send(f);
        } else if (r.type == SHARE && title(id) != null && !shared.contains(id)) {
            shared.add(id);
        }
    }

    /** The title of the home page of the id; null for none. */
    private static String title(String id) {
        for (String[] p : HOME_PAGES) {
            if (p[0].equals(id)) {
                return p[2];
            }
        }
        return null;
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

    /*
     * Program B's catalog (its HomeScreen pages): the same tree as the home pages, ids as text.
     * 151  CATALOG        f7 page id ("0": the root)       151 {*f200 group id, f207 group name}: the page's groups
     * 153  CATALOG_PAGE   f7 group id, f61 int offset      153 {f7 group id, *f200 page id, f66 mode (9: for sale,
     *                                                        FOR_SALE), f22 title}: ten of the group's pages from
     *                                                        the offset
     * 154  CATALOG_DELETE f7 page id                       nothing; the user no longer gets the page
     * 155  CATALOG_SHARE  f7 page id, f66 mode             nothing; the page joins the shared group
     * 156  CATALOG_STATE  f31 state, f66 value             156 {f31, f66 0}: the server sells nothing
     */
    /** The catalog's pages for sale (Buy asks the state, 156, which stays unpaid). */
    static final java.util.List<String> FOR_SALE = java.util.Arrays.asList("32");

    static final int CATALOG = 151, CATALOG_PAGE = 153, CATALOG_DELETE = 154, CATALOG_SHARE = 155, CATALOG_STATE = 156;

    private static synchronized void catalog(ChatServer.Session s, ChatServer.Frame r) {
        java.util.List<String> favs = favourites.computeIfAbsent(s.account.name, k -> new java.util.ArrayList<>());
        java.util.Set<String> gone = removed.computeIfAbsent(s.account.name, k -> new java.util.HashSet<>());
        String id = r.text(7);
        if (r.type == CATALOG) {
            ChatServer.Frame f = s.frame(CATALOG);
            for (String[] p : HOME_PAGES) {
                if (p[1].equals(id) && !gone.contains(p[0])) {
                    f.i64(200, Long.parseLong(p[0])).str(207, p[2]);
                }
            }
            s.send(f);
        } else if (r.type == CATALOG_PAGE) {
            java.util.List<String> pages = new java.util.ArrayList<>();
            for (String[] p : HOME_PAGES) {
                if (p[1].equals(id)) {
                    pages.add(p[0]);
                }
            }
            pages.addAll(id.equals(FAVOURITES) ? favs : id.equals(SHARED) ? shared : java.util.Collections.emptyList());
            pages.removeAll(gone);
            int from = java.nio.ByteBuffer.wrap(r.get(61)).getInt();
            ChatServer.Frame f = s.frame(CATALOG_PAGE).str(7, id);
            for (int i = from; i < pages.size() && i < from + 10; i++) {
                f.i64(200, Long.parseLong(pages.get(i))).u8(66, FOR_SALE.contains(pages.get(i)) ? 9 : 0)
                        .str(22, title(pages.get(i)));
            }
            s.send(f);
        } else if (r.type == CATALOG_DELETE) {
            favs.remove(id);
            gone.add(id);
        } else if (r.type == CATALOG_SHARE && title(id) != null && !shared.contains(id)) {
            shared.add(id);
        } else if (r.type == CATALOG_STATE) {
            s.send(s.frame(CATALOG_STATE).u8(31, r.get(31)[0]).u8(66, 0));
        }
    }
}
