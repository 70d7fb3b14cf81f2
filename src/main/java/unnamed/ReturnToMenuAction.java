/*
 * Returns to the menu directly when playing alone. Otherwise it sends type 38 with no record and
 * no payload through the network session.
 */
package unnamed;

import calrarel.CalraRel;

final class ReturnToMenuAction implements Action {

    static {
        CalraRel.classLoaded("bgp");
    }

    ReturnToMenuAction(MainScreen baseScreen) {
    }

    public final void execute() {
        if (FlagsB.playingAlone) {
            AppState.returnToMenu();
        } else {
            // Any failure while sending is swallowed, so the action then has no visible effect.
            try {
                ClientB.getNetwork().getSession().send((MessageRecord) null, (short) 38, (Object) null);
            } catch (Throwable th) {
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgp");
    }

    public static void staticSuperCleaningRoutine() {}
}
