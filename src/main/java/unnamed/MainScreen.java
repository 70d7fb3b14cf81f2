package unnamed;

import calrarel.CalraRel;

import com.mg.ola.me.main.DisplayManager;

/**
 * The session after a log-in: the buddy list with its groups (a ContactListScreen filled from
 * the log-in reply and kept current by the presence the server pushes), shown in the Friends
 * tab (BuddyListPanel) beside the chatting list (ChattingListPanel) and the chat window (ChatScreen2) on the
 * tab bar; it opens a buddy's chat window (AppState.navigator).
 */
public final class MainScreen extends Layout {

    static {
        CalraRel.classLoaded("MainScreen2");
    }

    public boolean loggedOut;
    /** Set when a room is asked for, so its reply opens the room's window. */
    public boolean dirty;
    public ContactListScreen buddyList = new ContactListScreen();
    public BuddyListPanel buddyPanel;
    public ChattingListPanel chatting;
    /** The open conversations. */
    public ObjectList chats = new ObjectList();
    /** The room browser the room list opened last, or null. */
    public RoomListScreen rooms;

    public MainScreen(PacketDispatcherB context) {
        Strings s = Strings.getInstance();
        int w = AppState.screenWidth;
        int h = AppState.screenHeight;
        // Tab bar height example: itemWidth 16 and font height 14 give 16 + 14 + 8 = 38.
        AppState.tabBar = new TabBar(0, Layout.headerHeight, w, AppState.itemWidth + StringUtil.font.getHeight() + 8);
        buddyPanel = new BuddyListPanel(0, 0, w, h);
        buddyPanel.attach(buddyList);
        buddyPanel.title = s.contactsTitle;
        buddyPanel.leftItem = new MenuItem2(s.exitLabel, new ShutdownAction(context));
        buddyPanel.rightItem = new MenuItem2(s.logoutLabel, new LogoutAction(this));
        // The exit item is the same object as the left soft key.
        buddyPanel.exitItem = buddyPanel.leftItem;
        buddyPanel.inviteItem = new MenuItem2(s.inviteLabel, new InviteToConferenceAction(buddyPanel));
        buddyPanel.menuScreen = new MenuItem2(s.backLabel, new BackItemAction(null));
        // The menu shows these in array order.
        buddyPanel.items = new MenuItem2[] { new MenuItem2(s.chatLabel, new OpenChatAction(buddyPanel)),
                new MenuItem2(s.addNickLabel, new ConfirmAddAction(buddyPanel)),
                new MenuItem2(s.addGroupLabel, new ShowAddDialogAction(buddyPanel)),
                new MenuItem2(s.deleteLabel, new ConfirmRemoveAction(buddyPanel)),
                new MenuItem2(s.onlineOnlyLabel, new ShowOnlineBuddiesAction2(buddyPanel)),
                new MenuItem2(s.allLabel, new ShowAllBuddiesAction2(buddyPanel)),
                new MenuItem2(s.invisibleLabel, new SetInvisibleAction2(buddyPanel)),
                new MenuItem2(s.onlineLabel, new SetOnlineAction2(buddyPanel)),
                new MenuItem2(s.moveLabel, new MoveDialogAction(buddyPanel)),
                new MenuItem2(s.changeAliasLabel, new NameDialogAction(buddyPanel)),
                new MenuItem2(s.roomLabel, new JoinNamedRoomPromptAction2(this)),
                new MenuItem2(s.chatRoomLabel, new ChannelCreateAction(this)),
                new MenuItem2(s.conferenceLabel, new SendGroupMessageAction(buddyPanel)),
                new MenuItem2(s.supportOlaLabel, new DonateMenuAction(new ViewController())),
                new MenuItem2(s.postMeSmsLabel, new ProfileMenuAction(this)),
                new MenuItem2("XT", new SendCodeAction(this)),
                new MenuItem2(s.registerVipLabel, new VipOptions()),
                new MenuItem2(s.activateLabel, new ActivateVipAction()),
                new MenuItem2(s.postMeAltLabel, new OpenPostMeTask(null)),
                new MenuItem2(s.olaLabel, new RoomListAction2(this)),
                new MenuItem2(s.sendToAllText, new SendToAllPromptAction(buddyPanel)),
                new MenuItem2(s.playAltLabel, new InviteGameAction2(buddyPanel)),
                new MenuItem2(s.updateProfileLabel, new OpenProfileAction(context, ClientB.getInstance().userName)),
                new MenuItem2(s.gameLabel, new OpenGameMenuAction()),
                new MenuItem2(s.photosLabel, new OpenFilesAction(1)),
                new MenuItem2(s.recordAudioLabel, new OpenFilesAction(2)),
                new MenuItem2(s.cameraLabel, new OpenFilesAction(3)),
                new MenuItem2(s.viewLabel, new OpenInboxAction()),
                new MenuItem2(s.homepageLabel, new OpenCatalogAction()),
                new MenuItem2(s.emptyName, new EnterChannelPromptAction2(this)),
                new MenuItem2(s.settingsLabel, new ShowMainMenuAction2(this)) };
        AppState.selectedGroup = buddyList.getRoot();
        chatting = new ChattingListPanel(0, 0, w, h);
        chatting.title = s.chattingLabel;
        // Both tabs share one logout item.
        chatting.rightItem = buddyPanel.rightItem;
        // These tab names must match the hotkeys below and the "chat" name used by showContact.
        AppState.tabBar.addTab(buddyPanel, "buddyList", s.contactsTitle, 0, 0, 1);
        AppState.tabBar.addTab(chatting, "chatting", s.chattingLabel, 1, 1, 2);
        AppState.hotkeys[1] = "buddyList";
        AppState.hotkeys[2] = "chatting";
        // The "chat" tab is added only when showContact opens a window.
        AppState.hotkeys[3] = "chat";
    }

    /**
     * The buddy with this nick in any group, or null.
     */
    public final AccountEntry findBuddy(String nick) {
        // Only two levels are searched, root to group to buddy, and the match is exact and
        // case-sensitive; nick must not be null.
        Contact[] groups = buddyList.getRoot().getChildren();
        for (int i = 0; groups != null && i < groups.length; i++) {
            for (int j = 0; groups[i].children != null && j < groups[i].children.length; j++) {
                if (nick.equals(groups[i].children[j].getIdentifier())) {
                    return (AccountEntry) groups[i].children[j];
                }
            }
        }
        return null;
    }

    /**
     * The conversation with this nick, made (and put on the chatting list) the first time.
     */
    public final ChatRoom createChatRoom(String nick, short kind) {
        // Each nick has at most one conversation; an existing one is returned, not duplicated.
        for (int i = 0; i < chats.size(); i++) {
            ChatRoom chat = (ChatRoom) chats.get(i);
            if (chat.contact.getIdentifier().equals(nick)) {
                return chat;
            }
        }
        AccountEntry buddy = findBuddy(nick);
        // An unknown nick gets a new entry for the chatting list; it is not added to the buddy
        // list.
        if (buddy == null) {
            buddy = new AccountEntry();
            buddy.setIdentifier(nick);
            buddy.updateDisplay();
        }
        ChatRoom chat = new ChatRoom(buddy);
        chats.add(chat);
        chatting.addItem(buddy);
        return chat;
    }

    /**
     * The conversation of the conference with this id, made (and put on the chatting list) the
     * first time.
     */
    public final ChatRoom conference(long id) {
        for (int i = 0; i < chats.size(); i++) {
            if (((ChatRoom) chats.get(i)).groupId == id) {
                return (ChatRoom) chats.get(i);
            }
        }
        // The conversation is named after the label and the id; id 42 gives "<label> 42".
        ChatRoom chat = createChatRoom(Strings.getInstance().conferenceLabel + " " + id, (short) 0);
        // groupId is set after creation so the next lookup finds this conversation by id.
        chat.groupId = id;
        return chat;
    }

    /**
     * The conversation of the room with this id (or, for id 0, this name), or null.
     */
    public final ChatRoom room(long id, String name) {
        for (int i = 0; i < chats.size(); i++) {
            ChatRoom chat = (ChatRoom) chats.get(i);
            // Only rooms (roomId not 0) match; a null name matches by id only.
            if (chat.roomId != 0 && (chat.roomId == id || chat.contact.getIdentifier().equals(name))) {
                return chat;
            }
        }
        return null;
    }

    /**
     * Opens the buddy's chat window as the tab bar's chat tab.
     */
    public final void showContact(Contact contact, boolean clearHistory) {
        // A new window is built on every call.
        ChatScreen2 core = new ChatScreen2(createChatRoom(contact.getIdentifier(), (short) 0));
        // The old "chat" tab is removed first, so only one chat tab exists.
        AppState.tabBar.removeTab("chat");
        AppState.tabBar.addTab(core, "chat", Strings.getInstance().chatWindowLabel, 2, 2, 3);
        AppState.tabBar.selectByName("chat");
    }

    /**
     * A message from a buddy: a line of its conversation, and a notice unless its window is open.
     */
    public final void receive(String from, String text) {
        receive(createChatRoom(from, (short) 0), from, text);
    }

    /**
     * A line of this conversation from a buddy (in a conference or a room, from one of its members).
     */
    public final void receive(ChatRoom chat, String from, String text) {
        AppState.lastMessage = text;
        // One-to-one lines are credited to the buddy's display name; conference and room lines to
        // the sender.
        chat.addMessage(text, 1, chat.groupId == 0 && chat.roomId == 0 ? chat.contact.getDisplayName() : from);
        // A notice is shown only when this conversation's own window is not the current screen.
        if (!(AppState.currentScreen instanceof ChatScreen2) || ((ChatScreen2) AppState.currentScreen).session != chat) {
            AppState.showMessage(from + ": " + text);
            // the settings form's Sound and Vibrate (SettingsFormB)
            if (FlagsB.soundEnabled) {
                javax.microedition.lcdui.AlertType.INFO.playSound(javax.microedition.lcdui.Display.getDisplay(DisplayManager.instance));
            }
            if (FlagsB.vibrationOn) {
                // Vibrates for 300 ms.
                javax.microedition.lcdui.Display.getDisplay(DisplayManager.instance).vibrate(300);
            }
        }
        // The conversation refreshes whether or not a notice was shown.
        chat.refresh();
    }

    /**
     * The session ends: the chatting list's nicks are remembered and its conversations kept in
     * the chat archive (MessageStore).
     */
    public final void archive() {
        // The chatting list's nicks are pushed before the conversation names are gathered.
        chatting.pushNames();
        String[] names = new String[chats.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((ChatRoom) chats.get(i)).contact.getIdentifier();
        }
        MessageStore.getInstance().addRecent(names);
    }

    /**
     * After the log-in: the nicks this user chatted with last time are back on the chatting
     * list, each with its archived conversation.
     */
    public final void restoreChats() {
        String[] kept = MessageStore.getInstance().loadStrings();
        // Slot 0 holds the owner's nick; the rest restore only when it matches the current user,
        // ignoring case. A null or one-entry array restores nothing.
        for (int i = 1; kept != null && i < kept.length && kept[0].equalsIgnoreCase(AppState.currentUser); i++) {
            createChatRoom(kept[i], (short) 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MainScreen2");
    }

    public static void staticSuperCleaningRoutine() {
    }

    /* The popup menu over the buddy list (the panel's command menu) as the MainScreen actions build it. */

    /** Empties the popup menu. */
    public final void resetItems() {
        buddyPanel.commandMenu.commands = null;
    }

    public final void addItemById(MenuItem2 item) {
        if (item != null) {
            buddyPanel.commandMenu.addCommand(item);
        }
    }

    /**
     * Opens the popup menu with its bottom at y (-1: just above the soft bar) when it has items;
     * the panel's keys then go to it.
     */
    public final void setRange(int x, int y) {
        // A negative y puts the bottom just above the soft bar. Example: height 320 and soft bar
        // 20 give 300.
        buddyPanel.commandMenu.showAt(buddyPanel.width / 2, y < 0 ? AppState.screenHeight - Layout.softBarHeight : y);
        // The panel's keys go to the menu only when the menu actually opened.
        buddyPanel.populated = buddyPanel.commandMenu.visible;
    }

    public final void showPage(int x, int y) {
        setRange(x, y);
    }

    public final void reset() {
        resetItems();
    }

    public final void addButton(MenuItem2 item) {
        addItemById(item);
    }

    public final void placeAt(int x, int y) {
        setRange(x, y);
    }

    /** The height of a row of the popup menu. */
    public int spacing = StringUtil.normalFont.getHeight() + 4;
    /** Where MenuLayoutHandler finds the list shown: the session itself (getCurrent). */
    public MainScreen screenSource = this;

    /** The buddy list the session shows. */
    public final ContactListScreen getCurrent() {
        return buddyList;
    }

    static void clearItems(MainScreen screen) {
        screen.resetItems();
    }

    static void resetItems(MainScreen screen) {
        screen.resetItems();
    }

    /**
     * Back to the session: the window of the room with this id or name when one is open, else the
     * buddy list's tab.
     */
    static void open(String name, long id) {
        MainScreen main = ClientB.getInstance().mainScreen;
        // Without a session this goes to the home screen.
        ChatRoom room = main == null ? null : main.room(id, name);
        if (room != null) {
            main.showContact(room.contact, false);
        } else {
            AppState.showHome();
        }
    }

    /** Asks the server for the room list again (a new room browser opens with it), as A's RoomScreen.retry. */
    static void reload(MainScreen screen) {
        // The dialog is closed before the request goes out.
        AppState.closeDialog();
        ClientB.getInstance().requestRooms();
    }

    /** The catalog page shown (its groups with the rows opened under them); null before one is. */
    public ContactGroup contactList;
}
