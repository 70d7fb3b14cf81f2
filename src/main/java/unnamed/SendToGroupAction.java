/*
 * Sends the text in AppState.groupField to each member of the captured group, using its children's
 * keys as recipients, and passes the parent action's screen.targetScreen to ClientB. The screen is
 * popped afterwards.
 */
package unnamed;

import calrarel.CalraRel;

final class SendToGroupAction implements Action
{
    private SendGroupMessageAction parentAction;

    private final ContactGroup group;

    static
    {
        CalraRel.classLoaded("bck");
    }

    SendToGroupAction(SendGroupMessageAction parentAction, ContactGroup group)
    {
        this.parentAction = parentAction;
        this.group = group;
    }

    public final void execute()
    {
        // With no message text, or a group with no members, nothing is sent, but the screen is
        // still popped, so both paths end the same way.
        if (AppState.groupField.getValue() == null || AppState.groupField.getValue().length() <= 0 || this.group.getChildren() == null || this.group.getChildren().length <= 0)
        {
            AppState.popScreen();
            return;
        }

        // Recipient keys follow the children's current order, which sortBuddies keeps with status
        // 2 members first.
        String[] nicks = new String[this.group.getChildren().length];

        for (int i = 0; i < nicks.length; ++i)
        {
            nicks[i] = this.group.getChildren()[i].getKey();
        }

        ClientB.getInstance().sendGroupMessage(nicks, AppState.groupField.getValue(), this.parentAction.screen.targetScreen);
        AppState.popScreen();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bck");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
