/*
 * Checks the group name typed in the ChannelCreateAction dialog and sends it by SMS. The name gets
 * a leading '#' if it lacks one. It must then be longer than five characters, and after the '#' it
 * may hold only ASCII letters, digits, '.' and '_'. Any failure shows a message and keeps the
 * dialog open.
 */
package unnamed;

import calrarel.CalraRel;

final class SendChannelNameAction implements Action {
    static {
        CalraRel.classLoaded("bhe");
    }

    SendChannelNameAction(ChannelCreateAction parent) {
    }

    public final void execute() {
        String name;
        // A non-null name gets a '#' prefix if it lacks one; an empty one becomes "#", which the
        // length check below refuses with the program's message.
        if ((name = AppState.input.getText()) == null) {
            // do nothing
        } else if (name.length() == 0 || name.charAt(0) != '#') {
            name = '#' + name;
        }
        if (name == null) {
            AppState.showMessage(Strings.getInstance().emptyName, 5);
        } else if (name.length() <= 5) {
            AppState.showMessage(Strings.getInstance().emptyName, 5);
        } else {
            final int len = name.length();
            // The loop starts at 1 to skip the '#'; a second '#', as in '##ab12', fails here.
            for (int i = 1; i < len; ++i) {
                if (!((name.charAt(i) >= 'a' && name.charAt(i) <= 'z') ||
                        (name.charAt(i) >= 'A' && name.charAt(i) <= 'Z') ||
                        (name.charAt(i) >= '0' && name.charAt(i) <= '9') ||
                        name.charAt(i) == '.' ||
                        name.charAt(i) == '_')) {
                    AppState.showMessage(Strings.getInstance().groupNameInvalidText, 5);
                    return;
                }
            }
            AppState.closeDialog();
            AppState.showProgress();
            // ShowInfoAction is passed as the callback; it closes the dialog and shows the sent
            // message.
            AppState.sendSms("ME " + name, "5550", new ShowInfoAction(this));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhe");
    }

    public static void staticSuperCleaningRoutine() {}
}
