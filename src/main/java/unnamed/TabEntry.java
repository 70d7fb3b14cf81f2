package unnamed;

import calrarel.CalraRel;

/**
 * One tab of the tab bar (TabBar): its screen, name, title, number (its place and hotkey), and the
 * frames of the tab images it shows when selected and when not.
 */
final class TabEntry {

    static {
        CalraRel.classLoaded("TabEntry");
    }

    final TabBar bar;
    final Layout screen;
    final String name;
    final String title;
    /**
     * Frame offsets into the tab images: selectedOffset is drawn while this tab is selected,
     * sideOffset while it is not.
     */
    final int selectedOffset;
    final int sideOffset;
    /**
     * One value serves as both the tab's place in the bar and its hotkey.
     */
    final int number;

    TabEntry(TabBar bar, Layout screen, String name, String title, int selectedOffset, int sideOffset, int number) {
        this.bar = bar;
        this.screen = screen;
        this.name = name;
        this.title = title;
        this.selectedOffset = selectedOffset;
        this.sideOffset = sideOffset;
        this.number = number;
    }

    /**
     * Makes the same class-loaded call as the static block above.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TabEntry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
