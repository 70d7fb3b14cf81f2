/*
 * Opens a message prompt for the list's current group, titled with the group's key between
 * chatToGroupText and withMessageText.
 */
package unnamed;

import calrarel.CalraRel;

final class SendGroupMessageAction implements Action
{
    final BaseScreen screen;

    static
    {
        CalraRel.classLoaded("bcl");
    }

    SendGroupMessageAction(BaseScreen screen)
    {
        this.screen = screen;
    }

    public final void execute()
    {
        ContactGroup group = this.screen.listScreen.getCurrentGroup();
        String[] buttonLabels = new String[] {Strings.getInstance().sendLabel, Strings.getInstance().cancelLabel};
        // The Send and Cancel buttons pair with SendToGroupAction and AppState.backAction by
        // index. The group is captured at this point, and this action is passed along so the
        // sender can reach screen.targetScreen.
        Action[] buttonActions = new Action[] {new SendToGroupAction(this, group), AppState.backAction};
        AppState.showDialog(Strings.getInstance().chatToGroupText + " " + group.getKey() + " " + Strings.getInstance().withMessageText, buttonLabels, buttonActions, 4);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bcl");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
