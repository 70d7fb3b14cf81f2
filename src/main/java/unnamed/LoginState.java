package unnamed;

import calrarel.CalraRel;

/**
 * Program B's log-in state: the chat server's host and port, which the MIDlet takes from the
 * setting ola.server (host:port).
 */
public final class LoginState {

    static {
        CalraRel.classLoaded("LoginState");
    }

    public static String host;
    public static int port;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LoginState");
    }

    public static void staticSuperCleaningRoutine() {
        host = null;
        port = 0;
    }
}
