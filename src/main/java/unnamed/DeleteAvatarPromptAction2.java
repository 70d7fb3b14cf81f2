package unnamed;

import calrarel.CalraRel;

/**
 * Asks for confirmation before the avatar is removed; OK runs DeleteAvatarAction2, which reaches the profile
 * screen through this owner.
 */
final class DeleteAvatarPromptAction2 implements Action
{
    final ProfileScreen owner;

    static
    {
        CalraRel.classLoaded("bit");
    }

    DeleteAvatarPromptAction2(ProfileScreen owner)
    {
        this.owner = owner;
    }

    public void execute()
    {
        // Paired by index with the labels below: OK runs DeleteAvatarAction2, Cancel the shared
        // cancel action; reordering one array mismatches the buttons.
        Action[] actions = new Action[] {new DeleteAvatarAction2(this), AppState.cancelAction};
        String[] labels = new String[] {Strings.getInstance().okLabel, Strings.getInstance().cancelLabel};
        AppState.showDialog(Strings.getInstance().removeAvatarPrompt, labels, actions, 1);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bit");
    }

    public static void staticSuperCleaningRoutine() {}
}
