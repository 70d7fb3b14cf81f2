package unnamed;

import calrarel.CalraRel;

/**
 * Fire on a row of the home pages: a group opens (its first links asked of the server the first
 * time) or closes, the "more" row asks for the group's next links, and a page opens the popup of
 * its choices.
 */
final class ListPanelListener implements Action {

    private final BaseListScreen screen;

    static {
        CalraRel.classLoaded("ListPanelListener");
    }

    ListPanelListener(BaseListScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        Page page = screen.pageList.getSelected();
        if (page instanceof BuddyGroup) {
            BuddyGroup group = (BuddyGroup) page;
            // Only a closed group that has no children yet goes to onItemSelected; once children
            // exist, fire only toggles it.
            if (group.isClosed() && group.getChildren() == null) {
                screen.onItemSelected(group);
            } else {
                group.setClosed(!group.isClosed());
                // The model is updated after the toggle so the group's rows appear or disappear.
                screen.model.update();
            }
        } else if (page != null && Strings2.get().moreItemName.equals(page.getName())) {
            screen.onItemSelectedEntry(page);
        } else if (page != null) {
            screen.updateCounters();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListPanelListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
