/*
 * Opens a link in one of three ways picked by kind when the action runs; the BuddyListPanel
 * argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenUrlTask implements Action {
    private final int kind;
    private final String link;

    static {
        CalraRel.classLoaded("baz");
    }

    OpenUrlTask(BuddyListPanel screen, int kind, String link) {
        this.kind = kind;
        this.link = link;
    }

    @Override // unnamed.Action
    public final void execute() {
        switch (this.kind) {
            case 1:
                try {
                    AppState.showProgress();
                    ClientB.getInstance().requestNewsPage(this.link.substring(6));
                    return;
                } catch (Throwable th) {
                    return;
                }
            case 2:
                AppState.openUrl(this.link);
                return;
            default:
                AppState.openUrl(new StringBuffer("http://").append(this.link).toString());
                return;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("baz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
