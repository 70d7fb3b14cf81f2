package unnamed;

import calrarel.CalraRel;

/**
 * Opens the send-to-all question whose Send runs SendToAllAction with this prompt.
 */
final class SendToAllPromptAction implements Action
{
    /**
     * Read by SendToAllAction for the contact tree and the send type.
     */
    final BaseScreen panel;

    static
    {
        CalraRel.classLoaded("bch");
    }

    SendToAllPromptAction(BaseScreen screen)
    {
        this.panel = screen;
    }

    /**
     * Buttons pair with actions by index: Send runs SendToAllAction and Cancel runs
     * AppState.backAction, so both arrays must keep the same order.
     */
    public final void execute()
    {
        String[] buttonLabels = new String[] {Strings.getInstance().sendLabel, Strings.getInstance().cancelLabel};
        Action[] buttonActions = new Action[] {new SendToAllAction(this), AppState.backAction};
        AppState.showDialog(Strings.getInstance().sendToAllText + " " + Strings.getInstance().withMessageText, buttonLabels, buttonActions, 4);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bch");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
