/*
 * Builds a scrollable profile view from a name, display name, info text, a time and optional
 * avatar bytes. The view has an avatar item, a name field, an info field, a status line and menu
 * commands, stacked by layoutFields. The fields are editable, and the edit, remove-avatar and
 * set-avatar commands appear, only for AppState.defaultName; every profile gets a back command.
 * The static helpers let other classes in the package read the items, check them for blanks and
 * replace or clear the avatar. setAvatarData re-runs layoutFields so that the fields below follow
 * the new avatar height.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ProfileScreen extends ScrollableScreen {
    private InputField nameField;
    private InputField infoField;
    private TextItem statusLabel;
    private ImageItem avatar;
    private Image avatarImage;
    private MenuItem2 editCommand;
    private MenuItem2 backCommand;
    private MenuItem2 removeCommand;
    private byte[] avatarData;
    public boolean dirty = false;
    private String profileName;

    static {
        CalraRel.classLoaded("bgv");
    }

    public ProfileScreen(String name, String displayName, String info, long time, byte[] imageData, byte infoKind) {
        // Null arguments fall back: the name to AppState.defaultName, the display name to the
        // name, and the info to a fixed string.
        if (name == null) {
            name = AppState.defaultName;
        }
        if (displayName == null) {
            displayName = name;
        }
        if (info == null) {
            info = "09";
        }
        this.profileName = name;
        this.avatarData = imageData;
        if (this.avatarData != null) {
            // Image.createImage throws IllegalArgumentException when the bytes are not a decodable
            // image, and that aborts construction.
            this.avatarImage = Image.createImage(this.avatarData, 0, this.avatarData.length);
        } else {
            this.avatarImage = null;
        }
        this.itemHeight = 76;
        // Fields take five sixths of the width and are centred: a 240-pixel screen gives width 200
        // and x 20.
        this.fieldWidth = (this.screenWidth * 5) / 6;
        if (this.avatarImage != null) {
            // The avatar is centred on its own width, or on ImageItem.defaultSize when there is no
            // image: a 240-pixel screen with a 96-pixel image gives x 72.
            this.avatar = new ImageItem(this.avatarImage, (this.screenWidth - this.avatarImage.getWidth()) / 2, 0);
        } else {
            this.avatar = new ImageItem(this.avatarImage, (this.screenWidth - ImageItem.defaultSize) / 2, 0);
        }
        this.avatar.label = Strings.getInstance().avatarLabel;
        this.avatar.moveSpeed = this.itemHeight;
        addItem(this.avatar);
        this.avatar.enabled = true;
        this.nameField = new InputField(Strings.getInstance().fullNameLabel, displayName, (this.screenWidth - this.fieldWidth) / 2, 0, this.fieldWidth, 0);
        this.nameField.setMaxLength(127);
        this.nameField.moveSpeed = this.itemHeight;
        addItem(this.nameField);
        this.nameField.setFocused(true);
        String infoTitle = Strings.getInstance().viewProfileLabel;
        // On one's own profile the info title gets a suffix chosen by infoKind: the first label
        // for 0, the second for any other value.
        if (name.equals(AppState.defaultName)) {
            infoTitle = infoKind == 0 ? new StringBuffer(String.valueOf(infoTitle)).append(" (").append(Strings.getInstance().olaLabel).append(")").toString() : new StringBuffer(String.valueOf(infoTitle)).append(" (").append(Strings.getInstance().yahooLabel).append(")").toString();
        }
        this.infoField = new InputField(infoTitle, info, (this.screenWidth - this.fieldWidth) / 2, 0, this.fieldWidth, 1);
        this.infoField.setMaxLength(20);
        this.infoField.moveSpeed = this.itemHeight;
        addItem(this.infoField);
        this.statusLabel = new TextItem(Strings.getInstance().statusMessageLabel, (this.screenWidth - this.fieldWidth) / 2, 0);
        this.statusLabel.moveSpeed = this.itemHeight;
        // A nonzero time is shown and 0 resets the label. The label is added only when there is a
        // time or the profile is one's own.
        if (time != 0) {
            this.statusLabel.setTime(time);
        } else {
            this.statusLabel.reset();
        }
        if (time != 0 || name.equals(AppState.defaultName)) {
            addItem(this.statusLabel);
        }
        // Profiles other than the default name are read-only.
        if (!name.equals(AppState.defaultName)) {
            this.nameField.editable = false;
            this.infoField.editable = false;
        }
        // Layout runs after all items exist, and it positions the status label even when that
        // label was not added.
        layoutFields();
        ProfileScreen profileScreen = this;
        // The edit commands appear when the profile name is null or matches AppState.defaultName,
        // ignoring case.
        if (profileScreen.profileName == null || profileScreen.profileName.toLowerCase().equals(AppState.defaultName.toLowerCase())) {
            profileScreen.editCommand = new MenuItem2(Strings.getInstance().editProfileLabel, new SubmitProfileAction(profileScreen));
            profileScreen.addItem(profileScreen.editCommand);
            profileScreen.removeCommand = new MenuItem2(Strings.getInstance().removeAvatarLabel, new DeleteAvatarPromptAction2(profileScreen));
            profileScreen.addItem(profileScreen.removeCommand);
            profileScreen.addItem(new MenuItem2(Strings.getInstance().setAvatarLabel, new SetAvatarAction()));
        }
        // The back command is added last, for every profile.
        profileScreen.backCommand = new MenuItem2(Strings.getInstance().backLabel, new ShowHomeAction(profileScreen));
        profileScreen.addItem(profileScreen.backCommand);
    }

    /**
     * Stacks the items top to bottom. With topMargin 10, lineHeight 20, a 96-pixel avatar and a
     * 15-pixel font, the avatar sits at y 38, the name at 159, the info at 213 and the status at
     * 267.
     */
    protected final void layoutFields() {
        this.avatar.y = this.topMargin + this.lineHeight + 8;
        this.nameField.y = this.avatar.y + this.avatar.height + 25;
        this.infoField.y = this.nameField.y + this.lineHeight + 2 * StringUtil.font.getHeight() + 4;
        this.statusLabel.y = this.infoField.y + this.lineHeight + 2 * StringUtil.font.getHeight() + 4;
        refreshLayout();
    }

    public final String getScreenName() {
        return "profileScreen";
    }

    /**
     * Commands -1 and -2 go to onBack; every other command goes to dispatchCommand.
     */
    public final void handleCommand(int i) {
        switch (i) {
            case -2:
            case -1:
                onBack(i);
                return;
            default:
                dispatchCommand(i);
                return;
        }
    }

    // Focuses the first empty input field and shows an alert; false if one was found.
    static boolean validateFields(ProfileScreen screen) {
        // Items are checked in order, so the first blank input field gets the focus, and items of
        // other types are skipped. clearFocus runs first so that only that field ends up focused.
        for (int i = 0; i < screen.items.length; i++) {
            if (screen.items[i] instanceof InputField && StringUtil.trim(((InputField) screen.items[i]).getValue()).length() == 0) {
                AppState.showMessage(Strings.getInstance().enterFullInfoText, 5);
                screen.clearFocus();
                screen.items[i].setFocused(true);
                screen.redraw();
                return false;
            }
        }
        return true;
    }

    /**
     * These static helpers give other classes in the package access to the private items.
     */
    static InputField getNameField(ProfileScreen screen) {
        return screen.nameField;
    }

    static InputField getInfoField(ProfileScreen screen) {
        return screen.infoField;
    }

    static TextItem getStatusLabel(ProfileScreen screen) {
        return screen.statusLabel;
    }

    // The image argument is ignored; the avatar image is always cleared.
    static void clearAvatarImage(ProfileScreen screen, Image image) {
        screen.avatarImage = null;
        screen.avatarData = null;
    }

    static ImageItem getAvatar(ProfileScreen screen) {
        return screen.avatar;
    }

    /** The avatar's bytes, which an edit sends (SubmitProfileAction); none once removed. */
    static byte[] getAvatarData(ProfileScreen screen) {
        return screen.avatarData;
    }

    /** A picture taken as the avatar (OpenPhotoCommand): shown, and sent with the next edit. */
    static void setAvatarData(ProfileScreen screen, byte[] data) {
        // data must decode as an image. The avatar then takes the image's size, is recentred, and
        // layoutFields moves the fields: a 120-pixel image in place of a 96-pixel one pushes them
        // 24 pixels down.
        screen.avatarData = data;
        screen.avatarImage = Image.createImage(data, 0, data.length);
        screen.avatar.image = screen.avatarImage;
        screen.avatar.setSize(screen.avatarImage.getWidth(), screen.avatarImage.getHeight());
        screen.avatar.x = (screen.screenWidth - screen.avatar.width) / 2;
        screen.layoutFields();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgv");
    }

    public static void staticSuperCleaningRoutine() {}
}
