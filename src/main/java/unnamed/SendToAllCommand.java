package unnamed;

import calrarel.CalraRel;

/**
 * Asks for a message to send to all contacts
 */
final class SendToAllCommand implements Action {

    final PopupMenuScreen owner;

    static {
        // Registers this class under the key "kr" with CalraRel.
        CalraRel.classLoaded("kr");
    }

    SendToAllCommand(PopupMenuScreen owner) {
        this.owner = owner;
    }

    /**
     * Asks the user for a message to send to all contacts. options and commands are matched by
     * position: Send runs SendToAllConfirmCommand and Cancel runs Navigator.backAction. Reordering
     * one array without the other swaps what the buttons do.
     */
    public final void execute() {
        String[] options = {Strings2.getInstance().labelSend, Strings2.getInstance().cancelLabel};
        Action[] commands = {new SendToAllConfirmCommand(this), Navigator.backAction};

        // The title reads like "Send to all with message", with single spaces between the parts.
        Navigator.showChoice(new StringBuffer(String.valueOf(Strings2.getInstance().labelSendToAll)).append(" ").append(Strings2.getInstance().labelWithMessage).toString(),
                options, commands, 4);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kr");
    }

    public static void staticSuperCleaningRoutine() {}
}
