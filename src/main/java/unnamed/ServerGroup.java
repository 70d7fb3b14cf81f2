package unnamed;

import calrarel.CalraRel;

/**
 * A group the server keeps, holding a name, an address and its id: a room (packet 81) or a list
 * of the user's (ListScreen). It turns off online-first sorting and
 * always reports kind 2.
 */
public final class ServerGroup extends BuddyGroup {

  private String name;
  private String address;
  private long serverId;

  static {
    CalraRel.classLoaded("z");
  }

  public ServerGroup() {
    // Set in the constructor, so every instance starts with online-first sorting off.
    sortOnlineFirst = false;
  } 

  public final String getName() { 
	  return name; 
  }
  public final void setName(String n) { 
	  name = n; 
  }

  public final String getAddress() { 
	  return address; 
  }
  public final void setAddress(String n) { 
	  address = n; 
  }

  public final long getServerId() { 
	  return serverId; 
  }
  public final void setServerId(long n) { 
	  serverId = n; 
  }

  /**
   * The fixed kind 2 identifies this type wherever kinds are compared.
   */
  public final int getKind() { 
	  return 2; 
  }

  /* As a server-side list (ListScreen): its links are its children. */

  public final void setEntries(PageLink[] links) {
    // The array is taken as given, not copied; a null array leaves the group with null children.
    children = links;
  }

  public final void setLocked(boolean locked) {
    // Locking maps straight onto the group's closed state.
    setClosed(locked);
  }

  /** The mark drawn by the list's name. */
  public int mode;

  public final void setMode(int mode) {
    this.mode = mode;
  }

  public final void removeName(String key) {
    removeChild(key);
  }

  /**
   * Entries are added as children, the same array setEntries replaces.
   */
  public final void addEntry(PageLink link) {
    addChild(link);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("z");
  }
  

  public static void staticSuperCleaningRoutine() {
  }
}
