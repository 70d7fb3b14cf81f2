/*
 * Gathers the key of every buddy in every group of the owner's list model and sends the typed text
 * to all of them in one request.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Send of the send-to-all dialog: the text typed goes to every buddy of the list as a message.
 */
final class SendToAllConfirmCommand implements Action {

    private SendToAllCommand owner;

    static {
        CalraRel.classLoaded("SendToAllConfirmCommand");
    }

    SendToAllConfirmCommand(SendToAllCommand owner) {
        this.owner = owner;
    }

    public final void execute() {
        String text = Navigator.messageField.getText();
        java.util.Vector nicks = new java.util.Vector();
        // The groups array must be non-null, while a group whose children are null is skipped.
        BuddyGroup[] groups = owner.owner.model.groups;
        for (int i = 0; i < groups.length; i++) {
            for (int j = 0; groups[i].children != null && j < groups[i].children.length; j++) {
                nicks.addElement(groups[i].children[j].getKey());
            }
        }
        // Empty text or an empty list sends nothing, but the dialog is closed either way. Groups
        // of 2 and 3 buddies give a 5-name array.
        if (text != null && text.length() > 0 && nicks.size() > 0) {
            String[] names = new String[nicks.size()];
            nicks.copyInto(names);
            Client.getInstance().sendToAll(names, text);
        }
        Navigator.dismissDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SendToAllConfirmCommand");
    }

    public static void staticSuperCleaningRoutine() {}
}
