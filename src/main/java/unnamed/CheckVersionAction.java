/*
 * Starts a version check when the selected entry of the owning home screen's manager, read as an
 * EscapeParser, is in mode 9: progress shows and the client sends the check-version state. Any
 * other mode gives the not-logged-in message.
 */
package unnamed;

import calrarel.CalraRel;

final class CheckVersionAction implements Action
{
    private HomeScreen owner;

    static
    {
        CalraRel.classLoaded("bjb");
    }

    CheckVersionAction(HomeScreen owner)
    {
        this.owner = owner;
    }

    public void execute()
    {
        EscapeParser selected;
        if ((selected = (EscapeParser)this.owner.manager.getSelected()).getMode() == 9)
        {
            AppState.showProgress();
            ClientB.getClient().sendState(LoginState.CHECK_VERSION, (short)0);
        }
        else
        {
            AppState.showMessage(Strings.getInstance().notLoggedInMessage);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjb");
    }

    public static void staticSuperCleaningRoutine() {}
}
