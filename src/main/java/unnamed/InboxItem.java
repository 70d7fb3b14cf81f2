package unnamed;

import calrarel.CalraRel;

/**
 * An item of program B's inbox (the user's album on the server, packet 23): its label
 * ("#" kind id, its key), its name, its size in bytes and its status (1 not read yet, 0 read).
 */
public final class InboxItem {

	static {
		CalraRel.classLoaded("ChatItem");
	}

	/**
	 * This is the label Inbox.findItem compares with.
	 */
	public String key;
	public String name;
	public int size;
	/**
	 * Inbox.refresh marks any nonzero status as not read.
	 */
	public int status;

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ChatItem");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
