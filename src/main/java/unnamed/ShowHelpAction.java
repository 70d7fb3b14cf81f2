/*
 * Closes the popup menu, then shows the help text as a message with 3 passed to Navigator; the
 * constructor's screen argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowHelpAction implements Action {

	static {
		CalraRel.classLoaded("mq");
	}

	
	ShowHelpAction(final PopupMenuScreen screen) {
	}


	public final void execute() {

		Navigator.closeMenu();

		Navigator.showMessage(Strings2.getInstance().helpText, 3);

	}
  public static void staticClinitSuperClone() {CalraRel.classLoaded("mq");}

 public static void staticSuperCleaningRoutine() {
}

}
