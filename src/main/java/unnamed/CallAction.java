package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

/**
 * <p>Dials a phone number through the platform.</p>
 */
final class CallAction implements Action {

	/** The number to call. */
	private final String number;

	/** Whether the given screen is shown again afterwards. */
	private final boolean returnAfter;

	/** Screen to show again when returnAfter is set. */
	private final Displayable oc;

	static {
		CalraRel.classLoaded("ap");
	}

	/**
	 * @param phoneNumber
	 *            the number to call
	 * @param returnAfter
	 *            whether the screen is shown again afterwards
	 * @param oc
	 *            the screen to show again
	 */
	CallAction(final String phoneNumber, final boolean returnAfter,
			final Displayable oc) {
		this.number = phoneNumber;
		this.returnAfter = returnAfter;
		this.oc = oc;
	}

	/**
	 * Takes the number and initiates it for calling. 
	 */
	public final void execute() {
		try {
			Navigator.hideMenu();
			// platformRequest returns true when the MIDlet must exit before the request can
			// proceed. In that case the MIDlet ends itself.
			if (OlaMEMIDlet.instance.platformRequest("tel:"
					+ this.number)) {
				OlaMEMIDlet.instance.notifyDestroyed();
			}
		} catch (Throwable t) {
			Navigator.hideMenu();
			Navigator.showMessage(Strings2.getInstance().featureNotSupported);
		}

		// Runs after both success and failure, even after notifyDestroyed.
		if (this.returnAfter) {
			OlaMEMIDlet.display.setCurrent(this.oc);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ap");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
