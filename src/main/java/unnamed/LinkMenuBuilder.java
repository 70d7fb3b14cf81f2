/*
 * Fills the popup with one menu item per entry of Flags.items, each command carrying that entry's
 * index. The popup is then resized according to how many entries there are.
 */
package unnamed;

import calrarel.CalraRel;

final class LinkMenuBuilder  implements Action{
    private PopupMenuScreen context;

    static {
        CalraRel.classLoaded("l");
    }

    public final void execute(){
        // Clearing first means a repeated run replaces the items instead of adding to them.
        context.clearItems();
        for (int i = 0; i < Flags.items.length; i++) {
            MenuItem menuitem = new MenuItem(Flags.items[i].getTitle(), new ItemCommand(this, i));
            context.addItem(menuitem);
        }

        // up to six entries get a fixed height, longer lists size themselves
        if (Flags.items.length > 6) {
            context.resize(13, -1);
        } else {
            // With screen height 320, header 20 and item height 30, the height is 320 - 20 - 210 =
            // 90 for any count up to six.
            context.resize(13, Navigator.screenHeight - CanvasScreen.headerHeight - 7 * context.itemHeight);
        }
    }
    LinkMenuBuilder(PopupMenuScreen context){
        this.context = context;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("l");
    }

    public static void staticSuperCleaningRoutine() {}
}
