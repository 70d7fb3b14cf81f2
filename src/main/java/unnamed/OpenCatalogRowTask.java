package unnamed;

import calrarel.CalraRel;

/**
 * For a group row, opens it when it has children, otherwise asks the server for its first rows.
 */
final class OpenCatalogRowTask implements Action { 
  private CatalogScreen view;

  static {
    CalraRel.classLoaded("yw");
  }

  OpenCatalogRowTask(CatalogScreen panel) { 
    view = panel; 
  }

  public final void execute() { 
    if (view.contactList.isGroup()) { 
      // On a group row the current item must be a ContactGroup, or the cast throws.
      ContactGroup item = (ContactGroup)view.contactList.current(); 
        
      // Any children array, even an empty one, opens the group; null children ask for its first
      // rows instead.
      if (item.children != null) { 
        view.openGroup(item); return;
      } 
      view.contactList.loadFirstRows(); return; 
    } 
    Contact item = view.contactList.current(); 
    // A page that came with no groups has no row to open.
    if (item == null) return;
    // The "more" row (named with the default name) asks for the next rows; any other row opens its popup.
    if (item.getName().equals(Strings.getInstance().defaultLabel)) { 
      view.loadMoreRows(item); return;
    } 
    view.openRowMenu();
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("yw");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
