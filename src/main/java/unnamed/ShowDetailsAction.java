package unnamed;

import calrarel.CalraRel;

final class ShowDetailsAction implements Action {

    private SupportScreen owner;

    static {
        CalraRel.classLoaded("rg");
    }

    ShowDetailsAction(SupportScreen supportscreen) {
        owner = supportscreen;
    }

    public void execute() {
        // Opens the URL that the owning support screen gives.
        Navigator.openUrl(SupportScreen.getHomeUrl(owner));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rg");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
