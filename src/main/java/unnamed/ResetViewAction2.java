/*
 * Rebuilds the owner screen's items: it clears them, adds the two setting items from FlagsB in
 * that order, then calls setRange(0x0d, -1).
 */
package unnamed;

import calrarel.CalraRel;

final class ResetViewAction2 implements Action {

    private MainScreen owner;

    static {
        CalraRel.classLoaded("bhm");
    }

    ResetViewAction2(MainScreen parent) {
        this.owner = parent;
    }

    public final void execute() {
        owner.resetItems();
        owner.addItemById(FlagsB.settingFirst);
        owner.addItemById(FlagsB.settingSecond);
        owner.setRange(0x0d, -1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhm");
    }

    public static void staticSuperCleaningRoutine() {}
}
