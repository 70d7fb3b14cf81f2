/*
 * Adapts a Navigator to the Action interface: execute hands the stored navigator to the static
 * Navigator.onAction.
 */
package unnamed;

import calrarel.CalraRel;

final class ActionHandler implements Action
{
	private Navigator owner;

	static {
		CalraRel.classLoaded("hb");
	}
	
	ActionHandler(Navigator h) {
		owner = h;
	}
	
	public final void execute() {
		Navigator.onAction(owner);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hb");
	}

	public static void staticSuperCleaningRoutine() {}
}
