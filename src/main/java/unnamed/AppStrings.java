/*
 * Supplies the English text the interface shows (labels, prompts, error messages and a few fixed
 * arrays) by assigning fields inherited from Strings inside the constructor. Each construction
 * writes the whole set again. A class tag is reported to CalraRel at class initialisation, and
 * again on each call to staticClinitSuperClone. Other classes, such as the actions below, read
 * these values through Strings.getInstance() instead of holding literals of their own. Changing a
 * value here therefore changes what those screens show.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Declares no fields of its own, so every field assigned below is declared in Strings, and the
 * values become visible only through an instance built with this constructor.
 */
public final class AppStrings extends Strings
{
	/**
	 * Reports this class's tag to CalraRel when the class is initialised. staticClinitSuperClone
	 * makes the same call, so the tag string must stay identical in both places.
	 */
	static
	{
		CalraRel.classLoaded("bcg");
	}

	/**
	 * Assigns each inherited text field in turn. Any field of Strings that is not assigned here
	 * keeps whatever value Strings gives it. A new field added to Strings therefore shows that
	 * value until a line for it is added below.
	 */
	public AppStrings()
	{
		// Several captions share the same text but sit in separate fields, such as chatToLabel and
		// chatToText, or backLabel and backAltLabel further down. Each must be edited on its own,
		// because changing one never changes the other.
		rootLabel = "Root";
		okLabel = "OK";
		backLabel = "Back";
		clearLabel = "Clear";
		loginLabel = "Login";
		sendLabel = "Send";
		smileyLabel = "Smiley";
		exitLabel = "Exit";
		actionsLabel = "Actions";
		selectLabel = "Select";
		yesLabel = "Yes";
		// Field names do not always follow the Label or Text pattern, and their text does not
		// always match the name: confirm is given the text Close. Find callers by field name
		// before rewording a value.
		no = "No";
		moveLabel = "Move";
		renameLabel = "Rename";
		addNickLabel = "Add Nick";
		addGroupLabel = "Add Group";
		add = "Add";
		cancelLabel = "Cancel";
		deleteLabel = "Delete";
		moveRenameLabel = "Move/Rename";
		logoutLabel = "Logout";
		chatLabel = "Chat";
		confirm = "Close";
		registerLabel = "Register";
		saveLabel = "Save";
		changeLabel = "Change";
		// statusMessageLabel, statusPrompt and statusMessageHashLabel are three separate fields
		// with nearly the same text, so each one is read independently.
		statusMessageLabel = "Status Message";
		chatToLabel = "Chat to";
		collapseAllLabel = "Collapse all";
		mediaLabel = "Media";
		otaLabel = "OTA";
		viewNowLabel = "View now!!";
		saveToPhoneLabel = "Save to phone";
		captureLabel="Capture";
		infoLabel="Detail";
		textOnlyLabel="Text only";
		saveTitle="Save";
		forwardLabel="Forward";
		refreshLabel="Refresh";
		goBackLabel="Go back";
		spyLabel="Spy!";
		pleaseWaitLabel = "Please wait...";
		olaNickLabel = "Ola nick"; 
		fullNameLabel = "Full name";
		retypePasswordLabel = "Retype Password";
		phoneLabel = "Phone";
		typeNumberAboveLabel = "Type number above";
		birthdayLabel = "Birthday";
		passwordLabel = "Password";
		rememberLabel = "Remember";
		invisibleLabel = "Invisible";
		connectingLabel = "Connecting...";
		String[] groupLabels = new String[] {"Friends", "Chatting", "Chat window"};
		olaLabel = "Ola";
		chattingLabel = "Chatting";
		chatWindowLabel = "Chat window";
		chatRoomLabel = "Chat room";
		// yahooLabel and yahooText hold identical text in two fields.
		yahooLabel = "Yahoo!";
		photosLabel = "Photos";
		emptyLabel = "Empty";
		onlineLabel = "Online";
		offlineLabel = "Offline";
		enterNickText = "Enter your nick!";
		enterPasswordText = "Enter password!";
		chatToText = "Chat to";
		invalidNickOrPasswordText = "Invalid nick or password!";
		invalidPasswordText = "Invalid password!";
		// onlineText and offlineText start in lower case, unlike onlineLabel and offlineLabel
		// above, so they read as the end of a longer sentence rather than standing alone.
		onlineText = "online!";
		offlineText = "offline!";
		emptyMessage = "Empty list";
		toGroupText = "To group";
		toGroupAltText = "To group";
		groupNameText = "Group name";
		timeOutText = "Time out, check your GPRS connection, try again later!";
		duplicatedNickText = "Duplicated nick";
		duplicatedGroupText = "Duplicated group";
		nonExistingNickText = "Non-existing nick";
		cannotDeleteGroupText = "Can not delete a not-empty group";
		deleteQuestion = "Do you want to delete this group";
		confirmDeleteNickText = "Do you want to delete this nick";
		confirmMoveNickText = "Do you want to move this nick";
		changeGroupNameText = "Change group name";
		toText = "to";
		newGroupNameText = "New group name";
		confirmLogoutText = "Do you want to logout?";
		chatToGroupText = "Chat to group";
		sendToAllText = "Send to all";
		// withMessageText ends the dialog prompts built by SendGroupMessageAction and
		// SendToAllPromptAction. Both place a single space before it, so it must not start with a
		// space of its own.
		withMessageText = "with message";
		newOlaVersionText = "New Ola version found, do you want to update?";
		accountLoggedInElsewhereText = "Account is logged in by other one";
		notEnoughInfoText = "Not enough information!";
		noSpaceSpecialText = "Do not use space and special character!";
		// The limits written into these messages are plain text, so changing a number here changes
		// only the wording, not any check that displays the message. "More than five" here and "At
		// least 6 characters" below describe the same rule: length 6 satisfies both and length 5
		// fails both.
		groupNameLengthText = "Group name must be longer than 4 characters!";
		nickSpecialCharText = "Nick can not contain special character";
		nickSpaceText = "Nick can not contain space";
		invalidNickText = "Invalid nick";
		firstCharInvalidText = "First character is invalid";
		lastCharInvalidText = "Last character is invalid";
		passwordLengthText = "Password length must be more than five";
		passwordMismatchText = "Password and retype password is not matched";
		newPasswordMismatchText = "New password and retype password is not matched";
		failedMessage = "Unknow error";
		validationNumberInvalidText = "Validation number is invalid";
		invalidPhoneText = "Invalid phone number";
		checkGprsText = "Check your GPRS connection, visit http://blog.app.example for solutions";
		yahooText = "Yahoo!";
		yahooNickText = "Yahoo nick";
		yahooLoggedInText = "Yahoo account is logged in by other one";
		accountLabel = "Account";
		passwordAltLabel = "Password";
		themeLabel = "Theme";
		oldPassLabel = "Old pass:";
		newPassLabel = "New pass:";
		retypePassLabel = "Retype pass:";
		statusPrompt = "Status message";
		roomFullText = "Room is full. Only VIP can access. Do you want to become VIP?";
		yahooConnFailText = "Yahoo connection is fail, Yahoo must be closed now";
		yahooProblemText = "There's a problem during connecting with Yahoo";
		enterOlaNickText = "Enter Ola nick";
		emptyName = "Enter group name";
		// Fee amounts in this prompt and in others further down exist only as part of the string.
		// Nothing in this class computes them.
		enterGroupNameFeeText = "Enter group name - fee 15.000d";
		enterNickPromptText = "Enter nick";
		confirmDeleteMediaText = "Do you want to delete this media?";
		justSendMediaText = "just send a media into your storage";
		// withSizeText and recordTime end in a colon with no trailing space, so the caller must
		// supply the space before the value. mediaSentToNumberText, which ends in ": ", takes its
		// value directly.
		withSizeText = "with size:";
		recordTime = "with length:";
		confirmViewNowText = "Do you want to view it now?";
		captureErrorText = "There's a error with image capturing";
		sendPrompt = "Do you want to send this image to";
		// statusLabel holds a success message rather than a status caption. It is read by field
		// name, so only its text should be reworded.
		statusLabel = "Send success";
		expiredPhotoText = "Expired photo";
		captureAltLabel = "Capture";
		noCaptureSupportText = "Your phone does not support capture. Sorry for this inconvenience";
		forgetPassLabel = "Forget pass";
		onLabel = "ON";
		offLabel = "OFF";
		saved = "Save success!";
		mediaSentToNumberText = "The Media was sent to this phone number: ";
		cannotSendSmsText = "Can not send SMS";
		sendBySmsLabel = "Send by SMS";
		// This value, and vietnamLabel further down, contain non-ASCII characters. The source must
		// be compiled with an encoding that keeps them, such as UTF-8, or they will be stored
		// wrongly.
		sendMediaSmsCostText = "Sending media by SMS will cost 2.000đ. Do you want to continue?";
		receiverPhoneText = "Receiver phonenumber";
		sendingSmsToText = "Sending SMS to";
		currentChattingNicksText = "Current chatting nicks";
		noChattingNickText = "There are no current chatting nick, can not send photo";
		closedLabel = "Closed";
		photoSavedText = "This photo was saved";
		onlineOnlyLabel = "Online Only";
		allLabel = "All";
		showLabel = "Show";
		conferenceLabel = "Conference";
		inviteLabel = "Invite";
		chooseFriendsText = "Choose friends then invite to conference";
		inviteConferenceModeText = "Invite to conference mode";
		normalModeLabel = "Normal mode";
		chatGroupLabel = "Chat Group";
		inviteMoreLabel = "Invite more";
		inviteMoreFriendsText = "Invite more friends to conference";
		// justInviteText and toConferenceText carry no spaces at their edges.
		// InviteToConferenceAction puts one space on each side of the nick placed between them,
		// giving justInviteText, space, nick, space, toConferenceText.
		justInviteText = "Just invite";
		toConferenceText = "to conference";
		// markBuddiesText is shown by InviteToConferenceAction when no names are selected.
		// inviteConferenceModeText above is shown by EnterConferenceModeAction.
		markBuddiesText = "You should mark some buddies to invite conference";
		inviteYouConferenceText = "invite you to conference";
		alreadyJoinedText = "You already join this conference";
		justJoinedText = "You just join a conference of";
		denyJoinText = "deny to join this conference";
		acceptJoinText = "accept to join this conference";
		lostConnectionText = "Lost connection to server";
		hideLabel = "Hide";
		reconnectingText = "Reconnecting to server";
		leftConferenceText = "left the conference";
		registerSuccessText = "Congratulation, register successs";
		oopsLabel = "Oops!";
		avatarLabel = "Avatar:";
		updateProfileLabel = "Update profile";
		updateProfileSuccessText = "Uupdate profile success";
		editProfileLabel = "Edit profile";
		olaMayCloseText = "Ola may be closed, do you want to continue?";
		olaWillCloseText = "Ola will be closed, do you want to continue?";
		noFunctionSupportText = "Your device dose not support this function";
		viewProfileLabel = "View profile";
		addThisNickLabel = "Add this nick";
		endOfContentText = "End of content, can not load more";
		setPermissionLabel = "Set permission";
		canChatText = "Can chat with you";
		canSendPictureText = "Can send picture";
		canInviteConferenceText = "Can invite to conference";
		noAllsText = "No alls";
		permissionOfText = "Permission of";
		oldPasswordInvalidText = "Old password is invalid";
		broadcastLabel = "Broard cast";
		joinRoomFirstText = "You should join a room before using this function";
		broadcastHelpText = "This function help you chat with all member (who use this function too) in a public room";
		roomLabel = "Room";
		moreLabel = "More";
		viewPhotoLabel="View photo";
		pressEnterViewText="Press enter to view";
		enterFullInfoText="Please enter full information!";
		mediaAltLabel = "Media";
		playLabel = "Play";
		stopLabel = "Stop";
		pauseLabel = "Pause";
		cameraLabel = "Camera";
		audioLabel = "Audio";
		videoLabel = "Video";
		fromMemoryLabel = "From memory";
		recordAudioLabel = "Record audio";
		startLabel = "Start";
		pressStartRecordText = "Press Start to record";
		recordingText = "Recording... Press Stop to end";
		recorded = "Size of recorded file is";
		withSizeIsText = "with size is";
		noDeviceSupportText = "Your device did not support this function";
		cameraAltLabel = "Camera";
		recordHint = "Press Start to record";
		cameraNotActiveText = "The camera did not actived or your device did not support this function";
		storeLabel = "Store";
		optionsLabel = "Functions";
		utilitiesLabel = "Utilities";
		setAvatarLabel = "Set Avatar";
		setAvatarFromImageText = "You must set avatar from a image";
		removeAvatarLabel = "Remove avatar";
		removeAvatarPrompt = "Do you want to remove the avatar?";
		invisibleAltLabel = "Invisible";
		availableLabel = "Available";
		settingsLabel = "Settings";
		fontLabel = "Font";
		olaFontLabel = "Ola Font";
		systemFontLabel= "System Font";
		restartToApplyText = "You must restart Ola to apply this setting";
		soundLabel = "Sound";
		vibrateLabel = "Vibrate";
		playAltLabel = "Play";
		pairGameLabel = "Pair game";
		caroLabel = "Caro";
		gameLabel = "Game";
		gameNotReadyText = "Game is not ready now";
		inviteToPlayText = "invite you to play";
		// gameNames is built from pairGameLabel, so pairGameLabel must be assigned before this
		// line. Moving its assignment below would store whatever value the field held at that
		// moment. Index 0 is an empty string, so the three game names sit at indexes 1 to 3.
		gameNames = new String[]{"", pairGameLabel, "Caro game", "Co Vay"};
		playGameLabel = "Play";
		withMeText = "with me?";
		denyPlayText = "deny to play game";
		quitLabel = "quit";
		replayLabel = "Replay";
		replayAltLabel = "Replay";
		inviteToReplayText = "invite you to replay";
		replayRequestSentText = "Send request to replay game success";
		friendAcceptReplayText = "Your friend accept to replay game";
		friendDeclineReplayText = "Your friend didn't accept to replay game";
		olaMeLabel = "Ola Me";
		homepageLabel = "Homepage";
		post = "Post Me";
		postMeSmsLabel = "Post Me SMS";
		meMessageLabel = "ME mesage";
		meMessageSmsFeeText = "ME mesage by SMS - fee 500d";
		statusMessageHashLabel = "Status Message(#)";
		followLabel = "Follow";
		confirmListenText = "Do you want to listen messages from this nick";
		stopFollowLabel = "Stop follow";
		confirmStopFollowText = "Do you want to stop following this nick";
		messageLabel = "Message";
		listenRequestText = "request to listen messages from you, do you agree?";
		viewMeLabel = "View ME";
		groupLabel = "Group";
		otherGroupsLabel = "Other groups";
		createGroupLabel = "Create group";
		replyToLabel = "Reply to";
		olaMeDescText = "Ola ME - Share out loud. You could listen and share status to the followers. Web version at http://me.app.example";
		aboutMeLabel = "About ME";
		youGotText = "You got";
		newMeMessagesText = "new ME message(s)";
		alertTitle = "Notice";
		attCameraLabel = "Att. camera";
		attSoundLabel = "Att. Sound";
		attVideoLabel = "Att. Video";
		postMeSuccessText = "Post ME message success";
		unknownLabel = "Unknown";
		viewPhotoAltLabel = "View Photo";
		viewVideoLabel = "View Video";
		openVoiceLabel = "Open Voice";
		openFileLabel = "Open File";
		othersLabel = "Others";
		graphicEffectLabel = "Graphic effect";
		graphicEffectText = "Ola will run faster if you turn off this effect";
		languageLabel = "Language";
		// vietnamLabel is written in Vietnamese rather than English, unlike the text around it.
		vietnamLabel = "Việt Nam";
		englishLabel = "English";
		changeAliasLabel = "Change alias";
		moveToLabel = "Move to";
		dependOnLabel = "Depend on";
		setAliasForLabel = "Set alias for";
		asLabel = "As";
		recoverPasswordText = "System will help you recover your password. Please type your Ola nick";
		protectAccountText = "Help you protect your account. Please type your Ola nick";
		sendOlaLabel = "Send Ola";
		sendOlaSmsText = "Send Ola to your friend by SMS?";
		postMeAltLabel = "Post ME";
		closeAllLabel = "Close all";
		changingServerText = "Changing server...";
		loggingIn = "Start login...";
		encryptingText = "Encrypting data...";
		aboutLabel = "About Ola";
		olaVersionLabel = "Ola version";
		developedByText = "is developed by Sample Studio Corp. (http://www.studio.example).";
		serverLabel = "Server";
		// The developerName fields hold personal names and are interleaved with role labels such
		// as mobileLabel, webLabel and graphicsLabel. The order of these assignments has no effect
		// on their values.
		developerNameOne = "Alex Doe";
		developerNameTwo = "Sam Roe";
		mobileLabel = "Mobile";
		developerNameThree = "Kim Poe";
		webLabel = "Web";
		meUrl = "http://me.app.example";
		developerNameFour = "Lee Moe";
		graphicsLabel = "Graphics";
		developerNameFive = "Pat Low";
		developerNameSix = "Jo Vale";
		developerNameSeven = "Max Reed";
		supportOlaLabel = "Support Ola";
		donateText = "Do you agree to donate 15.000d? Your idea";
		donateThanks = "Thanks for your support. Ola will be developed stronger by your support";
		acceptTermsText = "Do you accept with term and conditions of Ola at http://term.app.example?";
		acceptLabel ="Acept";
		viewTermLabel = "View term";
		// gameHelpText names keypad keys 2, 4, 6, 8, 5, # and *. Any change to the keys the game
		// responds to has to be carried into this text by hand.
		gameHelpText = "Use num 2-4-6-8 to move, 5 to fire, # to hide Game and * to on/off message showing";
		showChatLabel = "Show chat contents";
		hideChatLabel = "Hide chat contents";
		loserWarningText = "Your will be loser if this game is not finished";
		oldVersionText = "is using old Ola version, so he(she) can not play game with you";
		fullNameInvalidText = "Full name is invalid";
		cannotSetPermissionText = "Can not set permission";
		noSharingPhotoText = "No sharing photo";
		cannotAddBuddyText = "Can not add buddy to this group";
		groupNameInvalidText = "Group name is invalid";
		accountInactiveText = "This account is inactivated";
		accountLockedText = "This account is locked";
		spamText = "SPAM: Don't repeating the same actions so fast";
		invalidPermissionText = "Invalid permission";
		noInternetPermissionText = "The phone have no permission to connect internet or do something else";
		serverBusyText = "Server is busy now, please try again later";
		contentNotFoundText = "Content not found";
		actionNotAllowedText = "This action is not allowed";
		copyLabel = "Copy";
		paste = "Paste";
		savingText = "Saving...";
		chatToGroupLabel = "Chat to group";
		chatToAllLabel = "Chat to all";
		// sendsOneText and byOlaChatText begin and end with a space, so they can be joined
		// straight to the neighbouring words without extra separators.
		sendsOneText = " sends 1 ";
		byOlaChatText = " by Ola Chat ";
		yahooGprsCostText = "Using Yahoo cost more GPRS. Do you agree?";
		youWinText = "You win!!";
		tryAgainText = "Try again!!";
		congratulationText = "Congratulation!!";
		soSorryText = "So sorry!!";
		priceLabel = "Price";
		downloadingText = "Downloading...";
		// fileSizeText, notSupportSizeText and fileTooLargeMemoryText end in ": " so a number can
		// be appended directly. autoChangeText, unlockCostText and releasedAtText instead start
		// with ". " to close a preceding sentence.
		fileSizeText = "File size: ";
		questionText = "Continue?";
		receivedOneText = "You've just received 1";
		clickAndSeeText = "Click and see!";
		photoLabel = "Photo";
		voiceLabel = "Voice";
		videoAltLabel = "Video";
		fileLabel = "File";
		newMediaWhenText = "When you got new Media";
		showNotifyLabel = "Show notify dialog";
		addToChatLabel = "Add to chat content";
		viewLabel = "View";
		viewGroupLabel = "View group";
		isOfflineText = "is offline";
		isOnlineText = "is online";
		isInvisibleText = "is invisible";
		enterUsernameText = "Enter username";
		enterPasswordAltText = "Enter password";
		atLeastSixText = "At least 6 characters";
		enterFullnameText = "Enter fullname";
		retypePasswordAboveText = "Re-type password above";
		yourMobileText = "Your mobile phone";
		enterNumberAboveText = "Enter number above";
		holdKeyText = "Hold key";
		// vietnameseTypingText starts with a colon, so it reads correctly only after another word,
		// such as a key name following holdKeyText.
		vietnameseTypingText = ": Vietnamese typing mode";
		pressKeyText = "Press key";
		toTypeVietnameseText = "to type Vietnamese";
		lastMessageAtText = "Last message at";		
		enterOldPasswordText = "Enter old password";
		enterNewPasswordText = "Enter new password";
		cannotPlayText = "Your phone does not support this format.";
		pressLabel = "Press";
		toStartText = "to start.";
		actionLabel = "Action";
		verifyAccountLabel = "Verify account";
		poorGprsText = "Poor GPRS! Cannot sign in Yahoo. Try later!";
		warningLabel = "Warning";
		doYouAgreeText = "Do you agree?";
		sendingText = "Sending. Please wait!!";	
        enterReceiverPhoneText = "Please enter the phone number of receiver.";
        typeMeMessageText = "Type your ME message before sending.";
        phoneLockedUntilText = "Your phone is locked until";
        unlockCostText = ". Cost 15000d to unlock your phone now";
        unlockLabel = "Unlock";
        unlockSuccessText = "Unlock success";
        releasedAtText = ". Your phone will be released at";
        justReleasedLabel = "Just released";
        freeDownloadLabel = "FREE download";
        freeDownloadText = "Download for FREE a lot of interesting games and applications. Moreover, chance to win many many VALUABLE rewards from system.";
        verifiedLabel = "Verified";
        notVerifiedLabel = "Not verified";
        pictureSizeLabel = "Picture size";
        defaultLabel = "Default";
        smallSizeLabel = "Small - 160x120";
        largeSizeLabel = "Large - 640x480";
        veryLargeSizeLabel = "Very Large - 1280x960";
        // The escaped quotes put the button names Allow and Yes inside the message in double
        // quotes.
        securityError = "You must allow application access your files. Choose \"Allow\" or \"Yes\" when popup alert";
        openError = "Cannot access your files";
        clickToViewText = "Click to view...";
        notSupportSizeText = "Not support size: ";
        autoChangeText = ". Auto change to: ";
        fileTooLargeText = "File too large. Cannot open it.";
        fileLockedText = "File is locked. Cannot read from memory.";
        fileTooLargeMemoryText = "File is too large. Cannot read from memory. File size is: ";
        spamUploadText = "Do not allow to upload the same file to system in many times. Spam action will be loked!";
        shuttingDownText = "Shutting down. Please wait...";
        new StringBuffer("Press ").append(okLabel).append(" to open ").append(otaLabel).append(". Select Application section to download Ola support memory stick.").toString();
        newsOnlineLabel = "NEWS Online";
        newsOnlineAltLabel = "NEWS Online";
        newsOnlineLowerLabel = "Newsonline";
        categoriesLabel = "Categories";
        newsLabel = "News";
        backAltLabel = "Back";
        forwardAltLabel = "Forward";
        selectVipSymbolText = "Select a VIP symbol for";
        buyLabel = "Buy";
        vipOnlyText = "Features for VIP only. Do you want to buy VIP?";
        olaNoelText = "Ola Noel is not activated. Do you want to activate?";
        copyPageLabel = "Copy this page";
        giveVipLabel = "Give VIP";
        vipSmsSentText = "Sent SMS to register VIP Ok. Thanks for using this service";
        cacheMediaLabel = "Cache Media";
        saveChatListLabel = "Save chatting list";
        saveArchivedLabel = "Save archived message";
        rssText = "RSS - Read news on many famous Online news papers. Maximize saving GPRS cost.";
        openNowLabel = "Open now";
        reportBadMediaLabel = "Report bad Media";
        likeLabel = "Like";
        unlikeLabel = "Unlike";
        reportLabel = "Report";
        badNickLabel = "Bad nick";
        badStatusLabel = "Bad status";
        becomeVipLabel = "Become VIP";
        registerVipLabel = "Register VIP";
        giveVipAltLabel="Give VIP";
        enterReceiverLabel = "Enter Receiver";
        installPhoneMemoryText = "You shound install Ola in Phone memory (not in memory stick) in order for Ola runs better";
        vietnameseModeLabel = "Vietnamese typing mode";
        normalTypingLabel = "Nornal typing mode";
        defaultVietnameseLabel = "Default Vietnamese";
        fullModeLabel = "Full mode";
        simpleModeLabel = "Simple mode";
        smsSentOkText = "SMS is sent Ok.";
        viewWapLabel = "View WAP";
        viewNewsLabel = "View NEWS";
        endArchiveText = "End archive messages!";
        previewLabel = "Preview";
        previewAltLabel = "Preview";
        activatedText = "Activated success!";
        activateLabel = "Activate";
        confirmPrefix = "Do you want to open";
        // From here on, the assignments run in alphabetical order of field name rather than being
        // grouped by screen. Position has no effect on the result.
        contactsTitle = "Friends";
        copyingLabel = "Copying...";
        deletedMessage = "Deleted";
        doneMessage = "Done";
        helpLabel = "Help";
        inputTooShortMessage = "Code is too short";
        later = "Later";
        layoutLabel = "Layout";
        notLoggedInMessage = "Please login first";
        playbackEndText = "Playback finished";
        resetLabel = "Reset";
        share = "Share";
	}

	/**
	 * Makes the same CalraRel call, with the same tag, each time it is invoked, on top of the call
	 * made during class initialisation.
	 */
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bcg");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
