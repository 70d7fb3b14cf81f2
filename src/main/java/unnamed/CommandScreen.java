package unnamed;

/**
 * A screen whose command DelegateCommand hands on (handleCommand) and ResetCommand answers by
 * resetting the controller.
 */
interface CommandScreen {

    /**
     * Called for the screen's own command; each implementation decides what that command does.
     */
    void handleCommand();
}
