/*
 * Builds a popup for the selected link when fire is pressed. The non-null entries of the list's
 * command array become labelled choices, each bound to its own action. A Back choice running
 * Navigator's back action always comes last. Nothing is shown when no link is selected or the list
 * has no commands.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Fire on a link of the list: a choice of the commands bound to the list (Up, Down), then Back.
 */
final class ListCommandListener implements Action {
    private final ListScreen owner;

    static {
        CalraRel.classLoaded("ListCommandListener");
    }

    ListCommandListener(ListScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        Page selected = owner.pageList.getSelected();
        MenuItem[] commands = owner.list.commands;
        if (selected == null || commands == null) {
            return;
        }
        // Null slots are skipped, so a command array of [Up, null, Down] yields two choices
        // followed by Back.
        EntryList items = new EntryList();
        for (int i = 0; i < commands.length; i++) {
            if (commands[i] != null) {
                items.add(commands[i]);
            }
        }
        String[] labels = new String[items.size() + 1];
        Action[] actions = new Action[labels.length];
        for (int i = 0; i < items.size(); i++) {
            labels[i] = ((MenuItem) items.get(i)).label;
            actions[i] = ((MenuItem) items.get(i)).action;
        }
        labels[items.size()] = Strings2.getInstance().backLabel;
        actions[items.size()] = Navigator.backAction;
        Navigator.showDialog(selected.getKey(), labels, actions, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListCommandListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
