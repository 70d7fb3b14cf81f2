/*
 * An Action that, when run, passes key code -5 to the view of the PopupMenuScreen it was given.
 */
package unnamed;

import calrarel.CalraRel;

final class FireKeyAction implements Action {

	private PopupMenuScreen screen;

	static {
		CalraRel.classLoaded("mp");
	}

	
	FireKeyAction(final PopupMenuScreen screen) {

		this.screen = screen;

	}


	public final void execute() {

		// The view is read at each run, so a view swapped in after construction still gets the
		// key.
		screen.view.handleKey(-5);

	}
  public static void staticClinitSuperClone() {CalraRel.classLoaded("mp");}

 public static void staticSuperCleaningRoutine() {
}

}
