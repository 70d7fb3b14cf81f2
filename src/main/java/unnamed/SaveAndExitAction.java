/*
 * Asks the Client singleton to save, then sends navigation back home; the constructor's context
 * argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveAndExitAction implements Action {

	static {
		CalraRel.classLoaded("mo");
	}

	
	SaveAndExitAction(final ServerDialogOwner context) {
	}


	public final void execute() {

		Client.getInstance().save();

		Navigator.goHome();

	}
  public static void staticClinitSuperClone() {CalraRel.classLoaded("mo");}

 public static void staticSuperCleaningRoutine() {
}

}
