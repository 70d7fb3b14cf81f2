/*
 * Action that opens a confirmation dialog with two buttons: send, backed by a new
 * SendMessageAction, and cancel, backed by Navigator.dismissAction. The panel given to the
 * constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmCallback
implements Action
{

    ConfirmCallback(RoomScreen panel)
    {
    }

    public final void execute()
    {
        String[] buttonLabels = {
            Strings2.getInstance().labelSend, Strings2.getInstance().cancelLabel
        };
        Action[] actions = {
            new SendMessageAction(this), Navigator.dismissAction
        };
        Navigator.showDialog(Strings2.getInstance().titleConfirm, buttonLabels, actions, 4);
        // This runs after showDialog and caps Navigator.inputBox at a length of 140.
        Navigator.inputBox.setMaxLength(140);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("oo");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static
    {
        CalraRel.classLoaded("oo");
    }
}
