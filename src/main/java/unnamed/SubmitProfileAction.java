/*
 * Sends the owner's profile once its fields validate: shows progress, marks the screen dirty, then
 * passes name, info, numeric status and avatar data to the client.
 */
package unnamed;

import calrarel.CalraRel;

final class SubmitProfileAction implements Action
{
    private ProfileScreen owner;

    static
    {
        CalraRel.classLoaded("bis");
    }

    SubmitProfileAction(ProfileScreen owner)
    {
        this.owner = owner;
    }

    public void execute()
    {
        if (ProfileScreen.validateFields(this.owner))
        {
            AppState.showProgress();
            this.owner.dirty = true;
            // new Long throws NumberFormatException when the status text is not numeric, after
            // dirty is already set but before anything is sent.
            ClientB.getClient().saveProfile(ProfileScreen.getNameField(this.owner).getText(), ProfileScreen.getInfoField(this.owner).getText(), new Long(ProfileScreen.getStatusLabel(this.owner).getText()), ProfileScreen.getAvatarData(this.owner));
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bis");
    }

    public static void staticSuperCleaningRoutine() {}
}
