/*
 * Action that passes the stored URL to the MIDlet's platformRequest and then ends the MIDlet; if
 * either call throws, the exception is swallowed, and a failed request skips notifyDestroyed.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class OpenUrlAction3 implements Action {

	
	private final String url;

	static {
		CalraRel.classLoaded("ml");
	}


	OpenUrlAction3(final ServerDialogOwner context, final String url) {

		this.url = url;

	}


	public final void execute() {

		try {

			OlaMEMIDlet.instance.platformRequest(url);

			OlaMEMIDlet.instance.notifyDestroyed();

		} catch (Throwable t) { }

	}
  public static void staticClinitSuperClone() {CalraRel.classLoaded("ml");}

 public static void staticSuperCleaningRoutine() {
}

}
