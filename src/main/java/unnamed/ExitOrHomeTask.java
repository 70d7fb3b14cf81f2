/*
 * In standalone mode, exits the game; otherwise sends request 38 over the client connection, and
 * any Throwable from that send is caught and dropped.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitOrHomeTask implements Action {
	static {
		CalraRel.classLoaded("zm");
	}

	ExitOrHomeTask(ChatScreen2 g) {
	}

	public final void execute() {
		if (GlobalState.standalone) {
			AppState.exitGame();
		} else {
			try {
				ClientB.getInstance().getConnection().send
				(null, 38, null);
			} catch (Throwable e) {
				// ignore
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("zm");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
