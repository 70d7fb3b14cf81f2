/*
 * Stops playback by calling setPlaying(false) on the LoginState it was built with.
 */
package unnamed;

import calrarel.CalraRel;

final class HideVideoAction implements Action {

    private LoginState owner;

    static {
        CalraRel.classLoaded("bia");
    }

    HideVideoAction(final LoginState owner) {
        this.owner = owner;
    }

    public final void execute() {
        owner.setPlaying(false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bia");
    }

    public static void staticSuperCleaningRoutine() {}
}
