/*
 * Shows progress and asks ClientB to open the URL that the given EscapeParser returns; the
 * BuddyListPanel argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenItemTask implements Action {
    private final EscapeParser item;

    static {
        CalraRel.classLoaded("bax");
    }

    OpenItemTask(BuddyListPanel screen, EscapeParser item) {
        this.item = item;
    }

    @Override // unnamed.Action
    public final void execute() {
        AppState.showProgress();
        ClientB.getInstance().openItem(this.item.getUrl());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bax");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
