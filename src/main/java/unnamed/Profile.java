package unnamed;

import calrarel.CalraRel;

/**
 * A buddy group holding a name, an address and a time. It turns off online-first sorting and
 * always reports kind 2.
 */
public final class Profile extends BuddyGroup {

  private String name;
  private String address;
  private long time;

  static {
    CalraRel.classLoaded("z");
  }

  public Profile() {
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

  public final long getTime() { 
	  return time; 
  }
  public final void setTime(long n) { 
	  time = n; 
  }

  /**
   * The fixed kind 2 identifies this type wherever kinds are compared.
   */
  public final int getKind() { 
	  return 2; 
  }

  /* As a server-side list (ListScreen): its links are its children. */

  public final void setEntries(PageLink[] links) {
    children = links;
  }

  public final void setLocked(boolean locked) {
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

  public final void addEntry(PageLink link) {
    addChild(link);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("z");
  }
  

  public static void staticSuperCleaningRoutine() {
  }
}
