package unnamed;

import calrarel.CalraRel;

/**
 * The owner of the choices of a dialog the server's packets bring (open a link and exit, close,
 * go home), as program B's PacketDispatcherB; callers name it only as a constructor parameter type.
 */
public class ServerDialogOwner {

    static {
        CalraRel.classLoaded("Context3");
    }

    /**
     * Only logs the class load again, as the static block does.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Context3");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
