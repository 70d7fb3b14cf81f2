/*
 * Full-screen viewer for the shared TransferScreen.currentImage, painted at imageX/imageY on white
 * and scrolled in 5-pixel steps by key codes -1 and -2. The file actions (delete, move, copy,
 * list, confirm, options, open) are static items built once per class load, while buildCommands
 * rebuilds the per-screen soft-key items on construction and on each onLayout. centerImage
 * recomputes the centered position and enables previous, next and left only when the picture
 * exceeds the visible area. clear drops the shared image.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Draws TransferScreen.currentImage on a white background, scrolls it with keys and offers a soft-key
 * menu.
 */
public final class ImageViewScreen extends CanvasScreen {

	public static String title;

	public static MenuItem moveCommand;

	public static MenuItem copyCommand;

	public static MenuItem deleteCommand;

	public static MenuItem listCommand;

	public static MenuItem confirmCommand;

	private static MenuItem optionsCommand;

	public static MenuItem zoomCommand;

	private static MenuItem prevCommand;

	private static MenuItem nextCommand;

	private static MenuItem leftCommand;

	private static MenuItem openCommand;

	private static MenuItem menuCommand;

	protected int imageOffsetY = Fonts.font.getHeight() + 5;

	/**
	 * Top-left drawing position of the image; the constructor and centerImage center it, while the
	 * key handlers and moveVertical/moveHorizontal shift it.
	 */
	private int imageX = 0;

	private int imageY = 0;

	private String titleText;

	private MenuItem infoCommand;

	static {
		// Shared by every viewer; prevCommand, nextCommand, leftCommand, zoomCommand and
		// menuCommand are static too but reassigned by each buildCommands, so centerImage always
		// changes the items of the most recent build.
		CalraRel.classLoaded("ad");
		deleteCommand = new MenuItem(Strings2.getInstance().delete,
				new DeleteFileAction());
		moveCommand = new MenuItem(Strings2.getInstance().move,
				new MoveFileAction());
		copyCommand = new MenuItem(Strings2.getInstance().copy,
				new CopyFileAction());
		listCommand = new MenuItem(Strings2.getInstance().list,
				new ShowFileListAction());
		confirmCommand = new MenuItem(Strings2.getInstance().confirm,
				new ShowConfirmAction());
		optionsCommand = new MenuItem(Strings2.getInstance().options,
				new ShowOptionsAction());
		openCommand = new MenuItem(Strings2.getInstance().open, new OpenPictureAction());
	}

	public ImageViewScreen(final String t) {
		this.titleText = t;
		if (TransferScreen.currentImage != null) {
			// Example: a 100-pixel-wide image on a 240-wide screen gives imageX = (240 - 100) / 2
			// = 70; a wider image gives a negative offset, keeping its middle in view.
			this.imageX = (width - TransferScreen.currentImage.getWidth()) / 2;
			this.imageY = (height - TransferScreen.currentImage.getHeight()) / 2;
		}
		this.buildCommands();
	}

	private void buildCommands() {
		this.infoCommand = new MenuItem(Strings2.getInstance().info, new PictureInfoAction(this));
		zoomCommand = new MenuItem(Strings2.getInstance().zoom, new ZoomAction(this));
		menuCommand = new MenuItem(
				Strings2.getInstance().menu, new ShowMenuAction(this));
		// Soft-key order is menu, previous, next, left, zoom, options only when Flags.showOptions
		// is set, then info; previous, next and left start disabled until centerImage finds the
		// picture too large.
		this.addMenuItem(menuCommand);
		prevCommand = new MenuItem(Strings2.getInstance().previous,
				new PreviousImageAction(this));
		prevCommand.enabled = false;
		this.addMenuItem(prevCommand);
		nextCommand = new MenuItem(Strings2.getInstance().next,
				new NextImageAction(this));
		nextCommand.enabled = false;
		this.addMenuItem(nextCommand);

		leftCommand = new MenuItem(Strings2.getInstance().left,
				new LeftAction(this));
		leftCommand.enabled = false;
		this.addMenuItem(leftCommand);
		this.addMenuItem(zoomCommand);
		if (Flags.showOptions) {
			this.addMenuItem(optionsCommand);
		}
		this.addMenuItem(this.infoCommand);
		// The last item, the right soft key: Confirm leaves the viewer (ShowConfirmAction).
		this.addMenuItem(confirmCommand);
	}

	protected final void onLayout(final int availableWidth, final int availableHeight) {
		// Removing first keeps the items from being added twice when the layout is redone, and the
		// rebuilt previous/next/left start disabled again.
		this.removeCommands();
		this.buildCommands();
		super.onLayout(availableWidth, availableHeight);
	}

	public final void clear() {
		TransferScreen.currentImage = null;
		// The static reference is dropped before System.gc() so the collector can reclaim the
		// image if nothing else holds it; paintContent then draws only the white background.
		System.gc();
		super.clear();
	}

	protected final void paintContent(final Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(left, top, width, height);

		if (TransferScreen.currentImage != null) {
			g.drawImage(TransferScreen.currentImage, imageX, imageY, 0);
		}
	}

	public final void handleKey(int k) {
		// With menuState 0, codes -1 and -2 scroll the image and other keys reach the superclass
		// after the -5 remap; in any other state every key goes to the superclass unchanged.
		if (menuState == 0) {
			if (k == -1) {
				// Steps only while imageY is at most 5, so the top edge stops at 10 at most: from
				// 5 one press gives 10, after which presses do nothing.
				if (imageY <= 5) {
					imageY += 5;
				}
			} else if (k == -2) {
				if (TransferScreen.currentImage == null) {
					return;
				}
				// Example: screenHeight 320, barHeight 20, image height 400 keeps stepping while
				// imageY + 400 >= 295, so from 0 it stops at -110.
				if (imageY + TransferScreen.currentImage.getHeight() >= Navigator.screenHeight - barHeight
						- 5) {
					imageY -= 5;
				}
			} else {
				// The fire key acts as the left soft key.
				if (k == -5) {
					k = -6;
				}

				super.handleKey(k);
			}
			redraw();
		} else {
			super.handleKey(k);
		}
	}

	public final void handleKeyRepeat(final int k) {
		if (this.menuState == 0) {
			// Repeated -1/-2 scroll like presses; other repeats go to super.handleKey, so they
			// skip this class's -5 remap.
			if ((k == -1) || (k == -2)) {
				this.handleKey(k);
			} else {
				super.handleKey(k);
			}
		} else {
			super.handleKeyRepeat(k);
		}
	}

	protected final void moveVertical(final int y) {
		// No bounds clamp here, unlike the key handlers.
		this.imageY += y;
		this.redraw();
	}

	protected final void moveHorizontal(final int x) {
		this.imageX += x;
		this.redraw();
	}

	/**
	 * Centers the current image on the screen if an image exists.
	 */
	public final void centerImage() {
		// Without an image, positions and item states stay as they were.
		if (TransferScreen.currentImage != null) {
			imageX = (width - TransferScreen.currentImage.getWidth()) / 2;
			imageY = (height - TransferScreen.currentImage.getHeight()) / 2;
			// Previous and next move a picture taller than the screen, left one wider than it.
			prevCommand.enabled = TransferScreen.currentImage.getHeight() > height - barHeight;
			// Example: with height 320 and barHeight 20, a 301-pixel-tall picture enables both, a
			// 300-pixel one neither; next always mirrors previous.
			nextCommand.enabled = prevCommand.enabled;
			leftCommand.enabled = TransferScreen.currentImage.getWidth() > width;
		}
	}

	public final void setTitleText(String titleText) {
		this.titleText = titleText;
	}

	static String titleOf(final ImageViewScreen d) {
		return d.titleText;
	}

	static MenuItem getOpenCommand() {
		return openCommand;
	}

	static MenuItem getMenuCommand() {
		return menuCommand;
	}

	/**
	 * Repeats the static initializer, recreating the shared file-action items.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ad");
		deleteCommand = new MenuItem(Strings2.getInstance().delete,
				new DeleteFileAction());
		moveCommand = new MenuItem(Strings2.getInstance().move,
				new MoveFileAction());
		copyCommand = new MenuItem(Strings2.getInstance().copy,
				new CopyFileAction());
		listCommand = new MenuItem(Strings2.getInstance().list,
				new ShowFileListAction());
		confirmCommand = new MenuItem(Strings2.getInstance().confirm,
				new ShowConfirmAction());
		optionsCommand = new MenuItem(Strings2.getInstance().options,
				new ShowOptionsAction());
		openCommand = new MenuItem(Strings2.getInstance().open, new OpenPictureAction());
	}

	public static void staticSuperCleaningRoutine() {
		// After this the file actions stay null until staticClinitSuperClone runs and the
		// per-screen items until buildCommands runs; the per-instance infoCommand is untouched.
		listCommand = null;
		confirmCommand = null;
		optionsCommand = null;
		zoomCommand = null;
		deleteCommand = null;
		moveCommand = null;
		copyCommand = null;
		openCommand = null;
		prevCommand = null;
		leftCommand = null;
		menuCommand = null;
		nextCommand = null;
		title = null;
	}
}
