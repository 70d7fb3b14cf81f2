/*
 * Same steps as ShowDisplayableAction: it stores an Attachment and a Displayable, and on execute
 * goes back one screen before passing both to AppState.showAttachment.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class ShowDisplayableAction2 implements Action {
    /**
     * Both fields are final and are read only in execute.
     */
    private final Attachment form;
    
    private final Displayable displayable;

    static {
        CalraRel.classLoaded("vv");
    }
    
    ShowDisplayableAction2(Attachment form, Displayable displayable) {
        this.form = form;
        this.displayable = displayable;
    }
    
    public final void execute() {
        AppState.goBack();
        AppState.showAttachment(form, displayable);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("vv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
