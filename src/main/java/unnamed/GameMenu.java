/*
 * Builds a menu screen whose play and help items start disabled, with an account item that depends
 * on FlagsB.accounts, and a back item added after layoutItems runs. onClose records the current
 * AppState.state as previousState before the base close.
 */
package unnamed;

import calrarel.CalraRel;

public final class GameMenu
        extends BaseScreen {
    private MenuItem2 button;

    static {
        CalraRel.classLoaded("bjj");
    }

    public GameMenu() {
        // Leaves room for the header and four items; with screenHeight 320, headerHeight 40 and
        // itemHeight 30 this is 320 - 40 - 120 = 160.
        listHeight = AppState.screenHeight - Layout.headerHeight - 4 * itemHeight;
        layoutMode = 1;
        initLayout();

        // Setup the play menu item
        firstItem = new MenuItem2(Strings.getInstance().playLabel, new PlayAction(this));
        firstItem.enabled = false;

        // Setup the account menu item
        if (FlagsB.accounts != null) {
            if (FlagsB.accounts.length == 1) {
                secondItem = new MenuItem2(FlagsB.accounts[0].getLabel(), new SecondAccountAction(this));
            }

            else if (FlagsB.accounts.length > 1) {
                secondItem = new MenuItem2(FlagsB.accountName == null ? Strings.getInstance().accountLabel : FlagsB.accountName, new AccountListAction(this));
                secondItem.enabled = false;
            }
        }

        // Setup help menu item
        BaseScreen.helpItem = new MenuItem2(Strings.getInstance().helpLabel, new HelpAction(this));
        BaseScreen.helpItem.enabled = false;

        layoutItems();
        button = new MenuItem2(Strings.getInstance().backLabel, new GameMenuBackAction(this));
        addItem(button);
    }

    @Override
    public final void onClose() {
        AppState.previousState = AppState.state;
        super.onClose();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjj");
    }

    public static void staticSuperCleaningRoutine() {}

}
