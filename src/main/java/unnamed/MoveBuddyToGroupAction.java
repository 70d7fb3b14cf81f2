/*
 * Moves the selected buddy to the group named in AppState.accountField. It first sends the move
 * through ClientB, then mirrors it in the local list by removing the buddy from its groups and
 * adding it to the target. Finally it updates the list and pops the screen.
 */
package unnamed;

import calrarel.CalraRel;

final class MoveBuddyToGroupAction implements Action
{
    private BaseScreen screen;

    static
    {
        CalraRel.classLoaded("bcp");
    }

    MoveBuddyToGroupAction(BaseScreen screen)
    {
        this.screen = screen;
    }

    public final void execute()
    {
        // When the selected key equals the entered value, nothing is sent or changed locally; only
        // the history is cleared.
        if (!this.screen.listScreen.getSelected().getKey().equals(AppState.accountField.getValue()))
        {
            ClientB.getInstance().moveBuddy(this.screen.listScreen.getSelected().getKey(), AppState.accountField.getValue(), this.screen.targetScreen);
            String buddyKey = this.screen.listScreen.getSelected().getKey();
            String targetGroup = AppState.accountField.getValue();
            Contact movedBuddy = null;

            // take the buddy out of every group that holds it
            for (int g = this.screen.listScreen.groups.length - 1; g >= 0; --g)
            {
                // Each group is scanned from its last child down, so removing an entry does not
                // shift the indexes still to be visited. If the buddy sits in several groups,
                // movedBuddy ends up as the one found in the lowest-indexed group.
                if (this.screen.listScreen.groups[g].getChildren() != null)
                {
                    for (int c = this.screen.listScreen.groups[g].getChildren().length - 1; c >= 0; --c)
                    {
                        if (this.screen.listScreen.groups[g].getChildren()[c].getKey().equals(buddyKey))
                        {
                            movedBuddy = this.screen.listScreen.groups[g].getChildren()[c];
                            this.screen.listScreen.groups[g].removeBuddy(buddyKey);
                        }
                    }
                }
            }

            // put it into the target group
            if (movedBuddy != null)
            {
                // Only the first matching group, searching from the end, receives the buddy. If no
                // group key matches, the buddy remains removed from every local group.
                for (int g = this.screen.listScreen.groups.length - 1; g >= 0; --g)
                {
                    if (this.screen.listScreen.groups[g].getKey().equals(targetGroup))
                    {
                        this.screen.listScreen.groups[g].addBuddy(movedBuddy);
                        this.screen.listScreen.update();
                        break;
                    }
                }
            }

            AppState.popScreen();
        }
        else
        {
            AppState.clearHistory();
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bcp");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
