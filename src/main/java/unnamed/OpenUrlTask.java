package unnamed;

import calrarel.CalraRel;

/**
 * Opens a link chosen from a list; the integer picks how the string is treated.
 */
final class OpenUrlTask implements Action {
    private final int size;
    private final String rehref;

    static {
        CalraRel.classLoaded("baz");
    }

    OpenUrlTask(BuddyListScreen2 listListener, int i, String str) {
        this.size = i;
        this.rehref = str;
    }

    @Override // unnamed.Action
    public final void execute() {
        switch (this.size) {
            case 1:
                try {
                    // Kind 1 drops the first six characters, e.g. a six-character scheme prefix,
                    // and requests the rest in the app; any failure is ignored.
                    AppState.showProgress();
                    Downloader.getInstance().request(this.rehref.substring(6));
                    return;
                } catch (Throwable th) {
                    return;
                }
            case 2:
                AppState.openUrl(this.rehref);
                return;
            default:
                AppState.openUrl(new StringBuffer("http://").append(this.rehref).toString());
                return;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("baz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
