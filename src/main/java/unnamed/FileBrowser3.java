/*
 * A folder browser list whose slow work runs on a background thread. commandAction stores an
 * action code (1 parent, 2 open selected, 4 root, 5 exit), shows a please-wait alert and notifies
 * a lock shared by all instances; show queues code 3, the first load. run performs the code and
 * waits on that lock when idle. Each folder load replaces currentEntry and refills the list from
 * its children. Opening a file depends on mode: 1 opens pictures or uploads sound and video, 2
 * opens pictures or asks to save video and sound. Most hand-offs to another screen set stopped,
 * which ends the loop, and save the last folder.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import calrarel.CalraRel;

public final class FileBrowser3 extends List implements Runnable, CommandListener {

	/**
	 * Monitor shared by every FileBrowser3 instance: the worker waits on it, and notifyWorker
	 * wakes it.
	 */
	private static Integer lock;

	static {

		CalraRel.classLoaded("mh");

		lock = new Integer(10);

	}

	/**
	 * Setting this true ends the worker loop; run reads it on each pass and again just before each
	 * idle wait.
	 */
	private boolean stopped = false;

	/**
	 * Pending action code for the worker, where 0 means nothing is queued; the worker clears it
	 * before doing the work, so a command that arrives meanwhile is kept for the next pass.
	 */
	private int action = 0;

	private Image folderIcon;

	private Image pictureIcon;

	private Image soundIcon;

	private Image videoIcon;

	/**
	 * Decides what opening a file does in case 2 of run: modes 1 and 2 have branches, and with any
	 * other value only folders open.
	 */
	private int mode = 0;

	private Alert alert;

	/**
	 * Folder currently listed; it is replaced only after a successful open, so a failed open keeps
	 * the old one.
	 */
	private FileEntry currentEntry;

	/**
	 * Children of currentEntry, in the same order as the list items, so getSelectedIndex indexes
	 * straight into it.
	 */
	private FileEntry[] entries;


	public FileBrowser3(int accessMode) {

		// An IMPLICIT list: selecting an item fires the open command.
		super("File", List.IMPLICIT);

		stopped = false;

		mode = accessMode;

		
		alert = new Alert(Strings2.getInstance().alertTitle);

		alert.setString(Strings2.getInstance().pleaseWait);

		// Lasts up to 60 seconds; the worker replaces it sooner with setCurrent when it finishes.
		alert.setTimeout(60000);

		
		// An icon that fails to load, and every icon after it, stays null; iconFor may then return
		// null, and append shows the item with no image.
		try {

			folderIcon = Navigator.loadImage("folderIcon");

			pictureIcon = Navigator.loadImage("pictureIcon");

			soundIcon = Navigator.loadImage("soundIcon");

			videoIcon = Navigator.loadImage("videoIcon");

		} catch (Throwable t) { }

		
		// commandAction dispatches on labels, not on these types.
		addCommand(new Command(Strings2.getInstance().openLabel, Command.OK, 0));

		addCommand(new Command(Strings2.getInstance().exitLabel, Command.EXIT, 0));

		addCommand(new Command(Strings2.getInstance().backLabel, Command.BACK, 0));

		addCommand(new Command(Strings2.getInstance().rootLabel, Command.ITEM, 0));

		setCommandListener(this);

	}


	public final void show() {

		// Shows the wait alert, queues the first load (code 3) and starts a new thread running
		// run.
		OlaMEMIDlet.display.setCurrent(alert);

		action = 3;

		new Thread(this).start();

	}


	/**
	 * Directories always get the folder icon; files pick one by type: 1 picture, 3 sound, 2 video,
	 * anything else no icon.
	 */
	private Image iconFor(final FileEntry entry) {

		Image image;

		if (entry.isDirectory) {

			image = folderIcon;

		} else {

			switch (entry.type) {

			case 1:

				image = pictureIcon;

				break;

			case 3:

				image = soundIcon;

				break;

			case 2:

				image = videoIcon;

				break;

			default:

				image = null;

				break;

			}

		}

		return image;

	}


	public final void commandAction(final Command command, final Displayable disp) {

		// When previewCommandAction returns true, the command counts as handled and nothing below
		// runs.
		if (!CalraRel.previewCommandAction(this, command, disp)) {

			String label;

			label = command.getLabel();

			if (label.equals(Strings2.getInstance().backLabel)) {

				if (currentEntry != null) {

					if (currentEntry.path != null) {

						if (!currentEntry.path.toLowerCase().equals("file:///")) {

							OlaMEMIDlet.display.setCurrent(alert);

							action = 1;

							notifyWorker();

						}

					}

				}

			} else if (label.equals(Strings2.getInstance().rootLabel)) {

				action = 4;

				notifyWorker();

			} else if (label.equals("Debug")) {

				// Debug stops the worker instead of queuing an action, then shows the log form.
				stopped = true;

				notifyWorker();

				OlaMEMIDlet.display.setCurrent(LogForm.getInstance());

			} else if (label.equals(Strings2.getInstance().exitLabel)) {

				OlaMEMIDlet.display.setCurrent(alert);

				action = 5;

				notifyWorker();

			} else {

				// Any other label, including the open command's, queues code 2 to open the
				// selected entry.
				OlaMEMIDlet.display.setCurrent(alert);

				action = 2;

				notifyWorker();

			}

		}

	}


	private static Alert securityAlert() {

		final Alert alert = new Alert(Strings2.getInstance().alertTitle);

		alert.setString(Strings2.getInstance().securityErrorText);

		alert.setTimeout(5000);

		return alert;

	}


	private static Alert ioErrorAlert(final String path, final Throwable caught) {

		final Alert alert = new Alert(Strings2.getInstance().alertTitle);

		alert.setString(Strings2.getInstance().outOfMemoryText);

		alert.setTimeout(5000);

		return alert;

	}


	private static Alert fileErrorAlert(final String path, final Throwable caught) {

		final Alert alert = new Alert(Strings2.getInstance().alertTitle);

		alert.setString(Strings2.getInstance().processErrorText);

		alert.setTimeout(5000);

		return alert;

	}


	private static Alert sizeErrorAlert(final String path, final ErrorCodeException e) {

		final Alert alert = new Alert(Strings2.getInstance().alertTitle);

		// The error code is divided by 1024 and shown with a KB suffix, truncating: a code of 1500
		// shows 1 KB, and 2097152 shows 2048 KB.
		alert.setString(Strings2.getInstance().dataSize + e.getCode() / 1024L + " KB ");

		alert.setTimeout(5000);

		return alert;

	}


	private static Alert genericErrorAlert(final String path, final Throwable caught) {

		final Alert alert = new Alert(Strings2.getInstance().alertTitle);

		alert.setString(Strings2.getInstance().errorText);

		alert.setTimeout(5000);

		return alert;

	}


	/**
	 * Stores the listed folder both in Flags and in SettingStoreA. A null or empty path clears
	 * Flags.lastFolder and persists the string "null", the marker that case 3 of run tests for to
	 * start at the root.
	 */
	private void saveLocation() {

		if (currentEntry != null) {

			if (currentEntry.path == null || currentEntry.path.length() == 0) {

				Flags.lastFolder = null;

				SettingStoreA.getInstance().setLastFolder("null");

			} else {

				Flags.lastFolder = currentEntry.path;

				SettingStoreA.getInstance().setLastFolder(currentEntry.path);

			}

		}

	}


	/**
	 * Worker loop: each pass either performs the queued action or waits on the shared lock, until
	 * stopped is set.
	 */
	public final void run() {

		while (!stopped) {

			if (action > 0) {

				switch (action) {

				case 1: 

					// Cleared before the work so that a command arriving during it is not lost.
					action = 0;

					if (currentEntry != null) {

						if (!currentEntry.isRoot()) {

							String parent = null;

							if (currentEntry.path != null) {

								int n = currentEntry.path.length() - 1;

								// a folder path ends with its own '/', which is skipped
								if (currentEntry.isDirectory) {

									n--;

								}

								while (n >= 0) {

									if (currentEntry.path.charAt(n) == '/') {

										parent = currentEntry.path.substring(0, n + 1);

										break;

									}

									n--;

								}

							}

							// With no path, or no '/' found, parent stays null and the list is
							// left as it is.
							if (parent != null) {

								try {

									currentEntry = FileSystem2.getInstance().openFolder(parent, null);

									// The list is cleared only after openFolder succeeds, so a
									// failed open leaves the old items showing.
									deleteAll();

									setTitle(currentEntry.name);

									entries = currentEntry.children;

									if (entries != null) {

										for (int i = 0; i < entries.length; i++) {

											if (entries[i].isDirectory) {

												// Directory names are wrapped in brackets to set
												// them apart from files.
												append("[" + entries[i].name + "]", iconFor(entries[i]));

											} else {

												append(entries[i].name, iconFor(entries[i]));

											}

										}

									}

									OlaMEMIDlet.display.setCurrent(this);

								} catch (SecurityException e) {

									// Navigation errors keep the worker running: the alert is
									// shown, and then this list comes back.
									OlaMEMIDlet.display.setCurrent(securityAlert(), this);

								} catch (Throwable t) {

									OlaMEMIDlet.display.setCurrent(genericErrorAlert(parent, t), this);

								}

							}

						}

					}

					break;

				case 3: 

					action = 0;

					// The saved folder is opened unless it holds the "null" marker, compared
					// case-insensitively.
					if (Flags.lastFolder.toLowerCase().equals("null")) {

						try {

							currentEntry = FileSystem2.getInstance().getRootFolder();

						} catch (SecurityException e) {

							// Unlike navigation errors, a failed first load stops the worker and
							// returns to the main screen.
							stopped = true;

							Navigator.showError(Strings2.getInstance().securityErrorText);

							OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

							return;

						} catch (Throwable t) {

							stopped = true;

							Navigator.showError(Strings2.getInstance().errorText);

							OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

							return;

						}

					} else {

						try {

							currentEntry = FileSystem2.getInstance().openFolder(Flags.lastFolder, null);

						} catch (SecurityException e) {

							stopped = true;

							Navigator.showError(Strings2.getInstance().securityErrorText);

							OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

							return;

						} catch (Throwable t) {

							// The saved folder is gone (deleted, or its card removed): the next
							// open starts at the root.
							SettingStoreA.getInstance().setLastFolder("null");

							stopped = true;

							Navigator.showError(Strings2.getInstance().errorText);

							OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

							return;

						}

					}

					// No deleteAll in this case: entries are appended to the list as it stands,
					// which the constructor left empty.
					setTitle(currentEntry.name);

					entries = currentEntry.children;

					if (entries != null) {

						for (int i = 0; i < entries.length; i++) {

							if (entries[i].isDirectory) {

								append("[" + entries[i].name + "]", iconFor(entries[i]));

							} else {

								append(entries[i].name, iconFor(entries[i]));

							}

						}

					}

					OlaMEMIDlet.display.setCurrent(this);

					break;

				case 4:

					action = 0;

					try {

						// Root failures stop the worker, as in the first load.
						currentEntry = FileSystem2.getInstance().getRootFolder();

						deleteAll();

					} catch (SecurityException e) {

						stopped = true;

						Navigator.showError(Strings2.getInstance().securityErrorText);

						OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

						return;

					} catch (Throwable t) {

						stopped = true;

						Navigator.showError(Strings2.getInstance().errorText);

						OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

						return;

					}

					setTitle(currentEntry.name);

					entries = currentEntry.children;

					if (entries != null) {

						for (int i = 0; i < entries.length; i++) {

							if (entries[i].isDirectory) {

								append("[" + entries[i].name + "]", iconFor(entries[i]));

							} else {

								append(entries[i].name, iconFor(entries[i]));

							}

						}

					}

					OlaMEMIDlet.display.setCurrent(this);

					break;

				case 2: 

					action = 0;

					if (entries != null) {

						// getSelectedIndex returns -1 for an empty list, which the index check
						// rules out.
						int index = getSelectedIndex();

						if (index >= 0 && entries[index] != null) {

							if (entries[index].isDirectory) {

								try {

									currentEntry = FileSystem2.getInstance().openFolder(entries[index].path, entries[index].name);

									deleteAll();

									setTitle(currentEntry.name);

									entries = currentEntry.children;

									if (entries != null) {

										for (int i = 0; i < entries.length; i++) {

											if (entries[i].isDirectory) {

												append("[" + entries[i].name + "]", iconFor(entries[i]));

											} else {

												append(entries[i].name, iconFor(entries[i]));

											}

										}

									}

									OlaMEMIDlet.display.setCurrent(this);

								} catch (SecurityException e) {

									OlaMEMIDlet.display.setCurrent(securityAlert(), this);

								} catch (Throwable t) {

									OlaMEMIDlet.display.setCurrent(genericErrorAlert(entries[index].path, t), this);

								}

							} else if (mode == 1) {

								// Mode 1: pictures open directly, while sound and video files are
								// read and uploaded.
								switch (entries[index].type) {

								case 1: 

									// Each failure shows its own alert followed by this list; the
									// Throwable clause catches whatever the earlier clauses miss.
									try {

										byte[] fileData = FileSystem2.getInstance().readFile(entries[index]);

										// Flags.lastFile is recorded after the read returns, even
										// when it returns no data.
										Flags.lastFile = entries[index].path;

										if (fileData != null) {

											// stopped is set before the data is handed on, so this
											// pass is the loop's last.
											stopped = true;

											notifyWorker();

											Navigator.openPicture(fileData, true);

											saveLocation();

										} else {

											// A null read just shows the list again.
											OlaMEMIDlet.display.setCurrent(this);

										}

									} catch (SecurityException e) {

										OlaMEMIDlet.display.setCurrent(securityAlert(), this);

									} catch (ProcessException e) {

										OlaMEMIDlet.display.setCurrent(fileErrorAlert(entries[index].path, e), this);

									} catch (ErrorCodeException e) {

										OlaMEMIDlet.display.setCurrent(sizeErrorAlert(entries[index].path, e), this);

									} catch (OutOfMemoryError e) {

										OlaMEMIDlet.display.setCurrent(ioErrorAlert(entries[index].path, e), this);

									} catch (Throwable t) {

										OlaMEMIDlet.display.setCurrent(genericErrorAlert(entries[index].path, t), this);

									}

									break;

								case 3: 

									try {

										byte[] fileData = FileSystem2.getInstance().readFile(entries[index]);

										Flags.lastFile = entries[index].path;

										if (fileData != null) {

											// Both sound flags are set before the main screen is
											// shown and the upload starts.
											Options.soundFromFile = true;

											Options.soundUploading = true;

											OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

											saveLocation();

										Navigator.showProgress();

										Navigator.prepareUpload();

											Client.getInstance().uploadSound(fileData, true);

											// The worker stops once the upload is under way: an
											// upload that throws leaves it serving the list.
											stopped = true;

											notifyWorker();

											saveLocation();

										} else {

											OlaMEMIDlet.display.setCurrent(this);

										}

									} catch (SecurityException e) {

										OlaMEMIDlet.display.setCurrent(securityAlert(), this);

									} catch (ProcessException e) {

										OlaMEMIDlet.display.setCurrent(fileErrorAlert(entries[index].path, e), this);

									} catch (ErrorCodeException e) {

										OlaMEMIDlet.display.setCurrent(sizeErrorAlert(entries[index].path, e), this);

									} catch (OutOfMemoryError e) {

										OlaMEMIDlet.display.setCurrent(ioErrorAlert(entries[index].path, e), this);

									} catch (Throwable t) {

										OlaMEMIDlet.display.setCurrent(genericErrorAlert(entries[index].path, t), this);

									}

									break;

								case 2:

									// With a saved video, the saved media is opened by its saved
									// name and the selected file is not read.
									if (VideoPreviewForm.isSaved) {

										stopped = true;

										notifyWorker();

										OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

										Navigator.showProgress();

										Navigator.openSaved(Navigator.session.media, VideoPreviewForm.savedName);

										saveLocation();

									} else {

										try {

											byte[] fileData = FileSystem2.getInstance().readFile(entries[index]);

											Flags.lastFile = entries[index].path;

											if (fileData != null) {

												VideoPreviewForm.isUploading = true;

												OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

											Navigator.showProgress();

											Navigator.prepareUpload();

												Client.getInstance().uploadVideo(fileData, true);

												// The worker stops once the upload is under way: an
												// upload that throws leaves it serving the list.
												stopped = true;

												notifyWorker();

												saveLocation();

											} else {

												OlaMEMIDlet.display.setCurrent(this);

											}

										} catch (SecurityException e) {

											OlaMEMIDlet.display.setCurrent(securityAlert(), this);

										} catch (ProcessException e) {

											OlaMEMIDlet.display.setCurrent(fileErrorAlert(entries[index].path, e), this);

										} catch (ErrorCodeException e) {

											OlaMEMIDlet.display.setCurrent(sizeErrorAlert(entries[index].path, e), this);

										} catch (OutOfMemoryError e) {

											OlaMEMIDlet.display.setCurrent(ioErrorAlert(entries[index].path, e), this);

										} catch (Throwable t) {

											OlaMEMIDlet.display.setCurrent(genericErrorAlert(entries[index].path, t), this);

										}

									}

									break;

								default:

									break;

								}

							} else if (mode == 2) {

								// Mode 2: pictures open with false instead of true, and video and
								// sound ask for confirmation first.
								switch (entries[index].type) {

								case 1: 

									try {

										byte[] fileData = FileSystem2.getInstance().readFile(entries[index]);

										Flags.lastFile = entries[index].path;

										if (fileData != null) {

											stopped = true;

											notifyWorker();

											Navigator.openPicture(fileData, false);

											saveLocation();

										} else {

											OlaMEMIDlet.display.setCurrent(this);

										}

									} catch (SecurityException e) {

										OlaMEMIDlet.display.setCurrent(securityAlert(), this);

									} catch (ProcessException e) {

										OlaMEMIDlet.display.setCurrent(fileErrorAlert(entries[index].path, e), this);

									} catch (ErrorCodeException e) {

										OlaMEMIDlet.display.setCurrent(sizeErrorAlert(entries[index].path, e), this);

									} catch (OutOfMemoryError e) {

										OlaMEMIDlet.display.setCurrent(ioErrorAlert(entries[index].path, e), this);

									} catch (Throwable t) {

										OlaMEMIDlet.display.setCurrent(genericErrorAlert(entries[index].path, t), this);

									}

									break;

								case 2: 

									if (VideoPreviewForm.isSaved) {

										// labels and actions are parallel arrays: confirm runs the
										// save action, which receives this browser, and cancel
										// runs Navigator.cancelAction.
										final String[] labels = {Strings2.getInstance().confirmLabel, Strings2.getInstance().cancelLabel};

										final Action[] actions = {new ResaveVideoAction(this), Navigator.cancelAction};

										Navigator.showDialog(Strings2.getInstance().confirmPrompt, labels, actions, 4);

										Navigator.dialog.setHeight(140);

										stopped = true;

										notifyWorker();

										OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

									} else {

										final String[] labels = {Strings2.getInstance().confirmLabel, Strings2.getInstance().cancelLabel};

										final Action[] actions = {new SaveVideoFileAction(this), Navigator.cancelAction};

										Navigator.showDialog(Strings2.getInstance().confirmPrompt, labels, actions, 4);

										Navigator.dialog.setHeight(140);

										stopped = true;

										notifyWorker();

										OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

									}

									saveLocation();

									break;

								case 3: 

									// Options.soundSaved picks the resave action over the first
									// save, as VideoPreviewForm.isSaved does for video.
									if (Options.soundSaved) {

										final String[] labels = {Strings2.getInstance().confirmLabel, Strings2.getInstance().cancelLabel};

										final Action[] actions = {new ResaveSoundAction(this), Navigator.cancelAction};

										Navigator.showDialog(Strings2.getInstance().confirmPrompt, labels, actions, 4);

										Navigator.dialog.setHeight(140);

										stopped = true;

										notifyWorker();

										OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

									} else {

										final String[] labels = {Strings2.getInstance().confirmLabel, Strings2.getInstance().cancelLabel};

										final Action[] actions = {new SaveSoundFileAction(this), Navigator.cancelAction};

										Navigator.showDialog(Strings2.getInstance().confirmPrompt, labels, actions, 4);

										Navigator.dialog.setHeight(140);

										stopped = true;

										notifyWorker();

										OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

									}

									saveLocation();

									break;

								default:

									break;

								}

							}

						}

					}

					break;

				case 5:

					// Exit drops the icon references before System.gc so their memory can be
					// reclaimed, saves the folder and returns to the main screen; action stays 5,
					// but the loop ends.
					stopped = true;

					folderIcon = null;

					pictureIcon = null;

					soundIcon = null;

					videoIcon = null;

					saveLocation();

					System.gc();

					OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

					break;

				default:

					// Any other positive code is discarded, and the thread waits for the next
					// notify.
					action = 0;

					synchronized (lock) {

						try {

							lock.wait();

						} catch (Throwable t) {

						}

					}

					break;

				}

			} else {

				synchronized (lock) {

					// An interrupted or failed wait is swallowed, and the loop then checks action
					// and stopped again.
					try {

						// A command given since the check above is not waited past: its notify
						// came before this wait.
						if (action == 0 && !stopped) {

							lock.wait();

						}

					} catch (Throwable t) {

					}

				}

			}

		}

		System.out.println("Stop thread.....");

	}


	/**
	 * Wakes one thread waiting on the shared lock; any failure is swallowed, so commandAction
	 * never throws from here.
	 */
	private static void notifyWorker() {

		try {

			synchronized (lock) {

				lock.notify();

			}

		} catch (Throwable t) {

		}

	}


	/**
	 * Returns the array field itself, so callers see the browser's current children.
	 */
	static FileEntry[] getEntries(final FileBrowser3 browser) {

		return browser.entries;

	}


	/**
	 * Sets the browser's stopped flag; its worker leaves the loop at its next check.
	 */
	static void setStopped(final FileBrowser3 browser, final boolean value) {

		browser.stopped = true;

	}


	/**
	 * Wakes a waiting worker through the shared lock; the browser argument is not read.
	 */
	static void signalWorker(final FileBrowser3 browser) {

		notifyWorker();

	}


	/**
	 * Repeats the static initializer's steps, including creating a new lock object.
	 */
	public static void staticClinitSuperClone() {

		CalraRel.classLoaded("mh");

		lock = new Integer(10);

	}


	/**
	 * Drops the reference to the shared lock.
	 */
	public static void staticSuperCleaningRoutine() {

		lock = null;

	}

}
