/*
 * Closes the open dialog, then shows Navigator's home screen; the context given to the constructor
 * is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowHomeScreenAction implements Action {

	static {
		CalraRel.classLoaded("mm");
	}

	
	ShowHomeScreenAction(final ServerDialogOwner context) {
	}


	public final void execute() {

		Navigator.closeDialog();

		Navigator.showScreen(Navigator.homeScreen);

	}
  public static void staticClinitSuperClone() {CalraRel.classLoaded("mm");}

 public static void staticSuperCleaningRoutine() {
}

}
