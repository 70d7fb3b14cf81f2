/*
 * Always goes back one screen first. Only when built with shouldShow true does it then make the
 * stored Displayable current on DisplayManager's display; with false it only goes back.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

final class ConditionalSetCurrentAction implements Action {
	private final boolean shouldShow;
	private final Displayable displayable;

	static {
		CalraRel.classLoaded("vx");
	}
	
	/**
	 * Both values are fixed at construction and read only in execute.
	 */
	ConditionalSetCurrentAction(boolean shouldShow_, Displayable displayable_) {
		shouldShow = shouldShow_;
		displayable = displayable_;
	}

	public final void execute() {
		AppState.goBack();
		if (shouldShow) {
			DisplayManager.display.setCurrent(displayable);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vx");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
