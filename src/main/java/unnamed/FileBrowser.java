/*
 * Lets the user walk the device file system and pick a picture, video or sound file, with all file
 * access done on a background thread. commandAction runs on the UI thread, stores an action code
 * in pendingAction and wakes the worker through the shared static lock. run picks up that code: 1
 * goes to the parent folder, 2 opens the selected item, 3 loads the saved folder or the root, 4
 * reloads the root, and 5 exits. show must be called to start the worker, and the stopped flag
 * ends it. Many branches set stopped before handing control to another screen.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

/**
 * A MIDP List whose items match the entries of children by index. It is its own command listener,
 * and run is the body of the worker thread that show starts.
 */
public final class FileBrowser extends List implements Runnable, CommandListener
{
	/**
	 * Shown while the worker is busy; its timeout is 60000 ms, one minute before it closes by
	 * itself.
	 */
	private Alert alert;
	/**
	 * Folder whose contents the list shows; the worker sets it, and back navigation and
	 * saveCurrentPath read its path.
	 */
	private FileNode currentNode;
	/**
	 * Entries of currentNode, appended in array order after deleteAll, so getSelectedIndex can
	 * index this array directly.
	 */
	private FileNode[] children;
	private Image folderIcon;
	private Image pictureIcon;
	private Image soundIcon;
	private Image videoIcon;
	/**
	 * Decides what selecting a file does: 1 acts at once, 2 asks first through a dialog; with any
	 * other value only folders can be opened.
	 */
	private int mode = 0;
	/**
	 * Action code for the worker, 0 when there is none: 1 parent, 2 open selection, 3 initial
	 * load, 4 root reload, 5 exit; the worker clears it before acting.
	 */
	private int pendingAction = 0;
	/**
	 * Once true, run returns at its next loop check; commandAction and many worker branches set it
	 * before leaving this screen.
	 */
	private boolean stopped = false;
	/**
	 * Monitor for wait and notify between commandAction and the worker; it is static, so every
	 * browser instance shares it.
	 */
	private static Integer lock;
	
	/**
	 * Creates lock before any instance can wait on it or notify it.
	 */
	static
	{
		CalraRel.classLoaded("bdz");
		lock = new Integer(10);
	}
	
	/**
	 * Builds the list, the wait alert, the icons and the commands, and registers this object as
	 * listener. Commands take effect only after show starts the worker.
	 */
	public FileBrowser(int mode)
	{
		// An IMPLICIT list: selecting an item fires the select command and ends up in
		// the final else branch below.
		super("File", List.IMPLICIT);
		this.stopped = false;
		this.mode = mode;
		this.alert = new Alert(Strings.getInstance().alertTitle);
		this.alert.setString(Strings.getInstance().pleaseWaitLabel);
		this.alert.setTimeout(60000);
		// If one icon fails to load, it and every icon after it stay null; iconFor then returns
		// null, and those items show text only.
		try
		{
			this.folderIcon = AppState.loadIcon("folderIcon");
			this.pictureIcon = AppState.loadIcon("pictureIcon");
			this.soundIcon = AppState.loadIcon("soundIcon");
			this.videoIcon = AppState.loadIcon("videoIcon");
		}
		catch (Throwable e) {}
		// commandAction tells commands apart by label text, so these labels must differ from each
		// other; OK reaches the last else branch, like an implicit selection.
		addCommand(new Command(Strings.getInstance().okLabel, Command.OK, 0));
		addCommand(new Command(Strings.getInstance().exitLabel, Command.EXIT, 0));
		addCommand(new Command(Strings.getInstance().backLabel, Command.BACK, 0));
		addCommand(new Command(Strings.getInstance().selectLabel, Command.ITEM, 0));
		// the debug log (AllLogForm), which commandAction opens by this label
		addCommand(new Command("Debug", Command.SCREEN, 1));
		setCommandListener(this);
	}
	
	/**
	 * Covers the screen with the wait alert and starts the worker. pendingAction is set to 3
	 * before start, so the first loop pass loads a folder instead of waiting.
	 */
	public final void show()
	{
		DisplayManager.display.setCurrent(this.alert);
		this.pendingAction = 3;
		new Thread(this).start();
	}
	
	/**
	 * A folder gets the folder icon whatever its type. Otherwise type 1 is picture, 2 video and 3
	 * sound, the same codes run uses to choose how a file is opened; any other type gets null.
	 */
	private Image iconFor(FileNode node)
	{
		if (node.folder) {
			return this.folderIcon;
		}
		switch (node.type)
		{
		case 1: 
			return this.pictureIcon;
		case 2: 
			return this.videoIcon;
		case 3: 
			return this.soundIcon;
		}
		return null;
	}
	
	/**
	 * Runs on the UI thread and does no file work itself: each branch sets state and wakes the
	 * worker. A true result from the preview hook consumes the command.
	 */
	public final void commandAction(Command command, Displayable displayable)
	{
		if (CalraRel.previewCommandAction(this, command, displayable)) {
			return;
		}
		if (command.getLabel().equals(Strings.getInstance().backLabel))
		{
			if ((this.currentNode != null) && (this.currentNode.path != null) && (!this.currentNode.path.toLowerCase().equals("file:///")))
			{
				DisplayManager.display.setCurrent(this.alert);
				this.pendingAction = 1;
				notifyWorker();
			}
		}
		else if (command.getLabel().equals(Strings.getInstance().selectLabel))
		{
			// Select asks for a root reload without showing the wait alert first.
			this.pendingAction = 4;
			notifyWorker();
		}
		else if (command.getLabel().equals("Debug"))
		{
			// Setting stopped before the notify lets a waiting worker wake, see the flag and exit.
			this.stopped = true;
			notifyWorker();
			DisplayManager.display.setCurrent(AllLogForm.getInstance());
		}
		else if (command.getLabel().equals(Strings.getInstance().exitLabel))
		{
			DisplayManager.display.setCurrent(this.alert);
			this.pendingAction = 5;
			notifyWorker();
		}
		else
		{
			DisplayManager.display.setCurrent(this.alert);
			this.pendingAction = 2;
			notifyWorker();
		}
	}
	
	/**
	 * This alert and the four below all close after 5000 ms, five seconds; run shows each one with
	 * this list as the next screen.
	 */
	private static Alert createEmptyAlert()
	{
		Alert alert = new Alert(Strings.getInstance().alertTitle);
		alert.setString(Strings.getInstance().emptyMessage);
		alert.setTimeout(5000);
		return alert;
	}
	
	private static Alert createLoadAlert(String path, Throwable error)
	{
		Alert alert = new Alert(Strings.getInstance().alertTitle);
		alert.setString(Strings.getInstance().openError);
		alert.setTimeout(5000);
		return alert;
	}
	
	private static Alert createSecurityAlert(String path, Throwable error)
	{
		Alert alert = new Alert(Strings.getInstance().alertTitle);
		alert.setString(Strings.getInstance().securityError);
		alert.setTimeout(5000);
		return alert;
	}
	
	private static Alert createSizeAlert(String path, ErrorCodeException2 error)
	{
		Alert alert = new Alert(Strings.getInstance().alertTitle);
		// Divides the exception's code by 1024 with truncation: a code of 204800 shows as 200, and
		// 1500 shows as 1.
		alert.setString(new StringBuffer().append(Strings.getInstance().fileSizeText).append(String.valueOf(error.getCode() / 1024L)).append(" KB ").toString());
		alert.setTimeout(5000);
		return alert;
	}
	
	private static Alert createFailedAlert(String path, Throwable error)
	{
		Alert alert = new Alert(Strings.getInstance().alertTitle);
		alert.setString(Strings.getInstance().failedMessage);
		alert.setTimeout(5000);
		return alert;
	}
	
	/**
	 * Keeps the current folder for the next run. A null or empty path is saved as the text "null",
	 * which the case 3 load treats the same as having no saved path; a null currentNode saves
	 * nothing.
	 */
	private void saveCurrentPath()
	{
		if (this.currentNode != null)
		{
			if ((this.currentNode.path == null) || (this.currentNode.path.length() == 0))
			{
				GlobalState.currentPath = null;
				SettingStore.getInstance().setLastFolder("null");
			}
			else
			{
				GlobalState.currentPath = this.currentNode.path;
				SettingStore.getInstance().setLastFolder(this.currentNode.path);
			}
		}
	}
	
	/**
	 * Each pass either ends on stopped, runs the action in pendingAction, or waits on lock until
	 * commandAction notifies. Every successful load clears the list, fills it from children and
	 * shows it again.
	 */
	public final void run()
	{
		for (;;)
		{
			if (this.stopped) {
				break;
			}
			if (this.pendingAction > 0) {
				switch (this.pendingAction)
				{
				// A positive code with no case of its own is dropped, and the worker waits at once
				// without checking stopped again.
				default: 
					this.pendingAction = 0;
					synchronized (lock)
					{
						try
						{
							lock.wait();
						}
						catch (Throwable e) {}
					}
					break;
				// Root reload. Any failure here ends the worker and returns to the main screen,
				// with emptyMessage for a SecurityException and failedMessage for anything else.
				case 4: 
					this.pendingAction = 0;
					try
					{
						this.currentNode = FileSystem.getInstance().getRoot();
						// deleteAll comes after getRoot, so if the root cannot be read the old
						// items stay in place.
						deleteAll();
					}
					catch (SecurityException e)
					{
						this.stopped = true;
						AppState.showMessage(Strings.getInstance().emptyMessage);
						DisplayManager.display.setCurrent(AppState.getMainScreen());
						return;
					}
					catch (Throwable e)
					{
						this.stopped = true;
						AppState.showMessage(Strings.getInstance().failedMessage);
						DisplayManager.display.setCurrent(AppState.getMainScreen());
						return;
					}
					setTitle(this.currentNode.name);
					this.children = this.currentNode.children;
					if (this.children != null) {
						for (int index = 0; index < this.children.length; index++) {
							if (this.children[index].folder) {
								// Folders are bracketed so they stand out from files: a folder
								// named DCIM shows as "[DCIM]".
								append(new StringBuffer().append("[").append(this.children[index].name).append("]").toString(), iconFor(this.children[index]));
							} else {
								append(this.children[index].name, iconFor(this.children[index]));
							}
						}
					}
					DisplayManager.display.setCurrent(this);
					break;
				// First load after show: the saved folder if one is set, else the root. A failure
				// here ends the worker, unlike the navigation cases, which leave the user on this
				// list.
				case 3: 
					this.pendingAction = 0;
					if ((GlobalState.currentPath == null) || GlobalState.currentPath.toLowerCase().equals("null"))
					{
						try
						{
							this.currentNode = FileSystem.getInstance().getRoot();
						}
						catch (SecurityException e)
						{
							this.stopped = true;
							AppState.showMessage(Strings.getInstance().emptyMessage);
							DisplayManager.display.setCurrent(AppState.getMainScreen());
							return;
						}
						catch (Throwable e)
						{
							this.stopped = true;
							AppState.showMessage(Strings.getInstance().failedMessage);
							DisplayManager.display.setCurrent(AppState.getMainScreen());
							return;
						}
					}
					else
					{
						try
						{
							this.currentNode = FileSystem.getInstance().open(GlobalState.currentPath, null);
						}
						catch (SecurityException e)
						{
							this.stopped = true;
							AppState.showMessage(Strings.getInstance().emptyMessage);
							DisplayManager.display.setCurrent(AppState.getMainScreen());
							return;
						}
						catch (Throwable e)
						{
							// The saved folder is gone (deleted, or its card removed): the next
							// open starts at the root.
							SettingStore.getInstance().setLastFolder("null");
							this.stopped = true;
							AppState.showMessage(Strings.getInstance().failedMessage);
							DisplayManager.display.setCurrent(AppState.getMainScreen());
							return;
						}
					}
					setTitle(this.currentNode.name);
					this.children = this.currentNode.children;
					if (this.children != null) {
						for (int index = 0; index < this.children.length; index++) {
							if (this.children[index].folder) {
								append(new StringBuffer().append("[").append(this.children[index].name).append("]").toString(), iconFor(this.children[index]));
							} else {
								append(this.children[index].name, iconFor(this.children[index]));
							}
						}
					}
					DisplayManager.display.setCurrent(this);
					break;
				// Opens the list selection. With no children, or when getSelectedIndex returns -1
				// on an empty list, nothing happens.
				case 2: 
					this.pendingAction = 0;
					if (this.children != null)
					{
						int selected = getSelectedIndex();
						if ((selected >= 0) && (this.children[selected] != null)) {
							if (this.children[selected].folder)
							{
								try
								{
									this.currentNode = FileSystem.getInstance().open(this.children[selected].path, this.children[selected].name);
									deleteAll();
									setTitle(this.currentNode.name);
									this.children = this.currentNode.children;
									if (this.children != null) {
										for (int index = 0; index < this.children.length; index++) {
											if (this.children[index].folder) {
												append(new StringBuffer().append("[").append(this.children[index].name).append("]").toString(), iconFor(this.children[index]));
											} else {
												append(this.children[index].name, iconFor(this.children[index]));
											}
										}
									}
									DisplayManager.display.setCurrent(this);
								}
								catch (SecurityException e)
								{
									// In navigation, errors show an alert and then return to this
									// list, and the worker keeps running.
									DisplayManager.display.setCurrent(createEmptyAlert(), this);
								}
								catch (Throwable e)
								{
									DisplayManager.display.setCurrent(createFailedAlert(this.children[selected].path, e), this);
								}
							}
							else if (this.mode == 1)
							{
								switch (this.children[selected].type)
								{
								case 1: 
									try
									{
										FileSystem.getInstance();
										byte[] data = FileSystem.readBytes(this.children[selected]);
										// selectedPath is set even when readBytes returns null; in
										// that case the list is simply shown again.
										GlobalState.selectedPath = this.children[selected].path;
										if (data != null)
										{
											// The worker is stopped and woken before the hand-off,
											// so it exits instead of waiting on lock.
											this.stopped = true;
											notifyWorker();
											AppState.openBytes(data, true);
											saveCurrentPath();
										}
										else
										{
											DisplayManager.display.setCurrent(this);
										}
									}
									catch (SecurityException e)
									{
										DisplayManager.display.setCurrent(createEmptyAlert(), this);
									}
									catch (CustomException e)
									{
										DisplayManager.display.setCurrent(createSecurityAlert(this.children[selected].path, e), this);
									}
									catch (ErrorCodeException2 e)
									{
										DisplayManager.display.setCurrent(createSizeAlert(this.children[selected].path, e), this);
									}
									catch (OutOfMemoryError e)
									{
										DisplayManager.display.setCurrent(createLoadAlert(this.children[selected].path, e), this);
									}
									catch (Throwable e)
									{
										DisplayManager.display.setCurrent(createFailedAlert(this.children[selected].path, e), this);
									}
									break;
								case 2: 
									// While a preview is playing, the file is not read: media is
									// released and the existing preview is resumed.
									if (MediaPreviewForm.playing)
									{
										this.stopped = true;
										notifyWorker();
										DisplayManager.display.setCurrent(AppState.getMainScreen());
										AppState.releaseMedia();
										AppState.resumePreview(AppState.previewHost.target, MediaPreviewForm.preview);
										saveCurrentPath();
										break;
									}
									try
									{
										FileSystem.getInstance();
										byte[] data = FileSystem.readBytes(this.children[selected]);
										GlobalState.selectedPath = this.children[selected].path;
										if (data != null)
										{
											// pendingPlay is set before the upload starts.
											MediaPreviewForm.pendingPlay = true;
											this.stopped = true;
											notifyWorker();
											DisplayManager.display.setCurrent(AppState.getMainScreen());
											AppState.releaseMedia();
											AppState.prepareMedia();
											ClientB.getInstance().uploadVideo(data, true);
											saveCurrentPath();
										}
										else
										{
											DisplayManager.display.setCurrent(this);
										}
									}
									catch (SecurityException e)
									{
										DisplayManager.display.setCurrent(createEmptyAlert(), this);
									}
									catch (CustomException e)
									{
										DisplayManager.display.setCurrent(createSecurityAlert(this.children[selected].path, e), this);
									}
									catch (ErrorCodeException2 e)
									{
										DisplayManager.display.setCurrent(createSizeAlert(this.children[selected].path, e), this);
									}
									catch (OutOfMemoryError e)
									{
										DisplayManager.display.setCurrent(createLoadAlert(this.children[selected].path, e), this);
									}
									catch (Throwable e)
									{
										DisplayManager.display.setCurrent(createFailedAlert(this.children[selected].path, e), this);
									}
									break;
								case 3: 
									try
									{
										FileSystem.getInstance();
										byte[] data = FileSystem.readBytes(this.children[selected]);
										GlobalState.selectedPath = this.children[selected].path;
										if (data != null)
										{
											// Both recorder flags are set before the sound upload
											// starts.
											RecorderForm.pendingRecord = true;
											RecorderForm.fromShare = true;
											this.stopped = true;
											notifyWorker();
											DisplayManager.display.setCurrent(AppState.getMainScreen());
											saveCurrentPath();
											AppState.releaseMedia();
											AppState.prepareMedia();
											ClientB.getInstance().uploadSound(data, true);
											saveCurrentPath();
										}
										else
										{
											DisplayManager.display.setCurrent(this);
										}
									}
									catch (SecurityException e)
									{
										DisplayManager.display.setCurrent(createEmptyAlert(), this);
									}
									catch (CustomException e)
									{
										DisplayManager.display.setCurrent(createSecurityAlert(this.children[selected].path, e), this);
									}
									catch (ErrorCodeException2 e)
									{
										DisplayManager.display.setCurrent(createSizeAlert(this.children[selected].path, e), this);
									}
									catch (OutOfMemoryError e)
									{
										DisplayManager.display.setCurrent(createLoadAlert(this.children[selected].path, e), this);
									}
									catch (Throwable e)
									{
										DisplayManager.display.setCurrent(createFailedAlert(this.children[selected].path, e), this);
									}
									break;
								}
							}
							else if (this.mode == 2)
							{
								switch (this.children[selected].type)
								{
								case 1: 
									try
									{
										FileSystem.getInstance();
										byte[] data = FileSystem.readBytes(this.children[selected]);
										GlobalState.selectedPath = this.children[selected].path;
										if (data != null)
										{
											this.stopped = true;
											notifyWorker();
											AppState.openBytes(data, false);
											saveCurrentPath();
										}
										else
										{
											DisplayManager.display.setCurrent(this);
										}
									}
									catch (SecurityException e)
									{
										DisplayManager.display.setCurrent(createEmptyAlert(), this);
									}
									catch (CustomException e)
									{
										DisplayManager.display.setCurrent(createSecurityAlert(this.children[selected].path, e), this);
									}
									catch (ErrorCodeException2 e)
									{
										DisplayManager.display.setCurrent(createSizeAlert(this.children[selected].path, e), this);
									}
									catch (OutOfMemoryError e)
									{
										DisplayManager.display.setCurrent(createLoadAlert(this.children[selected].path, e), this);
									}
									catch (Throwable e)
									{
										DisplayManager.display.setCurrent(createFailedAlert(this.children[selected].path, e), this);
									}
									break;
								case 2: 
									if (MediaPreviewForm.playing)
									{
										String[] labels = { Strings.getInstance().yesLabel, Strings.getInstance().no };
										// The action gets this browser, so it can reach children
										// through the static accessors below after the worker has
										// stopped.
										Action[] actions = { new DeleteVideoAction(this), AppState.cancelAction };
										AppState.showDialog(Strings.getInstance().questionText, labels, actions, 4);
										AppState.dialog.setWidth(140);
										// The worker stops as soon as the dialog is up, before the
										// user answers, because the dialog action does the rest.
										this.stopped = true;
										notifyWorker();
										DisplayManager.display.setCurrent(AppState.getMainScreen());
									}
									else
									{
										String[] labels = { Strings.getInstance().yesLabel, Strings.getInstance().no };
										Action[] actions = { new UploadVideoFileAction(this), AppState.cancelAction };
										AppState.showDialog(Strings.getInstance().questionText, labels, actions, 4);
										AppState.dialog.setWidth(140);
										this.stopped = true;
										notifyWorker();
										DisplayManager.display.setCurrent(AppState.getMainScreen());
									}
									saveCurrentPath();
									break;
								case 3: 
									if (RecorderForm.hasRecord)
									{
										String[] labels = { Strings.getInstance().yesLabel, Strings.getInstance().no };
										Action[] actions = { new DeleteSoundAction(this), AppState.cancelAction };
										AppState.showDialog(Strings.getInstance().questionText, labels, actions, 4);
										AppState.dialog.setWidth(140);
										this.stopped = true;
										notifyWorker();
										DisplayManager.display.setCurrent(AppState.getMainScreen());
									}
									else
									{
										String[] labels = { Strings.getInstance().yesLabel, Strings.getInstance().no };
										Action[] actions = { new UploadSoundFileAction(this), AppState.cancelAction };
										AppState.showDialog(Strings.getInstance().questionText, labels, actions, 4);
										AppState.dialog.setWidth(140);
										this.stopped = true;
										notifyWorker();
										DisplayManager.display.setCurrent(AppState.getMainScreen());
									}
									saveCurrentPath();
									break;
								}
							}
						}
					}
					break;
				// Goes up one level unless currentNode is the root. The parent is found by
				// scanning back from the end of the path to the previous '/'.
				case 1: 
					this.pendingAction = 0;
					if ((this.currentNode != null) && (!this.currentNode.isRoot()))
					{
						String parentPath = null;
						if (this.currentNode.path != null)
						{
							int pos = this.currentNode.path.length() - 1;
							// a folder path ends with '/', so its last character is skipped
							if (this.currentNode.folder) {
								pos--;
							}
							for (; pos >= 0; pos--) {
								if (this.currentNode.path.charAt(pos) == '/')
								{
									parentPath = this.currentNode.path.substring(0, pos + 1);
									break;
								}
							}
						}
						// If no '/' is found, parentPath stays null and nothing is reloaded.
						if (parentPath != null) {
							try
							{
								this.currentNode = FileSystem.getInstance().open(parentPath, null);
								deleteAll();
								setTitle(this.currentNode.name);
								this.children = this.currentNode.children;
								if (this.children != null) {
									for (int index = 0; index < this.children.length; index++) {
										if (this.children[index].folder) {
											append(new StringBuffer().append("[").append(this.children[index].name).append("]").toString(), iconFor(this.children[index]));
										} else {
											append(this.children[index].name, iconFor(this.children[index]));
										}
									}
								}
								DisplayManager.display.setCurrent(this);
							}
							catch (SecurityException e)
							{
								DisplayManager.display.setCurrent(createEmptyAlert(), this);
							}
							catch (Throwable e)
							{
								DisplayManager.display.setCurrent(createFailedAlert(parentPath, e), this);
							}
						}
					}
					break;
				// Exit: the icons are cleared so they can be collected before gc, and the folder
				// is saved; the loop ends on stopped at its next check.
				case 5: 
					this.stopped = true;
					this.folderIcon = null;
					this.pictureIcon = null;
					this.soundIcon = null;
					this.videoIcon = null;
					saveCurrentPath();
					
					System.gc();
					DisplayManager.display.setCurrent(AppState.getMainScreen());
				}
			} else {
				synchronized (lock)
				{
					try
					{
						// A command given since the check above is not waited past: its notify
						// came before this wait.
						if ((this.pendingAction == 0) && (!this.stopped))
						{
							lock.wait();
						}
					}
					catch (Throwable e) {}
				}
			}
		}
		// Printed once, when the worker leaves the loop.
		System.out.println("Stop thread.....");
	}
	
	/**
	 * Calls notify, not notifyAll, on the shared lock, so one waiting thread wakes. A notify with
	 * no waiter is lost, so run re-checks pendingAction inside the lock before it waits. Any
	 * exception, such as one from a null lock, is swallowed.
	 */
	private static void notifyWorker()
	{
		try
		{
			synchronized (lock)
			{
				lock.notify();
			}
			return;
		}
		catch (Throwable e)
		{
			return;
		}
	}
	
	/**
	 * Gives other classes in the package, such as the dialog actions, the entries this browser
	 * last listed.
	 */
	static FileNode[] getChildren(FileBrowser browser)
	{
		return browser.children;
	}
	
	static void setStopped(FileBrowser browser, boolean value)
	{
		browser.stopped = true;
	}
	
	/**
	 * The browser argument plays no part, because the lock being notified is static.
	 */
	static void wakeWorker(FileBrowser browser)
	{
		notifyWorker();
	}
	
	/**
	 * Does again what the static initializer does, including creating a new lock.
	 */
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bdz");
		lock = new Integer(10);
	}
	
	/**
	 * Drops lock; staticClinitSuperClone sets a new one.
	 */
	public static void staticSuperCleaningRoutine()
	{
		lock = null;
	}
}
