package unnamed;

import calrarel.CalraRel;

/**
 * Sends out invitation to members to join conference
 */
final class InviteFriendsCommand implements Action {

    private PopupMenuScreen owner;

    static {
        // Registers this class under the key "kx" with CalraRel.
        CalraRel.classLoaded("kx");
    }

    InviteFriendsCommand(PopupMenuScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        // A null result from getSelectedNames means no buddy is marked. In that case
        // labelMarkBuddies is shown and nothing is sent.
        String[] names;
        // Check for selection
        if ((names = Navigator.getSelectedNames()) != null) {
            // Clean-up
            Navigator.clearSelection();

            // Invites the contacts to join Conference.
            Client.getInstance().inviteMembers(Navigator.conference.connection.roomId, names, (short) 0);

            // Add a info line to the chat contents.
            for (int i = names.length - 1; i >= 0; i--) {
                // One info line is added per invited nick. Because the loop runs backwards, the
                // lines are added in reverse selection order.
                Navigator.conference.getChatWindow().addMessage(Strings2.getInstance().labelJustInvite + " " + names[i] + " " + Strings2.getInstance().labelToConference,
                        6, "");
            }

            // Refresh the conference nicks list.
            owner.listView.model.refresh();

            // Close this screen - return to normal mode
            Navigator.close();
        } else {
            // The screen stays open in this case, so the user can mark buddies and try again.
            Navigator.showMessage(Strings2.getInstance().labelMarkBuddies);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kx");
    }

    public static void staticSuperCleaningRoutine() {}
}
