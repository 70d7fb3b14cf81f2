package unnamed;

import calrarel.CalraRel;

/**
 * Send invitation to a group of friends to join conference
 */
final class InviteToChatCommand implements Action {

    private ChatToGroupCommand owner;
    private final BuddyGroup group;

    static {
        // Registers this class under the key "ku" with CalraRel.
        CalraRel.classLoaded("ku");
    }

    InviteToChatCommand(ChatToGroupCommand owner, BuddyGroup group) {
        this.owner = owner;
        this.group = group;
    }

    public final void execute() {
        // Send invitation and dismiss dialog box
        // Check input
        if ((Navigator.messageField.getText() != null) && (Navigator.messageField.getText().length() > 0)) {
            // Nothing is sent when the message is null or empty, or when the group has no members.
            // The dialog is still dismissed in every case.
            if (group.getChildren() != null && group.getChildren().length > 0) {
                String[] nicks = new String[group.getChildren().length];

                for (int i = 0; i < nicks.length; i++) {
                    // One nick is collected per member, taken from each child's key (not its alias)
                    // and in the group's own order.
                    nicks[i] = group.getChildren()[i].getKey();
                }

                // The invitation goes out on the chat session of the screen that owns the
                // ChatToGroupCommand.
                Client.getInstance().inviteToChat(nicks, Navigator.messageField.getText(), owner.owner.chatSession);
            }
        }

        Navigator.dismissDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ku");
    }

    public static void staticSuperCleaningRoutine() {}
}
