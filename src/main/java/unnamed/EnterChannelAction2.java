package unnamed;

import calrarel.CalraRel;

/**
 * OK of the "#" prompt EnterChannelPromptAction2 opens: enters the #channel typed (the server answers
 * 81 with it, which PacketDispatcherB opens because the owner is marked dirty); "#" alone does nothing.
 */
final class EnterChannelAction2 implements Action {

    private EnterChannelPromptAction2 parent;

    static {
        CalraRel.classLoaded("ConnectConfirmAction");
    }

    EnterChannelAction2(EnterChannelPromptAction2 parent) {
        this.parent = parent;
    }

    public final void execute() {
        // "#" alone has length 1 and does nothing; joinRoom gets the untrimmed text.
        if (StringUtil.trim(AppState.input.getText()).length() > 1) {
            AppState.closeDialog();
            AppState.showProgress();
            // Set before joinRoom sends, so the mark is already in place when the 81 answer is
            // handled.
            parent.owner.dirty = true;
            ClientB.getInstance().joinRoom(AppState.input.getText(), 0, false);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ConnectConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {}
}
