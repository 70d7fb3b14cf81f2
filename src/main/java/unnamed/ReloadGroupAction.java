/*
 * Reloads the group selected on the main menu. It shows progress, clears the page's children so
 * they are filled again, and asks the client for the page again with 0 as the second argument. Any
 * exception shows an error instead.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadGroupAction implements Action
{
	private MainMenuScreen screen;
	
	static
	{
		CalraRel.classLoaded("be");
	}
	
	ReloadGroupAction(MainMenuScreen screen)
	{
		this.screen = screen;
	}
	
	public final void execute()
	{
		Navigator.showProgress();
		try
		{
			Page page = this.screen.model.getSelectedGroup();
			page.setChildren((Page[])null);
			Client.getInstance().requestPageAgain(page.getId(), 0);
		}
		catch (Exception e)
		{
			Navigator.showError();
		}
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("be");
	}
	
	public static void staticSuperCleaningRoutine() {}
}
