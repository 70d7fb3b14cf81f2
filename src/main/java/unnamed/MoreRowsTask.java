/*
 * Rebuilds the catalog's rows from item rowCount up to the one before the last, so the final item
 * is never added. Example: rowCount 5 with 9 items adds items 5, 6 and 7, placing the view four
 * row spacings above the bottom margin after each.
 */
package unnamed;

import calrarel.CalraRel;

final class MoreRowsTask implements Action { 
  private CatalogScreen view;

  static {
    CalraRel.classLoaded("yz");
  }

  MoreRowsTask(CatalogScreen panel) { 
	  view = panel; 
  } 

  public final void execute() { 
    view.clearRows();
    
    for (int i = view.rowCount; i < view.items.size() - 1; i++) { 
      view.addRow((MenuItem2)view.items.get(i));
      view.layoutPending = 1;
      view.place(13, AppState.screenHeight - Layout.margin - 4 * view.rowSpacing);
    }
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("yz");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
