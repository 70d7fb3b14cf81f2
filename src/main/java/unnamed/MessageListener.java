package unnamed;

/**
 * What the server's packets tell the program: PacketDispatcher decodes each packet and calls one
 * of these on the listener the network client gives it.
 */
public interface MessageListener {

    /** A notice or error code (packet 0) about the name, with its text. */
    void onReply(String name, int code, String text);

    void onAck(byte[] data);

    /** The server ended the session (packet 2). */
    void onStop();

    /**
     * Most callbacks pass an account byte along with the packet's data; onReply, onStop, onClose
     * and the game calls carry none.
     */
    void onEntries(Entry[] entries, byte account);

    void onLock(String text, long time);

    void onInfo(String name, String title, String alt, long stamp, byte[] avatar, byte flag);

    /** The server closed this connection because the user logged in elsewhere (packet 12). */
    void onClose();

    /** An instant message (packet 14). */
    void onMessage(Entry entry, byte account);

    /** A buddy added to a group (packet 15). */
    void onBuddyAdded(PageLink link, String group, byte account);

    void onNotice(String group, byte account);

    /** Presence changes of buddies (packets 21 and 152). */
    void onPresence(PageLink[] links, byte account);

    void onRefresh(byte account);

    void onMediaList(long stamp, MediaItem[] items);

    void onReady();

    void onConferenceStarted(long id, byte account);

    void onConferenceInvite(String name, long id, byte account);

    void onConferenceLeft(String name, long id, byte account);

    void onConferenceJoined(String name, long id, byte account);

    /**
     * Unlike the other conference calls, a declined invite carries no account byte.
     */
    void onInviteDeclined(String name, long id);

    void onConferenceMessage(String name, long id, String text, byte account);

    void onNotices(int priority, Notice[] notices);

    void onMediaItem(MediaItem item);

    void onUserList(PageLink[] links, byte account);

    void onPageArray(PageLink[] links);

    void onPageMenuSet(PageLink[] links, byte account);

    void onHomePage(MediaItem[] items);

    void onRooms(ServerGroup[] profiles);

    void onRoomJoined(long id, PageLink link, byte account);

    void onPagesTimed(long id, PageLink[] links);

    void onRoomLeft(String name, long id);

    void onRoomMessage(long id, String name, String text, byte account);

    void onText(String text);

    /** Logged in: the own status text and the buddy list by groups (packets 97 and 152). */
    void onLoggedIn(String note, int meCount, BuddyGroup[] groups, byte account);

    void onAnnouncements(Announcement[] items);

    void onAnnouncementsTimed(long id, Announcement[] items);

    void onDetails(String header, String footer, MediaItem[] items, Route[] routes);

    void onChannelHistory(String chat, int status, Entry[] entries);

    void onHome(String name);

    void onMove(String name, byte state);

    void onGameInvite(String buddy, int kind);

    void onGameRefused(String buddy, int kind);

    void onGameQuit(String buddy);

    void onGameAccepted(String buddy, int kind);

    void onGameStep5(String buddy, int kind);

    void onGameStep6(String buddy, int kind);

    void onGameStep7(String buddy, int kind);

    void onGameMove(String buddy, int piece, int[] from, int[] to);

    void onSaved(MediaItem item);

    void onUploaded(MediaItem item);

    void onReceived(MediaItem item);

    void onProgress(int done, int total);

    void onFileTooLarge(int size);

    void onData(int version, byte[] data);

    void onNewsPage(String[] keys, String[] values);

    void onSecondaryPairs(String[] keys, String[] values);

    void onOtherPairs(String[] keys, String[] values);
}
