package unnamed;

import calrarel.CalraRel;

/**
 * A catalog page's Actions item: walks into the entry selected; the server sends its groups,
 * which show as the next page.
 */
final class SelectEntryListener implements Action {

    private final HomeScreen owner;

    SelectEntryListener(HomeScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        // Open pages are closed before the selection is read.
        CatalogScreen.closeAll();
        EscapeParser entry = owner.list.getSelected();
        LoginState.currentId = entry.getId();
        LoginState.currentName = entry.getName();
        // Id and name are stored before the request goes out, so they are set when the server's
        // groups arrive.
        FlagsB.refreshNeeded = true;
        AppState.showProgress();
        ClientB.getInstance().selectEntry(entry.getId());
    }

    static {
        CalraRel.classLoaded("SideMenuListener");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SideMenuListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
