/*
 * Hands a stored URL to the platform and then ends the MIDlet. A failure in either call is
 * swallowed, so execute returns quietly, and the context given to the constructor is not kept.
 */
package unnamed;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

final class OpenUrlAction implements Action
{
	private final String url;
	
	static
	{
		CalraRel.classLoaded("bed");
	}
	
	OpenUrlAction(PacketDispatcherB context, String url)
	{
		this.url = url;
	}
	
	public final void execute()
	{
		try
		{
			DisplayManager.instance.platformRequest(this.url);
			DisplayManager.instance.notifyDestroyed();
		}
		catch (Throwable e) {}
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bed");
	}
	
	public static void staticSuperCleaningRoutine() {}
}
