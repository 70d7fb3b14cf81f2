/*
 * Starts a login when the login field holds more than whitespace. It stores the field's untrimmed
 * value as the user name, so " bob " keeps its spaces. It then clears the saved, remember and auto
 * flags, marks the attempt as connecting, swaps to the connecting screen and connects to the
 * stored host and port. The constructor argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ConnectAction implements Action {

    static {
        CalraRel.classLoaded("bgu");
    }

    ConnectAction(SaveTransferPromptAction2 action) {
    }

    public final void execute() {
        if (StringUtil.trim(AppState.loginField.getValue()) != null && StringUtil.trim(AppState.loginField.getValue()).length() > 0) {
            LoginState.userName = AppState.loginField.getValue();
            AppState.prepareLogin();
            LoginState.saved = false;
            LoginState.remember = false;
            LoginState.auto = false;
            LoginState.connecting = true;
            AppState.hideScreens();
            AppState.showConnecting();
            ClientB.getNetwork().connect(LoginState.host, LoginState.port);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgu");
    }

    public static void staticSuperCleaningRoutine() {}
}
