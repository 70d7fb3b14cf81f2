/*
 * Checks the typed channel text and, if it is long enough, hides the form, shows progress, marks
 * the owning screen busy and asks the client to join that name.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * OK of the "#" prompt EnterChannelPromptAction opens: enters the #channel typed (its history comes as 103).
 */
final class EnterChannelAction implements Action {

    private EnterChannelPromptAction owner;

    static {
        CalraRel.classLoaded("LoginConfirmAction");
    }

    EnterChannelAction(EnterChannelPromptAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        // Text of one character or less after Fonts.normalize leaves the prompt open and sends
        // nothing.
        if (Fonts.normalize(Navigator.textField.getText()).length() > 1) {
            Navigator.hideForm();
            Navigator.showProgress();
            owner.owner.busy = true;
            // The raw field text is sent, not the normalized one.
            Client.getInstance().join(Navigator.textField.getText(), 0, false);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LoginConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
