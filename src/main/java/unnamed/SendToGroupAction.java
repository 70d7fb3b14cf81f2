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
        // An empty message or a group without members sends nothing; the dialog just closes.
        if (Display2.groupField.getValue() == null || Display2.groupField.getValue().length() <= 0 || this.group.getChildren() == null || this.group.getChildren().length <= 0)
        {
            Display2.popScreen();
            return;
        }

        // Recipients are the keys of the group's children, taken in list order.
        String[] nicks = new String[this.group.getChildren().length];

        for (int i = 0; i < nicks.length; ++i)
        {
            nicks[i] = this.group.getChildren()[i].getKey();
        }

        Downloader.getInstance().sendGroupMessage(nicks, Display2.groupField.getValue(), this.parentAction.screen.targetScreen);
        Display2.popScreen();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bck");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
