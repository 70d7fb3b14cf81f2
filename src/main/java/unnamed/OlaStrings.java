/*
 * Supplies the English wording of the interface by filling every label field inherited from
 * Strings2 in one constructor. Other classes read these labels through Strings2.getInstance() and
 * often join several of them with spaces into one sentence, so many texts are fragments meant to
 * sit next to a name, a number or another label. Loading the class, or calling
 * staticClinitSuperClone, reports the key "kq" to CalraRel. The fields are plain assignments, so a
 * later assignment to the same field would overwrite an earlier one.
 */
package unnamed;

import calrarel.CalraRel;

/*
 English texts of the user interface
*/

public final class OlaStrings extends Strings2 {

    static {
        // Registers this class under the key "kq" with CalraRel as soon as the class is
        // initialised. staticClinitSuperClone sends the same key.
        CalraRel.classLoaded("kq");
    }

    /**
     * Fills the inherited Strings2 fields with the English texts. Each label is an assignment to a
     * field, so a label that is not set here keeps whatever value Strings2 gives it.
     */
    public OlaStrings() {
        // Texts are grouped roughly by where they appear: soft keys and short commands first, then
        // menu and screen labels, then messages and prompts.
        rootLabel = "Root";

        // okLabel is read again near the end of this constructor when a longer sentence is built,
        // so it has to be assigned before that point.
        okLabel = "OK";
        backLabel = "Back";
        delete = "Clear";

        login = "Login";
        // labelSend and cancelLabel are the two options of the choice dialogs built by
        // ChatToGroupCommand and SendToAllCommand, in that order, matching a send action followed
        // by Navigator.backAction.
        labelSend = "Send";
        smiley = "Smiley";
        exitLabel = "Exit";
        manage = "Actions";
        select = "Select";
        yes = "Yes";
        no = "No";
        move = "Move";
        change = "Rename";
        addNick = "Add Nick";
        addGroup = "Add Group";
        add = "Add";
        cancelLabel = "Cancel";
        labelDelete = "Delete";
        renameMove = "Move/Rename";
        logout = "Logout";
        chat = "Chat";
        close = "Close";
        register = "Register";
        save = "Save";
        replace = "Change";
        changeMessage = "Status Message";
        chatWith = "Chat to";
        collapse = "Collapse all";
        media = "Media";
        // ota is also read by the sentence built near the end of the constructor, so it too must
        // be set above that line.
        ota = "OTA";
        viewNow = "View now!!";
        saveToDevice = "Save to phone";
        capture = "Capture";
        howToPlay = "Detail";
        normal = "Text only";
        saveAgain = "Save";
        sendNext = "Forward";
        update = "Refresh";
        previousPage = "Go back";
        hideTaunt = "Spy!";
        // Progress texts such as this one and connecting end with an ellipsis because they are
        // shown while work is still under way.
        pleaseWait = "Please wait...";
        nickAlo = "Ola nick";
        displayName = "Full name";
        reenterPassword = "Retype Password";
        phoneNumber = "Phone";
        enterCodeAbove = "Type number above";
        birthday = "Birthday";
        password = "Password";
        rememberPassword = "Remember";
        hiddenLogin = "Invisible";
        connecting = "Connecting...";

        String buddyTabs[] = {"Friends", "Chatting", "Chat window"};

        // Names of the main sections of the application.
        alo = "Ola";
        chatting = "Chatting";
        chatWindow = "Chat window";
        chatRoom = "Chat room";
        yahoo = "Yahoo!";
        photoStore = "Photos";
        noChatHint = "Empty";
        online = "Online";
        offline = "Offline";
        // Validation and error messages shown after a failed login, registration or group action
        // start here.
        nickMissing = "Enter your nick!";
        passwordMissing = "Enter password!";
        chatWithPrompt = "Chat to";
        loginFailed = "Invalid nick or password!";
        wrongPassword = "Invalid password!";
        justOnline = "online!";
        justOffline = "offline!";
        emptyList = "Empty list";
        goToGroup = "To group";
        enterGroup = "To group";
        enterGroupName = "Group name";
        // Shown after a network request times out; the text asks the user to check the GPRS
        // connection.
        timeoutMessage = "Time out, check your GPRS connection, try again later!";
        nickExists = "Duplicated nick";
        groupExists = "Duplicated group";
        nickNotFound = "Non-existing nick";
        onlyDeleteEmptyGroup = "Can not delete a not-empty group";
        confirmDeleteGroup = "Do you want to delete this group";
        confirmDeleteNick = "Do you want to delete this nick";
        confirmMoveNick = "Do you want to move this nick";
        renameGroup = "Change group name";
        to = "to";
        enterNewGroupName = "New group name";
        confirmLogout = "Do you want to logout?";
        // ChatToGroupCommand joins this, the group name and labelWithMessage with single spaces,
        // so a group named Friends gives the dialog title "Chat to group Friends with message".
        labelChatToGroup = "Chat to group";
        // SendToAllCommand joins this and labelWithMessage with one space, giving "Send to all
        // with message".
        labelSendToAll = "Send to all";
        labelWithMessage = "with message";
        newVersion = "New Ola version found, do you want to update?";
        loggedInElsewhere = "Account is logged in by other one";
        incompleteInfo = "Not enough information!";
        noSpaces = "Do not use space and special character!";
        // The limits stated in this message and in passwordTooShort are only wording here; the
        // checks themselves happen where the texts are shown.
        groupNameTooShort = "Group name must be longer than 4 characters!";
        noSpecialChars = "Nick can not contain special character";
        noSpacesNick = "Nick can not contain space";
        invalidNick = "Invalid nick";
        invalidFirstChar = "First character is invalid";
        invalidLastChar = "Last character is invalid";
        passwordTooShort = "Password length must be more than five";
        passwordsMismatch = "Password and retype password is not matched";
        newPasswordsMismatch = "New password and retype password is not matched";
        unknownError = "Unknow error";
        wrongCode = "Validation number is invalid";
        invalidPhone = "Invalid phone number";
        checkConfig = "Check your GPRS connection, visit http://blog.chatservice.example for solutions";
        yahooLabel = "Yahoo!";
        yahooNick = "Yahoo nick";
        yahooLoggedElsewhere = "Yahoo account is logged in by other one";
        personal = "Account";
        changePassword = "Password";
        themeLabel = "Theme";
        oldPassword = "Old pass:";
        newPassword = "New pass:";
        reenterPasswordPrompt = "Retype pass:";
        newMessage = "Status message";
        roomFull = "Room is full. Only VIP can access. Do you want to become VIP?";
        yahooLost = "Yahoo connection is fail, Yahoo must be closed now";
        yahooProblem = "There's a problem during connecting with Yahoo";
        enterOlaNick = "Enter Ola nick";
        enterGroupNamePrompt = "Enter group name";
        enterGroupNameFee = "Enter group name - fee 15.000d";
        nickToChat = "Enter nick";
        confirmDeleteMedia = "Do you want to delete this media?";
        mediaSent = "just send a media into your storage";
        sizeLabel = "with size:";
        withLength = "with length:";
        viewNowQuestion = "Do you want to view it now?";
        captureError = "There's a error with image capturing";
        sendPhotoQuestion = "Do you want to send this image to";
        sentSuccessfully = "Send success";
        photoExpired = "Expired photo";
        takePhoto = "Capture";
        noPhotoSupport = "Your phone does not support capture. Sorry for this inconvenience";
        forgotPassword = "Forget pass";
        on = "ON";
        off = "OFF";
        savedMessage = "Save success!";
        // Ends with a colon and a space so the receiver's phone number can be appended directly.
        sentMediaBySms = "The Media was sent to this phone number: ";
        cannotSend = "Can not send SMS";
        sendBySms = "Send by SMS";
        smsFeeWarning = "Sending media by SMS will cost 2.000\u0111. Do you want to continue?";
        receiverPhone = "Receiver phonenumber";
        sendingMediaTo = "Sending SMS to";
        chooseNick = "Current chatting nicks";
        cannotSendMorePhotos = "There are no current chatting nick, can not send photo";
        notOpened = "Closed";
        photoSaved = "This photo was saved";
        onlyOnline = "Online Only";
        all = "All";
        display = "Show";
        groupChat = "Conference";
        invite = "Invite";
        chooseAndInvite = "Choose friends then invite to conference";
        // InviteModeCommand shows this as a timed message after it saves the screen state and
        // dismisses the dialog.
        labelInviteConferenceMode = "Invite to conference mode";
        normalStatus = "Normal mode";
        groupChatLabel = "Chat Group";
        inviteFriend = "Invite more";
        inviteToGroup = "Invite more friends to conference";
        // InviteFriendsCommand builds one chat line per invited name from this, the name and
        // labelToConference, for example "Just invite bob to conference".
        labelJustInvite = "Just invite";
        labelToConference = "to conference";
        // Shown by InviteFriendsCommand when Navigator reports no selected names, so the user
        // knows to mark contacts before inviting.
        labelMarkBuddies = "You should mark some buddies to invite conference";
        inviteGroupConfirm = "invite you to conference";
        alreadyInGroup = "You already join this conference";
        justJoinedGroup = "You just join a conference of";
        declinedGroup = "deny to join this conference";
        justJoined = "accept to join this conference";
        serverConnectionLost = "Lost connection to server";
        hidden = "Hide";
        reconnecting = "Reconnecting to server";
        leftGroupChat = "left the conference";
        registeredSuccess = "Congratulation, register successs";
        empty = "Oops!";
        avatar = "Avatar:";
        saveInfo = "Update profile";
        infoUpdated = "Uupdate profile success";
        changeInfo = "Edit profile";
        mayBeClosed = "Ola may be closed, do you want to continue?";
        willBeClosed = "Ola will be closed, do you want to continue?";
        featureNotSupported = "Your device dose not support this function";
        viewInfo = "View profile";
        addThisNick = "Add this nick";
        contentNotFound = "End of content, can not load more";
        permissions = "Set permission";
        chattedWithYou = "Can chat with you";
        sentImage = "Can send picture";
        invitedGroupChat = "Can invite to conference";
        grantAll = "No alls";
        grantTo = "Permission of";
        wrongOldPassword = "Old password is invalid";
        speaker = "Broard cast";
        mustJoinRoom = "You should join a room before using this function";
        roomUsersChat = "This function help you chat with all member (who use this function too) in a public room";
        room = "Room";
        seeMore = "More";
        viewPhoto = "View photo";
        tapToView = "Press enter to view";
        fillInfo = "Please enter full information!";
        mediaTitle = "Media";
        labelPlay = "Play";
        labelStop = "Stop";
        pause = "Pause";
        photo = "Camera";
        video = "Video";
        sound = "Audio";
        memoryCard = "From memory";
        record = "Record audio";
        start = "Start";
        pressToRecord = "Press Start to record";
        recording = "Recording... Press Stop to end";
        recordedFile = "Size of recorded file is";
        withRecordingTime = "with size is";
        noRecordingSupport = "Your device did not support this function";
        recordVideo = "Camera";
        pressToRecordVideo = "Press Start to record";
        cameraNotReady = "The camera did not actived or your device did not support this function";
        store = "Store";
        feature = "Functions";
        utility = "Utilities";
        setAvatar = "Set Avatar";
        avatarFromImage = "You must set avatar from a image";
        deleteAvatar = "Remove avatar";
        deleteAvatarPrompt = "Do you want to remove the avatar?";
        hideNick = "Invisible";
        showNick = "Available";
        settings = "Settings";
        font = "Font";
        fontAlo = "Ola Font";
        fontDevice = "System Font";
        changeEffect = "You must restart Ola to apply this setting";
        soundOption = "Sound";
        vibrate = "Vibrate";
        challenge = "Play";
        chessGanh = "Pair game";
        chessCaro = "Caro";
        game = "Game";
        notReady = "Game is not ready now";
        inviteToPlay = "invite you to play";

        // The game names sit in an array rather than separate fields, so callers can pick one by
        // index; the array has four entries.
        gameNames = new String[]{"", "Pair game", "Caro game", "Co Vay"};

        playGame = "Play";
        withMe = "with me?";
        refuseGame = "deny to play game";
        acceptDefeat = "quit";
        playAgain = "Replay";
        playAgainLabel = "Replay";
        invitePlayAgain = "invite you to replay";
        sentReplayRequest = "Send request to replay game success";
        replayAgreed = "Your friend accept to replay game";
        replayRefused = "Your friend didn't accept to replay game";

        aloMe = "Ola Me";
        home = "Homepage";
        sendMe = "Post Me";
        sendMeSms = "Post Me SMS";
        meMessage = "ME mesage";
        meMessageSms = "ME mesage by SMS - fee 500d";
        messageHash = "Status Message(#)";
        interest = "Follow";
        addToMe = "Do you want to listen messages from this nick";
        stopInterest = "Stop follow";
        removeFromMe = "Do you want to stop following this nick";
        message = "Message";
        wantToListen = "request to listen messages from you, do you agree?";
        viewMe = "View ME";
        group = "Group";
        otherGroup = "Other groups";
        createGroup = "Create group";
        reply = "Reply to";
        meDescription = "Ola ME - Share out loud. You could listen and share status to the followers. Web version at http://me.chatservice.example";
        introduction = "About ME";
        youHave = "You got";
        newMeMessage = "new ME message(s)";
        notice = "Notice";
        withPhoto = "Att. camera";
        withSound = "Att. Sound";
        withVideo = "Att. Video";
        sentMeMessage = "Post ME message success";
        unknown = "Unknown";
        viewImage = "View Photo";
        viewVideo = "View Video";
        listenVoice = "Open Voice";
        openFile = "Open File";
        otherPage = "Others";
        graphicEffect = "Graphic effect";
        effectFaster = "Ola will run faster if you turn off this effect";
        language = "Language";
        vietnam = "Vi\u1ec7t Nam";
        english = "English";
        renameNick = "Change alias";
        moveGroup = "Move to";
        custom = "Depend on";
        setNickFor = "Set alias for";
        asYouLike = "As";
        recoverPasswordText = "System will help you recover your password. Please type your Ola nick";
        protectNickText = "Help you protect your account. Please type your Ola nick";
        giftAlo = "Send Ola";
        giftAloConfirm = "Send Ola to your friend by SMS?";
        sendMeLabel = "Post ME";
        closeClock = "Close all";
        loadingLabel = "Changing server...";
        loadingLabel2 = "Start login...";
        encodingData = "Encrypting data...";
        aloInfo = "About Ola";
        aloVersion = "Ola version";
        developedBy = "is developed by Sample Studio Ltd. (http://www.sample-studio.example).";
        server = "Server";
        serverCredit = "Alex Carter";
        serverCredit2 = "Jamie Brooks";
        mobile = "Mobile";
        mobileCredit = "Morgan Lee Hill";
        web = "Web";
        webUrl = "http://me.chatservice.example";
        webCredit = "Taylor Reed";
        graphics = "Graphics";
        graphicsCredit = "Casey Ward";
        graphicsCredit2 = "Jordan Price";
        graphicsCredit3 = "Riley Stone";
        contribute = "Support Ola";
        agreeDonate = "Do you agree to donate 15.000d? Your idea";
        thanks = "Thanks for your support. Ola will be developed stronger by your support";
        providedBy = "Do you accept with term and conditions of Ola at http://term.chatservice.example?";
        agree = "Acept";
        seeRules = "View term";
        keysHelp = "Use num 2-4-6-8 to move, 5 to fire, # to hide Game and * to on/off message showing";
        showChatContent = "Show chat contents";
        hideChatContent = "Hide chat contents";
        gameNotEnded = "Your will be loser if this game is not finished";
        oldVersionGame = "is using old Ola version, so he(she) can not play game with you";

        invalidDisplayName = "Full name is invalid";
        cannotGrant = "Can not set permission";
        sharedImageMissing = "No sharing photo";
        cannotAddToGroup = "Can not add buddy to this group";
        invalidGroupName = "Group name is invalid";
        notActivated = "This account is inactivated";
        accountLocked = "This account is locked";
        spam = "SPAM: Don't repeating the same actions so fast";
        invalidPermission = "Invalid permission";
        noNetworkPermission = "The phone have no permission to connect internet or do something else";
        serverOverloaded = "Server is busy now, please try again later";
        contentUnavailable = "Content not found";
        notAllowed = "This action is not allowed";
        copy = "Copy";
        paste = "Paste";
        saving = "Saving...";
        sendGroup = "Chat to group";
        sendAll = "Chat to all";
        // sendOne and viaOlaChat carry leading and trailing spaces because they are joined
        // directly between other words without extra separators.
        sendOne = " sends 1 ";
        viaOlaChat = " by Ola Chat ";
        yahooCostWarning = "Using Yahoo cost more GPRS. Do you agree?";
        won = "You win!!";
        tryHarder = "Try again!!";
        congrats = "Congratulation!!";
        lost = "So sorry!!";
        servicePrice = "Price";
        loading = "Downloading...";
        // Ends with a colon and a space so a size value can follow directly.
        dataSize = "File size: ";
        continueLabel = "Continue?";
        receivedOne = "You've just received 1";
        pressToView = "Click and see!";
        capturedPhoto = "Photo";
        soundCaption = "Voice";
        videoCaption = "Video";
        file = "File";
        whenReceivingMedia = "When you got new Media";
        showNotice = "Show notify dialog";
        showInChat = "Add to chat content";
        view = "View";
        viewGroup = "View group";
        offlineStatus = "is offline";
        availableStatus = "is online";
        invisibleStatus = "is invisible";
        enterAccount = "Enter username";
        enterPassword = "Enter password";
        moreThanFiveChars = "At least 6 characters";
        enterFullName = "Enter fullname";
        reenterPasswordOn = "Re-type password above";
        enterPhone = "Your mobile phone";
        enterNumberOnImage = "Enter number above";
        holdKey = "Hold key";
        toSwitchDiacritics = ": Vietnamese typing mode";
        pressKey = "Press key";
        toTypeVietnamese = "to type Vietnamese";
        lastMessage = "Last message at";
        enterOldPassword = "Enter old password";
        enterNewPassword = "Enter new password";
        pressButton = "Press";
        toStart = "to start.";
        formatNotSupported = "Your phone does not support this format.";
        gprsSlow = "Poor GPRS! Cannot sign in Yahoo. Try later!";
        actionLabel = "Action";
        verifyNick = "Verify account";
        alertTitle = "Warning";
        doYouAgree = "Do you agree?";
        sendingWait = "Sending. Please wait!!";
        enterReceiverPhone = "Please enter the phone number of receiver.";
        enterMeMessage = "Type your ME message before sending.";
        // lockedUntil is followed by a time, and unlockFee and unlockAt each begin with ". " so
        // they can come straight after that time to finish the sentence.
        lockedUntil = "Your phone is locked until";
        unlockFee = ". Cost 15000d to unlock your phone now";
        unlock = "Unlock";
        unlocked = "Unlock success";
        unlockAt = ". Your phone will be released at";
        justBorn = "Just released";
        downloadFree = "FREE download";
        installFreeDesc = "Download for FREE a lot of interesting games and applications. Moreover, chance to win many many VALUABLE rewards from system.";
        verified = "Verified";
        notVerified = "Not verified";
        photoCaptureSize = "Picture size";
        defaultSize = "Default";
        // The size labels include the pixel dimensions in the text itself, so the choice list
        // shows them without further formatting.
        smallSize = "Small - 160x120";
        largeSize = "Large - 640x480";
        veryLargeSize = "Very Large - 1280x960";
        allowMemoryCard = "You must allow application access your files. Choose \"Allow\" or \"Yes\" when popup alert";
        accessDenied = "Cannot access your files";
        tapToViewMore = "Click to view...";
        // unsupportedSize and changeToSize are meant to be joined around two size values, as in
        // "Not support size: X. Auto change to: Y".
        unsupportedSize = "Not support size: ";
        changeToSize = ". Auto change to: ";
        fileTooLarge = "File too large. Cannot open it.";
        fileLocked = "File is locked. Cannot read from memory.";
        // Ends with a colon and a space so the file size can be appended.
        fileTooLargeSize = "File is too large. Cannot read from memory. File size is: ";
        spamWarning = "Do not allow to upload the same file to system in many times. Spam action will be loked!";

        // Shown while the application is shutting down and saving.
        savingWait = "Shutting down. Please wait...";
        // This sentence is built from okLabel and ota, so it reads "Press OK to open OTA" followed
        // by the rest of the text; both fields are assigned earlier in this constructor.
        new StringBuffer("Press ").append(okLabel).append(" to open ").append(ota)
                .append(". Select Application section to download Ola support memory stick.").toString();
        // Labels for the news reader section begin here.
        newsOnline = "NEWS Online";
        newsOnline2 = "NEWS Online";
        newsPages = "Newsonline";
        categories = "Categories";
        newNews = "News";
        previousPageLabel = "Back";
        nextPage = "Forward";
        chooseVipIcon = "Select a VIP symbol for";
        buy = "Buy";
        vipFeatures = "Features for VIP only. Do you want to buy VIP?";
        noelNotActivated = "Ola Noel is not activated. Do you want to activate?";
        copyPage = "Copy this page";
        giftVip = "Give VIP";
        sentVipMessage = "Sent SMS to register VIP Ok. Thanks for using this service";
        rememberMedia = "Cache Media";
        saveChatList = "Save chatting list";
        saveChatContent = "Save archived message";
        rssText = "RSS - Read news on many famous Online news papers. Maximize saving GPRS cost.";
        viewNews = "Open now";
        badMediaReport = "Report bad Media";
        like = "Like";
        dislike = "Unlike";
        rate = "Report";
        badNick = "Bad nick";
        badMessage = "Bad status";
        // VIP purchase and gift labels; giftVip and giftVipAction hold the same text under two
        // names.
        becomeVip = "Become VIP";
        registerVip = "Register VIP";
        giftVipAction = "Give VIP";
        enterGiftNick = "Enter Receiver";
        installTip = "You shound install Ola in Phone memory (not in memory stick) in order for Ola runs better";
        // Labels for the Vietnamese typing modes offered in the settings.
        vietnameseTyping = "Vietnamese typing mode";
        typingNoDiacritics = "Nornal typing mode";
        defaultTyping = "Default Vietnamese";
        vietnameseDiacritics = "Full mode";
        vietnameseNoDiacritics = "Simple mode";
        requestSent = "SMS is sent Ok.";
        viewWap = "View WAP";
        viewMessages = "View NEWS";
        endSaved = "End archive messages!";
        // listenTry and tryView both read "Preview" but are separate fields, so either can be
        // reworded without affecting the other.
        listenTry = "Preview";
        tryView = "Preview";
        activatedSuccess = "Activated success!";
        // Last assignment of the constructor, so from this point every label set here is ready to
        // be read.
        activate = "Activate";
    }

    /**
     * Sends the same key, "kq", as the static initialiser, so CalraRel gets the same report on
     * demand without reloading the class.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kq");
    }

    /**
     * Has an empty body and clears nothing.
     */
    public static void staticSuperCleaningRoutine() {}
}
