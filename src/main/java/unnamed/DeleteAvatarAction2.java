package unnamed;

import calrarel.CalraRel;

/**
 * Confirmed removal: clears the profile avatar, sends a one-byte zero packet, then hides the
 * progress indicator.
 */
final class DeleteAvatarAction2 implements Action
{
    private DeleteAvatarPromptAction2 owner;

    static
    {
        CalraRel.classLoaded("biq");
    }

    DeleteAvatarAction2(DeleteAvatarPromptAction2 owner)
    {
        this.owner = owner;
    }

    public void execute()
    {
        // Runs before the send, so the screen drops the picture even if the send throws.
        ProfileScreen.clearAvatarImage(this.owner.owner, null);
        // The avatar field's image is nulled as well as calling clearAvatar, so no stale picture
        // is kept.
        ProfileScreen.getAvatar(this.owner.owner).image = null;
        ClientB.getClient().sendAvatar(new byte[1], (short)0);
        // Progress is hidden last, and only after the send call returns.
        AppState.hideProgress();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("biq");
    }

    public static void staticSuperCleaningRoutine() {}
}
