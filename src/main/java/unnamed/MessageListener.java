package unnamed;

/**
 * What the server's packets tell the program: PacketDispatcher decodes each packet and calls one
 * of these on the listener the network client gives it.
 */
public interface MessageListener {

    /** A notice or error code (packet 0) about the name, with its text. */
    void onChat(String name, int code, String text);

    void onAck(byte[] data);

    /** The server ended the session (packet 2). */
    void onStop();

    void onEntries(Entry[] entries, byte account);

    void onLock(String text, long time);

    void onInfo(String name, String title, String alt, long stamp, byte[] avatar, byte flag);

    /** The server closed this connection because the user logged in elsewhere (packet 12). */
    void onClose();

    /** An instant message (packet 14). */
    void onEntry(Entry entry, byte account);

    /** A buddy added to a group (packet 15). */
    void onPage(PageLink link, String group, byte account);

    void onNotice(String group, byte account);

    /** Presence changes of buddies (packets 21 and 152). */
    void onPages(PageLink[] links, byte account);

    void onRefresh(byte account);

    void onMediaList(long stamp, ItemModel[] items);

    void onReady();

    void onTime(long id, byte account);

    void onMember(String name, long id, byte account);

    void onRemoved(String name, long id, byte account);

    void onUpdated(String name, long id, byte account);

    void onRead(String name, long id);

    void onChange(String name, long id, String text, byte account);

    void onNotices(int priority, Notice[] notices);

    void onMediaItem(ItemModel item);

    void onPageMenu(PageLink[] links, byte account);

    void onPageArray(PageLink[] links);

    void onPageMenuSet(PageLink[] links, byte account);

    void onItems(ItemModel[] items);

    void onProfiles(Profile[] profiles);

    void onPersonal(long id, PageLink link, byte account);

    void onPagesTimed(long id, PageLink[] links);

    void onRemoteTime(String name, long id);

    void onNamed(long id, String name, String text, byte account);

    void onText(String text);

    /** Logged in: the own status text and the buddy list by groups (packets 97 and 152). */
    void onMediaUpdate(String note, int meCount, BuddyGroup[] groups, byte account);

    void onAnnouncements(Announcement[] items);

    void onAnnouncementsTimed(long id, Announcement[] items);

    void onDetails(String header, String footer, ItemModel[] items, Item2[] routes);

    void onConversation(String chat, int status, Entry[] entries);

    void onHome(String name);

    void onMove(String name, byte state);

    void onShowOverlay(String name, int level);

    void onHideOverlay(String name, int level);

    void onRemoveOverlay(String name);

    void onExpandOverlay(String name, int level);

    void onCollapseOverlay(String name, int level);

    void onRaiseOverlay(String name, int level);

    void onLowerOverlay(String name, int level);

    void onPlaceOverlay(String name, int level, int[] position, int[] size);

    void onSaved(ItemModel item);

    void onUploaded(ItemModel item);

    void onReceived(ItemModel item);

    void onProgress(int done, int total);

    void onSize(int size);

    void onData(int version, byte[] data);

    void onPrimaryPairs(String[] keys, String[] values);

    void onSecondaryPairs(String[] keys, String[] values);

    void onOtherPairs(String[] keys, String[] values);
}
