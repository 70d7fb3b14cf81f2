/*
 * Runs Navigator's data reset and then closes the current dialog, in that order; the constructor's
 * context argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetDataAction implements Action {

	static {
		CalraRel.classLoaded("mk");
	}

	
	ResetDataAction(final ServerDialogOwner context) {
	}


	public final void execute() {

		Navigator.resetData();
		
		Navigator.closeDialog();

	}
  public static void staticClinitSuperClone() {CalraRel.classLoaded("mk");}

 public static void staticSuperCleaningRoutine() {
}

}
