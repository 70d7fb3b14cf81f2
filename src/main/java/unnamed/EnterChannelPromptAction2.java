/*
 * Opens the channel-name dialog and then writes "#" into its input, so the user starts typing
 * after the channel prefix. The labels and actions arrays pair OK and Cancel by index.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Shows the #channel dialog; OK runs EnterChannelAction2, Cancel runs the shared cancel action.
 */
final class EnterChannelPromptAction2 implements Action
{
    /**
     * Package-visible and final; the OK action is built with this prompt, which gives it a path
     * back to the main screen.
     */
    final MainScreen owner;

    static
    {
        CalraRel.classLoaded("bio");
    }

    EnterChannelPromptAction2(MainScreen owner)
    {
        this.owner = owner;
    }

    public void execute()
    {
        String[] labels = new String[] {Strings.getInstance().okLabel, Strings.getInstance().cancelLabel};
        Action[] actions = new Action[] {new EnterChannelAction2(this), AppState.cancelAction};
        AppState.showDialog(Strings.getInstance().emptyName, labels, actions, 4);
        AppState.input.setText("#");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bio");
    }

    public static void staticSuperCleaningRoutine() {}
}
