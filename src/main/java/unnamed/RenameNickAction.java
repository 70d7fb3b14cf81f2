/*
 * Handles OK in the rename dialog that RenameNickPromptAction opens. It sends the typed name for
 * the selected contact's key and updates that contact's PageLink label. When
 * RenameState.settings.resetName is set, it sends a null name instead to clear it.
 */
package unnamed;

import calrarel.CalraRel;

final class RenameNickAction  implements Action
{
    static {
        CalraRel.classLoaded("lw");
    }

    public void execute(){
        // If resetName is off and the input is null or empty, nothing happens and the dialog stays
        // open.
        if(!RenameState.settings.resetName && Navigator.inputBox.getText() != null && Navigator.inputBox.getText().length() > 0)
        {
            Client.getInstance().rename(parent.state.list.getSelected().getKey(), Navigator.inputBox.getText(), parent.state.accountIndex);
            PageLink pagelink;
            if((pagelink = (PageLink)parent.state.list.getSelected().getData()) != null)
            {
                pagelink.setName(Navigator.inputBox.getText());
                pagelink.updateLabel();
                // The model is rebuilt so that the list shows the new label.
                parent.state.model.rebuild();
            }
            Navigator.closeDialog();
            return;
        }
        if(RenameState.settings.resetName)
        {
            // When resetting, the typed text is ignored and null is sent as the name.
            Client.getInstance().rename(parent.state.list.getSelected().getKey(), null, parent.state.accountIndex);
            Navigator.closeDialog();
        }
    }

    RenameNickAction(RenameNickPromptAction promptAction)
    {
        parent = promptAction;
    }

    private RenameNickPromptAction parent;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lw");
    }

    public static void staticSuperCleaningRoutine() {}
}
