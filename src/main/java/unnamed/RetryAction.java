package unnamed;

import calrarel.CalraRel;

/**
 * Hands the owning panel to Panel.retry; nothing else is kept.
 */
final class RetryAction implements Action {

    private Panel owner;

    static {
        CalraRel.classLoaded("qt");
    }

    RetryAction(Panel panel) {
        owner = panel;
    }

    /** From the image viewer's options: no panel. */
    RetryAction(ShowOptionsAction action) {
    }

    public void execute() {
        Panel.retry(owner);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qt");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
