/*
 * Action for a dialog button: execute only asks Navigator to close the current dialog, and the
 * constructor does not keep its context argument.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseDialogAction2 implements Action {

	static {
		CalraRel.classLoaded("mi");
	}

	
	CloseDialogAction2(final ServerDialogOwner context) {
	}


	public final void execute() {

		Navigator.closeDialog();

	}
  public static void staticClinitSuperClone() {CalraRel.classLoaded("mi");}

 public static void staticSuperCleaningRoutine() {
}

}
