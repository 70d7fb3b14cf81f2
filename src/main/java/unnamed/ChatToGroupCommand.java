package unnamed;

import calrarel.CalraRel;

/**
 * Invites all members of a group to join conference
 */
final class ChatToGroupCommand implements Action {

    final PopupMenuScreen owner;

    static {
        // Registers this class under the key "kv" with CalraRel.
        CalraRel.classLoaded("kv");
    }

    ChatToGroupCommand(PopupMenuScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        // The group is captured when the prompt opens, so InviteToChatCommand later sends to this
        // group even if the selection has changed since.
        final BuddyGroup group = owner.model.getSelectedGroup();
        // Ask the user to enter invitation message before sending
        String[] options = {Strings2.getInstance().labelSend, Strings2.getInstance().cancelLabel};
        // Matched by position to options: Send invites the group and Cancel goes back.
        Action[] commands = {new InviteToChatCommand(this, group), Navigator.backAction};

        Navigator.showChoice(new StringBuffer(String.valueOf(Strings2.getInstance().labelChatToGroup)).append(" ").append(group.getName()).append(" ").append(Strings2.getInstance().labelWithMessage).toString(),
                options, commands, 4);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kv");
    }

    public static void staticSuperCleaningRoutine() {}
}
