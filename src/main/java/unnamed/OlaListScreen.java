package unnamed;

import calrarel.CalraRel;

/**
 * The "olaList" screen's popup (a stand-in: nothing in the program makes one yet). Like the
 * sign-in menu (MainMenu) it is a PopupMenuScreen popup over a list: its actions open the link of the row
 * selected (OpenSelectedAction), place the select/back menu by the selected folder
 * (MenuPositionAction), reset the lists 0, 1 and 11 and go back to the first page (ResetListsAction,
 * ResetListsAction2) and show the screen by name (OlaListOpenAction, LoadListAction).
 */
public class OlaListScreen extends PopupMenuScreen {

    /** The height of a row of the popup. */
    public int itemHeight;

    static {
        CalraRel.classLoaded("OlaListScreen");
    }

    public OlaListScreen() {
        // Copied once here, so later changes to rowHeight do not reach itemHeight.
        itemHeight = rowHeight;
    }

    /** Opens the link of a row from this screen. */
    public void open(PageLink link) {
        Navigator.open(link, this, true);
    }

    /** Shows the list again after a row was opened. */
    static void update(OlaListScreen screen) {
        // The screen and its list must not be null, or this throws.
        screen.list.refresh();
    }

    /** Puts the list of the id back to its start: the popup's items go. */
    public void reset(short id) {
        // The id is not read: every call clears the whole popup, whichever list it names.
        reset();
    }

    /** The same reset, as ResetListsAction2 calls it. */
    public void resetSetting(short id) {
        reset(id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OlaListScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
