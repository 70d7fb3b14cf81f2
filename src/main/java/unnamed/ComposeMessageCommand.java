/*
 * Opens a two-choice dialog with an input box: OK hands this command to SendTextCommand, Cancel
 * runs the shared close action.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Shows the confirmation dialog.
 */
final class ComposeMessageCommand implements Action {
    final PopupMenuScreen host;

    static {
        CalraRel.classLoaded("ix");
    }

    ComposeMessageCommand(PopupMenuScreen host) {
        this.host = host;
    }

    public final void execute() {
        String[] items = new String[]{Strings2.getInstance().okLabel, Strings2.getInstance().cancelLabel};
        Action[] actions = new Action[]{new SendTextCommand(this), Navigator.closeAction};
        Navigator.showDialog(Strings2.getInstance().confirmTitle, items, actions, 4);
        // Limits the box to 140 characters, then refills it with the last text typed, if there is
        // one, so a retry keeps it.
        Navigator.inputBox.setMaxLength(140);
        if(Navigator.lastInput != null) {
            Navigator.inputBox.setText(Navigator.lastInput);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ix");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
