/*
 * Resets the target screen's settings 0, 1 and 11 in that order.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetListsAction2 implements Action {

    private OlaListScreen target;

    static {
        CalraRel.classLoaded("rr");
    }

    ResetListsAction2(OlaListScreen target) {
        this.target = target;
    }

    public final void execute() {
        target.resetSetting((short) 0);
        target.resetSetting((short) 1);
        target.resetSetting((short) 11);

        // Sets the page index back to 0 after the reset, so paging starts again from the first
        // page.
        Navigator.pageIndex = 0;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rr");
    }

    public static void staticSuperCleaningRoutine() {}
}
