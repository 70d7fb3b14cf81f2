/*
 * Rebuilds the catalog's rows from items 1 to rowCount - 1, skipping item 0. After each added row
 * it sets layoutPending and calls place with x 13 and y five row spacings above the bottom margin.
 */
package unnamed;

import calrarel.CalraRel;

final class LayoutRowsTask implements Action { 
  private CatalogScreen view;

  static {
    CalraRel.classLoaded("yt");
  }
 
  LayoutRowsTask(CatalogScreen v) { 
  	view = v; 
  } 

  public final void execute() { 
    view.clearRows(); 
    for (int i = 1; i < view.rowCount; i++) { 
      view.addRow((MenuItem2)view.items.get(i)); 
      view.layoutPending = 1;
      view.place(13, AppState.screenHeight - Layout.margin - 5 * view.rowSpacing);
    }
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("yt");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
