/*
 * Opens the address that TermsScreenA.getTermsUrl returns for the held screen through
 * Navigator.openUrl, reading it again each time execute runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ViewTermsAction2 implements Action {

    private TermsScreenA owner;

    static {
        CalraRel.classLoaded("rg");
    }

    ViewTermsAction2(TermsScreenA screen) {
        owner = screen;
    }

    public void execute() {
        Navigator.openUrl(TermsScreenA.getTermsUrl(owner));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rg");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
