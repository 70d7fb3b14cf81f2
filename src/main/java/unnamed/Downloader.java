package unnamed;

import calrarel.CalraRel;

/**
 * Program B's network client, as far as the log-in screen reaches it: the log-in requests are kept here until the connection and packet layer is written (the network issue).
 */
public final class Downloader {

    static {
        CalraRel.classLoaded("Downloader");
    }

    private static Downloader instance;

    public String userName;
    public String password;
    public short loginType;
    public byte mode;

    private Downloader() {
    }

    public static Downloader getInstance() {
        if (instance == null) {
            instance = new Downloader();
        }
        return instance;
    }

    public final void login(String userName, String password, short loginType) {
        loginWithMode(userName, password, loginType, (byte) 1);
    }

    public final void loginWithMode(String userName, String password, short loginType, byte mode) {
        this.userName = userName;
        this.password = password;
        this.loginType = loginType;
        this.mode = mode;
    }

    public final void reset() {
        userName = null;
        password = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Downloader");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
