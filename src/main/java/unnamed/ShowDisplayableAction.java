/*
 * Holds an Attachment and a Displayable given at construction. execute goes back one screen first,
 * then passes both to AppState.showAttachment.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class ShowDisplayableAction implements Action {
	private final Attachment form;
	private final Displayable displayable;

	static {
		CalraRel.classLoaded("vu");
	}
	
	ShowDisplayableAction(Attachment form, Displayable display) {
		this.form = form;
		this.displayable = display;
	}
	
	public final void execute() {
		// goBack runs before the attachment view is shown.
		AppState.goBack();
		AppState.showAttachment(form, displayable);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
