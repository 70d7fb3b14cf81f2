package unnamed;

import calrarel.CalraRel;

/**
 * For a group row, opens it when it has children, otherwise steps back.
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
      ContactGroup item = (ContactGroup)view.contactList.current(); 
        
      if (item.children != null) { 
        view.openGroup(item); return;
      } 
      view.contactList.loadFirstRows(); return; 
    } 
    Contact item = view.contactList.current(); 
    // A page that came with no groups has no row to open.
    if (item == null) return;
    // A contact still named with the default name is opened; any other contact goes back.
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
