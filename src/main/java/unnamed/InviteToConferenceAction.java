/*
 * Sends conference invites for the selected names in the conference owner's name. It then adds one
 * notice per invitee, runs the menu screen's action and clears the selection. With nothing
 * selected, it only shows markBuddiesText.
 */
package unnamed;

import calrarel.CalraRel;

final class InviteToConferenceAction implements Action
{
    private BaseScreen screen;

    static
    {
        CalraRel.classLoaded("bcn");
    }

    InviteToConferenceAction(BaseScreen screen)
    {
        this.screen = screen;
    }

    public final void execute()
    {
        String[] names;
        if ((names = AppState.getSelectedNames()) != null)
        {
            AppState.closeDialog();
            ClientB.getInstance().sendInvites(AppState.conference.owner.name, names, (short)0);

            // Walks the names from last to first, so notices are added in reverse order of
            // selection.
            for (int i = names.length - 1; i >= 0; --i)
            {
                AppState.conference.getNotices().addMessage(Strings.getInstance().justInviteText + " " + names[i] + " " + Strings.getInstance().toConferenceText, 6, "");
            }

            this.screen.menuScreen.action.execute();
            AppState.clearSelection();
        }
        else
        {
            AppState.showMessage(Strings.getInstance().markBuddiesText);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bcn");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
