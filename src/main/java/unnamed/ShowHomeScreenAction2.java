package unnamed;

import calrarel.CalraRel;

final class ShowHomeScreenAction2 implements Action {

	static {
		CalraRel.classLoaded("mn");
	}

	
	/**
	 * The context argument is unused; this action carries no state.
	 */
	ShowHomeScreenAction2(final ServerDialogOwner context) {
	}


	/**
	 * Same steps as ShowHomeScreenAction: closes the dialog, then shows the home screen.
	 */
	public final void execute() {

		Navigator.closeDialog();

		Navigator.showScreen(Navigator.homeScreen);

	}
  public static void staticClinitSuperClone() {CalraRel.classLoaded("mn");}

 public static void staticSuperCleaningRoutine() {
}

}
