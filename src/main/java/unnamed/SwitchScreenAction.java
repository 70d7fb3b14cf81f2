package unnamed;

import calrarel.CalraRel;

final class SwitchScreenAction implements Action {

	static {
		CalraRel.classLoaded("mn");
	}

	
	SwitchScreenAction(final Context3 context) {
	}


	/**
	 * Same steps as ShowListAction4: closes the dialog, then shows the home screen.
	 */
	public final void execute() {

		Navigator.closeDialog();

		Navigator.showScreen(Navigator.homeScreen);

	}
  public static void staticClinitSuperClone() {CalraRel.classLoaded("mn");}

 public static void staticSuperCleaningRoutine() {
}

}
