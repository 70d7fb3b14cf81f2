package unnamed;

import calrarel.CalraRel;

/*
 English texts of the user interface
*/

public final class OlaStrings extends Strings {

    static {
        // Registers this class under the key "kq" with CalraRel as soon as the class is
        // initialised. staticClinitSuperClone sends the same key.
        CalraRel.classLoaded("kq");
    }

    /**
     * Fills the inherited Strings fields with the English texts. Each label is an assignment to a
     * field, so a label that is not set here keeps whatever value Strings gives it.
     */
    public OlaStrings() {
        labelRoot = "Root";

        labelOk = "OK";
        labelBack = "Back";
        labelClear = "Clear";

        labelLogin = "Login";
        labelSend = "Send";
        labelSmiley = "Smiley";
        labelExit = "Exit";
        labelActions = "Actions";
        labelSelect = "Select";
        labelYes = "Yes";
        labelNo = "No";
        labelMove = "Move";
        labelRename = "Rename";
        labelAddNick = "Add Nick";
        labelAddGroup = "Add Group";
        labelAdd = "Add";
        labelCancel = "Cancel";
        labelDelete = "Delete";
        labelMoveRename = "Move/Rename";
        labelLogout = "Logout";
        labelChat = "Chat";
        labelClose = "Close";
        labelRegister = "Register";
        labelSave = "Save";
        labelChange = "Change";
        labelStatusMessage = "Status Message";
        labelChatTo = "Chat to";
        labelCollapseAll = "Collapse all";
        labelMedia = "Media";
        labelOta = "OTA";
        // Shown to the user exactly as written, including the doubled exclamation mark.
        labelViewNow = "View now!!";
        labelSaveToPhone = "Save to phone";
        labelCapture = "Capture";
        labelDetail = "Detail";
        labelTextOnly = "Text only";
        // Holds the same text as labelSave. It is kept as its own field so the two can be
        // translated independently.
        labelSaveAgain = "Save";
        labelForward = "Forward";
        labelRefresh = "Refresh";
        labelGoBack = "Go back";
        labelSpyAlert = "Spy!";
        labelPleaseWait = "Please wait...";
        labelOlaNick = "Ola nick";
        labelFullName = "Full name";
        labelRetypePassword = "Retype Password";
        labelPhone = "Phone";
        labelTypeNumberAbove = "Type number above";
        labelBirthday = "Birthday";
        labelPassword = "Password";
        labelRemember = "Remember";
        labelInvisible = "Invisible";
        labelConnecting = "Connecting...";

        String buddyTabs[] = {"Friends", "Chatting", "Chat window"};

        labelOla = "Ola";
        labelChatting = "Chatting";
        labelChatWindow = "Chat window";
        labelChatRoom = "Chat room";
        labelYahoo = "Yahoo!";
        labelPhotos = "Photos";
        labelEmpty = "Empty";
        labelOnline = "Online";
        labelOffline = "Offline";
        labelEnterNick = "Enter your nick!";
        labelEnterPassword = "Enter password!";
        // Several "Alt" fields hold the same text as another label. Each is a separate field, so
        // changing one does not change its twin.
        labelChatToAlt = "Chat to";
        labelInvalidNickOrPassword = "Invalid nick or password!";
        labelInvalidPassword = "Invalid password!";
        // This lowercase fragment is joined after a nick, so it carries no leading capital.
        labelOnlineExclaim = "online!";
        labelOfflineExclaim = "offline!";
        labelEmptyList = "Empty list";
        labelToGroup = "To group";
        labelToGroupAlt = "To group";
        labelGroupName = "Group name";
        // Full sentences such as this one are shown as they stand, with no text added before or
        // after.
        labelTimeOut = "Time out, check your GPRS connection, try again later!";
        labelDuplicatedNick = "Duplicated nick";
        labelDuplicatedGroup = "Duplicated group";
        labelNonExistingNick = "Non-existing nick";
        // Shown when a group still has members and so cannot be deleted.
        labelCannotDeleteGroup = "Can not delete a not-empty group";
        labelConfirmDeleteGroup = "Do you want to delete this group";
        labelConfirmDeleteNick = "Do you want to delete this nick";
        labelConfirmMoveNick = "Do you want to move this nick";
        labelChangeGroupName = "Change group name";
        // A lowercase joiner placed between two names in a sentence built at runtime.
        labelTo = "to";
        labelNewGroupName = "New group name";
        labelConfirmLogout = "Do you want to logout?";
        labelChatToGroup = "Chat to group";
        labelSendToAll = "Send to all";
        // Appended after labelSendToAll or labelChatToGroup plus a group name, separated by a
        // single space.
        labelWithMessage = "with message";
        labelNewVersionFound = "New Ola version found, do you want to update?";
        labelLoggedInElsewhere = "Account is logged in by other one";
        labelNotEnoughInfo = "Not enough information!";
        labelNoSpecialChars = "Do not use space and special character!";
        // This text only describes the length rule. The rule itself is checked elsewhere, so
        // changing the number here does not change it.
        labelGroupNameTooShort = "Group name must be longer than 4 characters!";
        labelNickNoSpecial = "Nick can not contain special character";
        labelNickNoSpace = "Nick can not contain space";
        labelInvalidNick = "Invalid nick";
        labelFirstCharInvalid = "First character is invalid";
        labelLastCharInvalid = "Last character is invalid";
        // Like the group-name limit, the check for this rule lives outside this class.
        labelPasswordTooShort = "Password length must be more than five";
        labelPasswordMismatch = "Password and retype password is not matched";
        labelNewPasswordMismatch = "New password and retype password is not matched";
        labelUnknownError = "Unknow error";
        labelValidationInvalid = "Validation number is invalid";
        labelInvalidPhone = "Invalid phone number";
        labelCheckGprs = "Check your GPRS connection, visit http://blog.chatservice.example for solutions";
        labelYahooAlt = "Yahoo!";
        labelYahooNick = "Yahoo nick";
        labelYahooLoggedIn = "Yahoo account is logged in by other one";
        labelAccount = "Account";
        labelPasswordLabel = "Password";
        labelTheme = "Theme";
        labelOldPass = "Old pass:";
        labelNewPass = "New pass:";
        labelRetypePass = "Retype pass:";
        labelStatusMessageAlt = "Status message";
        labelRoomFullVip = "Room is full. Only VIP can access. Do you want to become VIP?";
        labelYahooConnectionFail = "Yahoo connection is fail, Yahoo must be closed now";
        labelYahooProblem = "There's a problem during connecting with Yahoo";
        labelEnterOlaNick = "Enter Ola nick";
        labelEnterGroupName = "Enter group name";
        // The fee amount is fixed text and is not read from any setting.
        labelEnterGroupNameFee = "Enter group name - fee 15.000d";
        labelEnterNickPrompt = "Enter nick";
        labelDeleteMedia = "Do you want to delete this media?";
        // A fragment that is placed after a sender's nick when the sentence is built.
        labelMediaToStorage = "just send a media into your storage";
        // Followed by a size value at runtime. labelWithLength is followed by a length value in
        // the same way.
        labelWithSize = "with size:";
        labelWithLength = "with length:";
        labelViewItNow = "Do you want to view it now?";
        labelCaptureError = "There's a error with image capturing";
        labelSendImageTo = "Do you want to send this image to";
        labelSendSuccess = "Send success";
        labelExpiredPhoto = "Expired photo";
        labelCaptureAlt = "Capture";
        labelNoCaptureSupport = "Your phone does not support capture. Sorry for this inconvenience";
        labelForgetPass = "Forget pass";
        labelOn = "ON";
        labelOff = "OFF";
        labelSaveSuccess = "Save success!";
        // The trailing space separates this text from the phone number appended after it.
        labelMediaSentToPhone = "The Media was sent to this phone number: ";
        labelCannotSendSms = "Can not send SMS";
        labelSendBySms = "Send by SMS";
        // The currency sign is written as a Unicode escape so the source file stays ASCII-only.
        labelSmsCost = "Sending media by SMS will cost 2.000\u0111. Do you want to continue?";
        labelReceiverPhone = "Receiver phonenumber";
        labelSendingSmsTo = "Sending SMS to";
        labelCurrentChattingNicks = "Current chatting nicks";
        labelNoChattingNick = "There are no current chatting nick, can not send photo";
        labelClosed = "Closed";
        labelPhotoSaved = "This photo was saved";
        labelOnlineOnly = "Online Only";
        labelAll = "All";
        labelShow = "Show";
        labelConference = "Conference";
        labelInvite = "Invite";
        labelChooseFriendsInvite = "Choose friends then invite to conference";
        labelInviteConferenceMode = "Invite to conference mode";
        labelNormalMode = "Normal mode";
        labelChatGroup = "Chat Group";
        labelInviteMore = "Invite more";
        labelInviteMoreFriends = "Invite more friends to conference";
        labelJustInvite = "Just invite";
        // Together with labelJustInvite and a nick, this forms a line such as "Just invite Bob to
        // conference".
        labelToConference = "to conference";
        labelMarkBuddies = "You should mark some buddies to invite conference";
        // A fragment that is placed after the inviter's nick.
        labelInviteYou = "invite you to conference";
        labelAlreadyJoined = "You already join this conference";
        labelJustJoined = "You just join a conference of";
        labelDenyJoin = "deny to join this conference";
        labelAcceptJoin = "accept to join this conference";
        labelLostConnection = "Lost connection to server";
        labelHide = "Hide";
        labelReconnecting = "Reconnecting to server";
        // Also placed after a nick, so it starts in lowercase.
        labelLeftConference = "left the conference";
        labelRegisterSuccess = "Congratulation, register successs";
        labelOops = "Oops!";
        labelAvatar = "Avatar:";
        labelUpdateProfile = "Update profile";
        labelUpdateProfileSuccess = "Uupdate profile success";
        labelEditProfile = "Edit profile";
        labelOlaMayClose = "Ola may be closed, do you want to continue?";
        labelOlaWillClose = "Ola will be closed, do you want to continue?";
        labelNoSupportFunction = "Your device dose not support this function";
        labelViewProfile = "View profile";
        labelAddThisNick = "Add this nick";
        labelEndOfContent = "End of content, can not load more";
        labelSetPermission = "Set permission";
        labelCanChat = "Can chat with you";
        labelCanSendPicture = "Can send picture";
        labelCanInvite = "Can invite to conference";
        labelNoAlls = "No alls";
        labelPermissionOf = "Permission of";
        labelOldPasswordInvalid = "Old password is invalid";
        labelBroadcast = "Broard cast";
        labelJoinRoomFirst = "You should join a room before using this function";
        labelPublicRoomHelp = "This function help you chat with all member (who use this function too) in a public room";
        labelRoom = "Room";
        labelMore = "More";
        labelViewPhoto = "View photo";
        labelPressEnterView = "Press enter to view";
        labelFullInfoRequired = "Please enter full information!";
        labelMediaAlt = "Media";
        labelPlay = "Play";
        labelStop = "Stop";
        labelPause = "Pause";
        labelCamera = "Camera";
        labelVideo = "Video";
        labelAudio = "Audio";
        labelFromMemory = "From memory";
        labelRecordAudio = "Record audio";
        labelStart = "Start";
        labelPressStartRecord = "Press Start to record";
        labelRecording = "Recording... Press Stop to end";
        labelRecordedSize = "Size of recorded file is";
        labelWithSizeIs = "with size is";
        labelDeviceNoSupport = "Your device did not support this function";
        labelCameraAlt = "Camera";
        labelPressStart = "Press Start to record";
        labelCameraNotActive = "The camera did not actived or your device did not support this function";
        labelStore = "Store";
        labelFunctions = "Functions";
        labelUtilities = "Utilities";
        labelSetAvatar = "Set Avatar";
        labelAvatarFromImage = "You must set avatar from a image";
        labelRemoveAvatar = "Remove avatar";
        labelConfirmRemoveAvatar = "Do you want to remove the avatar?";
        labelInvisibleAlt = "Invisible";
        labelAvailable = "Available";
        labelSettings = "Settings";
        labelFont = "Font";
        labelOlaFont = "Ola Font";
        labelSystemFont = "System Font";
        labelRestartToApply = "You must restart Ola to apply this setting";
        labelSound = "Sound";
        labelVibrate = "Vibrate";
        labelPlayAlt = "Play";
        labelPairGame = "Pair game";
        labelCaro = "Caro";
        labelGame = "Game";
        labelGameNotReady = "Game is not ready now";
        // A fragment that is placed after the inviter's nick, like the conference texts.
        labelInviteToPlay = "invite you to play";

        // Slot 0 is an empty string, so the three game names sit at indexes 1 to 3. Changing the
        // order shifts which name each index gives.
        labelGameNames = new String[]{"", "Pair game", "Caro game", "Co Vay"};

        labelPlayVerb = "Play";
        // Completes a question started by labelPlayVerb and a game name.
        labelWithMe = "with me?";
        labelDenyGame = "deny to play game";
        labelQuit = "quit";
        labelReplay = "Replay";
        labelReplayAlt = "Replay";
        labelInviteReplay = "invite you to replay";
        labelReplayRequestSent = "Send request to replay game success";
        labelReplayAccepted = "Your friend accept to replay game";
        labelReplayNotAccepted = "Your friend didn't accept to replay game";

        labelOlaMe = "Ola Me";
        labelHomepage = "Homepage";
        labelPostMe = "Post Me";
        labelPostMeSms = "Post Me SMS";
        labelMeMessage = "ME mesage";
        labelMeMessageSms = "ME mesage by SMS - fee 500d";
        labelStatusMessageHash = "Status Message(#)";
        labelFollow = "Follow";
        labelListenMessagesQuestion = "Do you want to listen messages from this nick";
        labelStopFollow = "Stop follow";
        labelStopFollowQuestion = "Do you want to stop following this nick";
        labelMessage = "Message";
        labelListenRequest = "request to listen messages from you, do you agree?";
        labelViewMe = "View ME";
        labelGroup = "Group";
        labelOtherGroups = "Other groups";
        labelCreateGroup = "Create group";
        labelReplyTo = "Reply to";
        labelAboutMe = "Ola ME - Share out loud. You could listen and share status to the followers. Web version at http://me.chatservice.example";
        labelAboutMeTitle = "About ME";
        labelYouGot = "You got";
        labelNewMeMessages = "new ME message(s)";
        labelNotice = "Notice";
        labelAttCamera = "Att. camera";
        labelAttSound = "Att. Sound";
        labelAttVideo = "Att. Video";
        labelPostMeSuccess = "Post ME message success";
        labelUnknown = "Unknown";
        labelViewPhotoAlt = "View Photo";
        labelViewVideo = "View Video";
        labelOpenVoice = "Open Voice";
        labelOpenFile = "Open File";
        labelOthers = "Others";
        labelGraphicEffect = "Graphic effect";
        labelFasterHint = "Ola will run faster if you turn off this effect";
        labelLanguage = "Language";
        // The language name is written with a Unicode escape for its accented letter, keeping the
        // source ASCII-only.
        labelVietnamName = "Vi\u1ec7t Nam";
        labelEnglish = "English";
        labelChangeAlias = "Change alias";
        labelMoveTo = "Move to";
        labelDependOn = "Depend on";
        labelSetAliasFor = "Set alias for";
        labelAs = "As";
        labelRecoverPassword = "System will help you recover your password. Please type your Ola nick";
        labelProtectAccount = "Help you protect your account. Please type your Ola nick";
        labelSendOla = "Send Ola";
        labelSendOlaSms = "Send Ola to your friend by SMS?";
        labelPostMeAlt = "Post ME";
        labelCloseAll = "Close all";
        labelChangingServer = "Changing server...";
        labelStartLogin = "Start login...";
        labelEncryptingData = "Encrypting data...";
        labelAboutOla = "About Ola";
        labelOlaVersion = "Ola version";
        labelDevelopedBy = "is developed by Sample Studio Ltd. (http://www.sample-studio.example).";
        labelServer = "Server";
        labelDeveloper1 = "Alex Carter";
        labelDeveloper2 = "Jamie Brooks";
        labelMobile = "Mobile";
        labelDeveloper3 = "Morgan Lee Hill";
        labelWeb = "Web";
        labelMeUrl = "http://me.chatservice.example";
        labelDeveloper4 = "Taylor Reed";
        labelGraphics = "Graphics";
        labelDeveloper5 = "Casey Ward";
        labelDeveloper6 = "Jordan Price";
        labelDeveloper7 = "Riley Stone";
        labelSupportOla = "Support Ola";
        labelDonateQuestion = "Do you agree to donate 15.000d? Your idea";
        labelThanksSupport = "Thanks for your support. Ola will be developed stronger by your support";
        labelTermsQuestion = "Do you accept with term and conditions of Ola at http://term.chatservice.example?";
        labelAccept = "Acept";
        labelViewTerm = "View term";
        labelKeyHelp = "Use num 2-4-6-8 to move, 5 to fire, # to hide Game and * to on/off message showing";
        labelShowChatContents = "Show chat contents";
        labelHideChatContents = "Hide chat contents";
        labelLoserWarning = "Your will be loser if this game is not finished";
        // Placed after a nick, which is why it starts in lowercase.
        labelOldVersionWarning = "is using old Ola version, so he(she) can not play game with you";

        labelFullNameInvalid = "Full name is invalid";
        labelCannotSetPermission = "Can not set permission";
        labelNoSharingPhoto = "No sharing photo";
        labelCannotAddBuddy = "Can not add buddy to this group";
        labelGroupNameInvalid = "Group name is invalid";
        labelAccountInactive = "This account is inactivated";
        labelAccountLocked = "This account is locked";
        labelSpamWarning = "SPAM: Don't repeating the same actions so fast";
        labelInvalidPermission = "Invalid permission";
        labelNoPermissionInternet = "The phone have no permission to connect internet or do something else";
        labelServerBusy = "Server is busy now, please try again later";
        labelContentNotFound = "Content not found";
        labelActionNotAllowed = "This action is not allowed";
        labelCopy = "Copy";
        labelPaste = "Paste";
        labelSaving = "Saving...";
        labelChatToGroupAlt = "Chat to group";
        labelChatToAllAlt = "Chat to all";
        // The leading and trailing spaces are needed because this text is joined between a nick
        // and a media kind with no separator added.
        labelSendsOne = " sends 1 ";
        // Also padded with spaces on both sides, for the same concatenation.
        labelByOlaChat = " by Ola Chat ";
        labelYahooCostGprs = "Using Yahoo cost more GPRS. Do you agree?";
        labelYouWin = "You win!!";
        labelTryAgain = "Try again!!";
        labelCongratulation = "Congratulation!!";
        labelSoSorry = "So sorry!!";
        labelPrice = "Price";
        labelDownloading = "Downloading...";
        // The trailing space separates this label from the size value appended after it.
        labelFileSize = "File size: ";
        labelContinue = "Continue?";
        labelReceivedOne = "You've just received 1";
        labelClickAndSee = "Click and see!";
        labelPhotoAlt = "Photo";
        labelVoice = "Voice";
        labelVideoAlt = "Video";
        labelFile = "File";
        labelWhenNewMedia = "When you got new Media";
        labelShowNotifyDialog = "Show notify dialog";
        labelAddToChatContent = "Add to chat content";
        labelView = "View";
        labelViewGroup = "View group";
        labelIsOffline = "is offline";
        labelIsOnline = "is online";
        labelIsInvisible = "is invisible";
        labelEnterUsername = "Enter username";
        labelEnterPasswordAlt = "Enter password";
        labelAtLeastSix = "At least 6 characters";
        labelEnterFullname = "Enter fullname";
        labelRetypeAbove = "Re-type password above";
        labelYourMobile = "Your mobile phone";
        labelEnterNumberAbove = "Enter number above";
        labelHoldKey = "Hold key";
        // The leading colon means this text is appended directly after a key name.
        labelVietnameseTypingMode = ": Vietnamese typing mode";
        labelPressKey = "Press key";
        // labelPressKey, a key name and this fragment are joined to make a single instruction.
        labelToTypeVietnamese = "to type Vietnamese";
        labelLastMessageAt = "Last message at";
        labelEnterOldPassword = "Enter old password";
        labelEnterNewPassword = "Enter new password";
        labelPressAlt = "Press";
        // Completes a sentence started by labelPressAlt and a key name.
        labelToStart = "to start.";
        labelUnsupportedFormat = "Your phone does not support this format.";
        labelPoorGprs = "Poor GPRS! Cannot sign in Yahoo. Try later!";
        labelActionAlt = "Action";
        labelVerifyAccount = "Verify account";
        labelWarningAlt = "Warning";
        labelDoYouAgree = "Do you agree?";
        labelSendingWait = "Sending. Please wait!!";
        labelEnterReceiverPhone = "Please enter the phone number of receiver.";
        labelTypeMeBeforeSend = "Type your ME message before sending.";
        labelPhoneLockedUntil = "Your phone is locked until";
        // This text begins with a period because it follows a date produced by
        // labelPhoneLockedUntil.
        labelUnlockCost = ". Cost 15000d to unlock your phone now";
        labelUnlockAlt = "Unlock";
        labelUnlockSuccess = "Unlock success";
        // Also begins with a period and is followed by a time value.
        labelReleasedAt = ". Your phone will be released at";
        labelJustReleased = "Just released";
        labelFreeDownload = "FREE download";
        labelFreeDownloadDetail = "Download for FREE a lot of interesting games and applications. Moreover, chance to win many many VALUABLE rewards from system.";
        labelVerified = "Verified";
        labelNotVerified = "Not verified";
        labelPictureSize = "Picture size";
        labelDefault = "Default";
        labelSmallSize = "Small - 160x120";
        labelLargeSize = "Large - 640x480";
        labelVeryLargeSize = "Very Large - 1280x960";
        labelAllowFileAccess = "You must allow application access your files. Choose \"Allow\" or \"Yes\" when popup alert";
        labelCannotAccessFiles = "Cannot access your files";
        labelClickToView = "Click to view...";
        // The trailing space matters: the unsupported size is appended after this label, then
        // labelAutoChangeTo, then the replacement size.
        labelNotSupportSize = "Not support size: ";
        labelAutoChangeTo = ". Auto change to: ";
        labelFileTooLarge = "File too large. Cannot open it.";
        labelFileLocked = "File is locked. Cannot read from memory.";
        // The file size value is appended after the trailing space.
        labelFileTooLargeRead = "File is too large. Cannot read from memory. File size is: ";
        labelSpamUpload = "Do not allow to upload the same file to system in many times. Spam action will be loked!";

        labelShuttingDown = "Shutting down. Please wait...";
        new StringBuffer("Press ").append(labelOk).append(" to open ").append(labelOta)
                .append(". Select Application section to download Ola support memory stick.").toString();
        labelNewsOnline = "NEWS Online";
        labelNewsOnlineTitle = "NEWS Online";
        labelNewsOnlineId = "Newsonline";
        labelCategories = "Categories";
        labelNews = "News";
        labelBackAlt = "Back";
        labelForwardAlt = "Forward";
        labelSelectVip = "Select a VIP symbol for";
        labelBuy = "Buy";
        labelFeaturesVipOnly = "Features for VIP only. Do you want to buy VIP?";
        labelNoelNotActivated = "Ola Noel is not activated. Do you want to activate?";
        labelCopyPage = "Copy this page";
        labelGiveVip = "Give VIP";
        labelSmsVipOk = "Sent SMS to register VIP Ok. Thanks for using this service";
        labelCacheMedia = "Cache Media";
        labelSaveChattingList = "Save chatting list";
        labelSaveArchived = "Save archived message";
        labelRssDescription = "RSS - Read news on many famous Online news papers. Maximize saving GPRS cost.";
        labelOpenNow = "Open now";
        labelReportBadMedia = "Report bad Media";
        labelLike = "Like";
        labelUnlike = "Unlike";
        labelReportAlt = "Report";
        labelBadNick = "Bad nick";
        labelBadStatus = "Bad status";
        labelBecomeVip = "Become VIP";
        labelRegisterVip = "Register VIP";
        labelGiveVipAlt = "Give VIP";
        labelEnterReceiver = "Enter Receiver";
        labelInstallInPhoneMemory = "You shound install Ola in Phone memory (not in memory stick) in order for Ola runs better";
        labelVietnameseTypingAlt = "Vietnamese typing mode";
        labelNormalTypingMode = "Nornal typing mode";
        labelDefaultVietnamese = "Default Vietnamese";
        labelFullMode = "Full mode";
        labelSimpleMode = "Simple mode";
        labelSmsSentOk = "SMS is sent Ok.";
        labelViewWap = "View WAP";
        labelViewNews = "View NEWS";
        labelEndArchiveMessages = "End archive messages!";
        labelPreview = "Preview";
        labelPreviewAlt = "Preview";
        labelActivatedSuccess = "Activated success!";
        labelActivate = "Activate";
    }

    /**
     * Sends the same "kq" registration as the static initialiser, so the registration can be
     * repeated without reloading the class.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kq");
    }

    /**
     * This method is empty. Calling it has no effect.
     */
    public static void staticSuperCleaningRoutine() {}
}
