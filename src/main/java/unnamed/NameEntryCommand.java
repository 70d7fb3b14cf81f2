/*
 * Opens a chat page for the name typed in Navigator.inputBox, reusing a session contact stored
 * under that name in lowercase or else building a new PageLink, then closes the dialog. An empty
 * name shows a prompt instead.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Opens a chat with the name typed into the input box.
 */
final class NameEntryCommand implements Action {
    private NameEntryDialog owner;

    static {
        CalraRel.classLoaded("iw");
    }

    NameEntryCommand(NameEntryDialog owner) {
        this.owner = owner;
    }

    public final void execute() {
        if(Fonts.normalize(Navigator.inputBox.getText()) != null && Fonts.normalize(Navigator.inputBox.getText()).length() > 0) {
            NameEntryDialog host = this.owner;
            // The emptiness check uses the normalized text, but the contact key is the raw text
            // lowercased.
            PageLink newChat = (PageLink)host.session.contacts.get(Navigator.inputBox.getText().toLowerCase());
            if(newChat == null) {
                newChat = new PageLink();
                newChat.setKey(Navigator.inputBox.getText().toLowerCase());
                newChat.setOwner(newChat.getKey());
                newChat.setNickname(newChat.getKey());
                newChat.setTitle(newChat.getKey());
                newChat.setStatus(-11);
                host = this.owner;
                // Replaces the owner set above, so a new link's owner is the session owner, not
                // the typed name.
                newChat.setOwner(host.session.ownerName);
            }

            BuddyListScreen.showPage(newChat, true);
            Navigator.closeDialog();
        } else {
            Navigator.showMessage(Strings2.getInstance().enterNameText, 5);
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("iw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
