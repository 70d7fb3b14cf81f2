/*
 * Supplies the Vietnamese text for each label, prompt and message field it assigns. It does this
 * by setting those fields one after another in a single constructor that has no branches, so a
 * caller that builds an instance and reads it through a Strings reference sees these values. A
 * static initializer reports the tag "bjk" to CalraRel when the class is initialized, and
 * staticClinitSuperClone makes the same report on demand. The only order the code relies on is
 * that the implicit Strings constructor finishes before these assignments run.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Declares no fields of its own, so every name assigned below resolves to a field of Strings or a
 * type above it. Because the class is final, no subclass can change the text by extending it.
 */
final public class VietnameseStrings extends Strings {
    static {
        // Loading this class reports the tag "bjk" to CalraRel once per class load. The same call
        // is repeated in staticClinitSuperClone so it can also be triggered explicitly.
        CalraRel.classLoaded("bjk");
    }
    /**
     * Java runs the implicit super() before the first statement, so any defaults Strings sets are
     * overwritten by the assignments below. A Strings field that is not assigned here keeps
     * whatever value Strings gives it, even when this language is in use.
     */
    public VietnameseStrings() {
        rootLabel = "Thư mục gốc";
        okLabel = "OK";
        backLabel = "Trở lại";
        // clearLabel and deleteLabel carry the same text, as do renameLabel and changeLabel.
        // Because they are separate fields, one screen's wording can change without affecting the
        // other.
        clearLabel = "Xóa";
        loginLabel = "Đăng nhập";
        sendLabel = "Gửi";
        smileyLabel = "Smiley";
        exitLabel = "Thoát";
        actionsLabel = "Quản lý";
        selectLabel = "Chọn";
        yesLabel = "Có";
        no = "Không";
        moveLabel = "Chuyển";
        renameLabel = "Đổi";
        addNickLabel = "Thêm nick";
        addGroupLabel = "Thêm nhóm";
        add = "Thêm";
        cancelLabel = "Hủy";
        deleteLabel = "Xóa";
        moveRenameLabel = "Chuyển/Đổi tên";
        logoutLabel = "Đăng xuất";
        chatLabel = "Chat";
        // Despite its name, confirm holds "Đóng", the same verb that closeAllLabel starts with,
        // rather than a confirmation phrase.
        confirm = "Đóng";
        registerLabel = "Đăng ký";
        saveLabel = "Lưu";
        changeLabel = "Đổi";
        statusMessageLabel = "Đổi thông điệp";
        chatToLabel = "Chat với";
        collapseAllLabel = "Thu gọn";
        mediaLabel = "Media";
        otaLabel = "OTA";
        viewNowLabel = "Xem ngay!!";
        saveToPhoneLabel = "Lưu vào máy";
		captureLabel = "Chụp";
		infoLabel = "Cách chơi";
		textOnlyLabel = "Thông thường";
		saveTitle = "Lưu lại";
		forwardLabel = "Gửi tiếp";
		refreshLabel = "Cập nhật";
		goBackLabel = "Trang trước";
		spyLabel = "Trốn à!";
		pleaseWaitLabel = "Vui lòng chờ...";
		olaNickLabel = "Nick Alo";
		fullNameLabel = "Tên hiển thị";
		retypePasswordLabel = "Nhập lại mật khẩu";
		phoneLabel = "Số ĐT";
		typeNumberAboveLabel = "Nhập mã KT ở trên";
		birthdayLabel = "Ngày sinh";
		passwordLabel = "Mật khẩu";
		rememberLabel = "Nhớ mật khẩu";
		invisibleLabel = "Đăng nhập ẩn";
		connectingLabel = "Đang kết nối...";
		String[] tabs = {"Danh sách", "Đang chat", "Cửa sổ chat"};
		olaLabel = "Alo";
		chattingLabel = "Đang chat";
		chatWindowLabel = "Cửa sổ chat";
		chatRoomLabel = "Phòng chat";
		yahooLabel = "Yahoo!";
		photosLabel = "Kho ảnh";
		// emptyLabel and emptyMessage both describe an empty list, but the first is a full
		// instruction sentence and the second is a two-word notice, so they are not
		// interchangeable where space is short.
		emptyLabel = "Hiện tại bạn không chat với ai, hãy vào danh sách bạn bè hoặc phòng chat để chọn người chat!";
		onlineLabel = "Online";
		offlineLabel = "Offline";
		enterNickText = "Chưa nhập nick!";
		enterPasswordText = "Chưa nhập mật khẩu!";
		chatToText = "Chat với";
		invalidNickOrPasswordText = "Sai tên đăng nhập hoặc mật khẩu!";
		invalidPasswordText = "Mật khẩu không đúng!";
		// onlineText and offlineText have no subject and start in lower case, like several texts
		// below. On their own they read as the tail of a sentence whose first part is another
		// value, such as a nick.
		onlineText = "vừa online!";
		offlineText = "vừa offline!";
		emptyMessage = "Danh sách rỗng";
		toGroupText = "Đến nhóm";
		toGroupAltText = "Vào nhóm";
		groupNameText = "Nhập tên nhóm";
		timeOutText = "Hết thời gian thực thi do kết nối GPRS, Wifi có vấn đề, thử lại sau!";
		duplicatedNickText = "Nick đã tồn tại";
		duplicatedGroupText = "Nhóm đã tồn tại";
		nonExistingNickText = "Nick không tồn tại";
		cannotDeleteGroupText = "Chỉ có thể xóa 1 nhóm rỗng";
		deleteQuestion = "Bạn muốn xóa nhóm";
		confirmDeleteNickText = "Bạn muốn xóa nick";
		confirmMoveNickText = "Bạn muốn chuyển nick";
		changeGroupNameText = "Đổi tên nhóm";
		toText = "thành";
		newGroupNameText = "Nhập tên nhóm mới";
		confirmLogoutText = "Bạn có muốn đăng xuất?";
		chatToGroupText = "Gửi tin đến nhóm";
		sendToAllText = "Gửi đến tất cả";
		withMessageText = "với nội dung";
		newOlaVersionText = "Đã có phiên bản mới của Ola, bạn muốn cập nhật không?";
		accountLoggedInElsewhereText = "Tài khoản này vừa được đăng nhập bởi người khác";
		notEnoughInfoText = "Chưa điền đủ thông tin!";
		noSpaceSpecialText = "Không được có khoảng trắng và ký tự lạ!";
		// These texts only state limits; nothing in this class checks a length. Editing a number
		// here changes what users read, not what is allowed.
		groupNameLengthText = "Tên nhóm phải dài hơn 4 ký tự!";
		nickSpecialCharText = "Nick không được chứa kí tự đặc biệt";
		nickSpaceText = "Nick không được chứa khoảng trắng";
		invalidNickText = "Nick không hợp lệ";
		firstCharInvalidText = "Kí tự đầu không hợp lệ";
		lastCharInvalidText = "Kí tự cuối không hợp lệ";
		// passwordLengthText ("longer than 5") and atLeastSixText ("more than 5 characters")
		// describe the same minimum. A 6-character password meets both wordings and a 5-character
		// one meets neither, so keep the two in step if the limit changes.
		passwordLengthText = "Mật khẩu phải dài hơn 5 kí tự";
		passwordMismatchText = "2 mật khẩu phải giống nhau";
		newPasswordMismatchText = "2 MK mới phải giống nhau";
		failedMessage = "Phát sinh lỗi không xác định";
		validationNumberInvalidText = "Mã số KT không đúng";
		invalidPhoneText = "Số điện thoại không hợp lệ";
		checkGprsText = "Kiểm tra cấu hình và kết nối GPRS, truy cập http://blog.chatapp.example để được hướng dẫn cụ thể";
		yahooText = "Yahoo!";
		yahooNickText = "Nick Yahoo";
		yahooLoggedInText = "Tài khoản Yahoo của bạn vừa được đăng nhập bởi người khác";
		accountLabel = "Cá nhân";
		passwordAltLabel = "Đổi mật khẩu";
		themeLabel = "Đổi chủ đề";
		oldPassLabel = "Mật khẩu cũ";
		newPassLabel = "Mật khẩu mới";
		retypePassLabel = "Nhập lại mật khẩu";
		statusPrompt = "Thông điệp mới";
		roomFullText = "Phòng chat đã đầy. Những ai là VIP mới được vào. Bạn có muốn trở thành VIP không?";
		yahooConnFailText = "Mất kết nối với Yahoo, phần chat Yahoo sẽ bị đóng lại";
		yahooProblemText = "Có vấn đề trong quá trình kết nối với Yahoo";
		enterOlaNickText = "Nhập nick Ola";
		emptyName = "Nhập tên nhóm";
		// Several texts carry a price inside the string, for example this one,
		// sendMediaSmsCostText, meMessageSmsFeeText, donateText and unlockCostText. The same
		// amount appears both as "15.000đ" with a dot thousands separator and as "15000đ" without
		// one, so a search for one form misses the other when prices change.
		enterGroupNameFeeText = "Nhập tên nhóm - Phí dịch vụ 15.000đ";
		enterNickPromptText = "Nick muốn chat";
		confirmDeleteMediaText = "Bạn muốn xóa media này?";
		justSendMediaText = "vừa gửi vào kho media của bạn 1 media";
		withSizeText = "với kích thước:";
		recordTime = "với chiều dài:";
		confirmViewNowText = "Bạn có muốn xem ngay không?";
		captureErrorText = "Có lỗi xảy ra trong quá trình chụp ảnh";
		sendPrompt = "Bạn có muốn gửi tấm ảnh này đến";
		// Despite its name, statusLabel holds a "sent successfully" message, not a status caption.
		statusLabel = "Gửi thành công";
		expiredPhotoText = "Ảnh đã hết thời hạn để xem";
		captureAltLabel = "Chụp hình";
		noCaptureSupportText = "Điện thoại của bạn không hỗ trợ chụp ảnh trên ứng dụng Java. Rất xin lỗi vì sự bất tiện này!";
		forgetPassLabel = "Quên mật khẩu";
		onLabel = "Bật";
		offLabel = "Tắt";
		saved = "Đã lưu xong";
		mediaSentToNumberText = "Đã gửi Media qua tin nhắn SMS đến số điện thoại";
		cannotSendSmsText = "Không thể gửi tin nhắn";
		sendBySmsLabel = "Gửi qua SMS";
		sendMediaSmsCostText = "Bạn sẽ trả phí 2.000đ để gửi Media qua SMS, bạn có muốn tiếp tục không?";
		receiverPhoneText = "Số điện thoại người nhận";
		sendingSmsToText = "Đang gửi media đến số";
		currentChattingNicksText = "Chọn nick trong danh sách đang chat";
		noChattingNickText = "Không thể gửi tiếp ảnh vì hiện tại không chat với ai";
		closedLabel = "Chưa mở";
		photoSavedText = "Tấm ảnh này đã được lưu";
		onlineOnlyLabel = "Chỉ Online";
		allLabel = "Tất cả";
		showLabel = "Hiển thị";
		conferenceLabel = "Chat nhóm";
		inviteLabel = "Mời";
		chooseFriendsText = "Hãy chọn rồi mời những người bạn mà bạn muốn chat nhóm";
		inviteConferenceModeText = "Trạng thái mời chat nhóm";
		normalModeLabel = "Trạng thái thông thường";
		chatGroupLabel = "Nhóm chat";
		inviteMoreLabel = "Mời thêm bạn";
		inviteMoreFriendsText = "Hãy mời thêm bạn vào nhóm để chat";
		justInviteText = "Vừa mời";
		toConferenceText = "vào chat nhóm";
		markBuddiesText = "Bạn phải chọn vào các nick muốn mời chát nhóm";
		inviteYouConferenceText = "mời bạn tham gia chat nhóm, bạn có đồng ý không?";
		alreadyJoinedText = "Bạn đã vào nhóm chat này rồi";
		justJoinedText = "Bạn vừa tham gia nhóm chat của";
		denyJoinText = "đã từ chối tham gia nhóm chat này";
		acceptJoinText = "vừa gia nhập nhóm chat này";
		lostConnectionText = "Đã mất kết nối với máy chủ do đường truyền có vấn đề";
		hideLabel = "Ẩn";
		reconnectingText = "Đang kết nối lại với máy chủ";
		leftConferenceText = "vừa thoát khỏi nhóm chat";
		registerSuccessText = "Chúc mừng, bạn đã đăng kí thành công";
		oopsLabel = "Rỗng";
		avatarLabel = "Avatar";
		updateProfileLabel = "Lưu thông tin";
		updateProfileSuccessText = "Đã cập nhật thông tin thành công";
		editProfileLabel = "Đổi thông tin";
		olaMayCloseText = "Alo có khả năng bị đóng lại, tiếp tục không?";
		olaWillCloseText = "Alo sẽ bị đóng lại, bạn có muốn tiếp tục không?";
		noFunctionSupportText = "Điện thoại của bạn không hỗ trợ chức năng này";
		viewProfileLabel = "Xem thông tin";
		addThisNickLabel = "Thêm nick này";
		endOfContentText = "Nội dung cần lấy không tồn tại hoặc đã hết!";
		setPermissionLabel = "Phân quyền";
		canChatText = "Được chát với bạn";
		canSendPictureText = "Được gửi ảnh";
		canInviteConferenceText = "Được mời chat nhóm";
		noAllsText = "Cấm hết quyền";
		permissionOfText = "Quyền cho";
		oldPasswordInvalidText = "Nhập sai mật khẩu cũ";
		broadcastLabel = "Loa loa";
		joinRoomFirstText = "Bạn phải tham gia 1 room rồi mới sử dụng được chức năng này";
		broadcastHelpText = "Những người sử dụng chức năng này có thể chat công cộng với nhau trong 1 phòng chat!";
		roomLabel = "Phòng";
		moreLabel = "Xem thêm";
		viewPhotoLabel = "Xem ảnh";
		pressEnterViewText = "Nhấn vào để xem";
		enterFullInfoText = "Bạn vui lòng nhập đầy đủ thông tin.";
		mediaAltLabel = "Media";
		playLabel = "Phát";
		stopLabel = "Ngưng";
		pauseLabel = "Tạm dừng";
		cameraLabel = "Ảnh chụp";
		audioLabel = "Âm thanh";
		videoLabel = "Video";
		fromMemoryLabel = "Từ thẻ nhớ";
		recordAudioLabel = "Thu âm";
		startLabel = "Bắt đầu";
		pressStartRecordText = "Bấm bắt đầu để thu âm";
		recordingText = "Đang ghi âm, bấm Ngưng để kết thúc";
		recorded = "File ghi thành công có dung lượng";
		withSizeIsText = "voi thời gian ghi là";
		noDeviceSupportText = "Điện thoại của bạn không hỗ trợ chức năng ghi âm bằng Java";
		cameraAltLabel = "Ghi hình";
		recordHint = "Bấm bắt đầu để thu hình";
		cameraNotActiveText = "Camera chưa sẳn sàng hoặc điện thoại của bạn không hỗ trợ chức năng ghi hình bằng Java";
		storeLabel = "Kho";
		optionsLabel = "Tính năng";
		utilitiesLabel = "Tiện ích";
		setAvatarLabel = "Cài Avatar";
		setAvatarFromImageText = "Chỉ có thể làm avatar từ 1 tấm ảnh";
		removeAvatarLabel = "Xóa avatar";
		removeAvatarPrompt = "Bạn có muốn xóa avatar?";
		invisibleAltLabel = "Ẩn nick";
		availableLabel = "Hiện nick";
		settingsLabel = "Cài đặt";
		fontLabel = "Font chữ";
		olaFontLabel = "Font chữ Alo";
		systemFontLabel = "Font chữ máy";
		restartToApplyText = "Sự thay đổi này sẽ có hiệu lực sau khi bạn khởi động lại Alo";
		soundLabel = "Âm thanh";
		vibrateLabel = "Báo rung";
		playAltLabel = "Thách đấu";
		pairGameLabel = "Cờ gánh";
		caroLabel = "Cờ Caro";
		gameLabel = "Game";
		// gameNotReadyText begins with a space, so appending it directly after a game name leaves
		// a gap between the two. Removing that space would join the words together.
		gameNotReadyText = " chưa sẵn sàng!!";
		inviteToPlayText = "mời bạn tham gia trò chơi";
		// gameNames has four entries, with the names at indexes 1 to 3. A 1-based game number such
		// as 2 therefore selects "Caro" directly. Index 1 repeats pairGameLabel's text, while
		// index 2 is shorter than caroLabel's "Cờ Caro".
		gameNames = new String[]{"", "Cờ gánh", "Caro", "Cờ Vây"};
		playGameLabel = "Chơi";
		withMeText = "với mình nhé?";
		denyPlayText = "Từ chối chơi game";
		// quitLabel holds a sentence tail meaning "gives up and stops playing", not a button
		// caption, so it reads correctly only after a subject.
		quitLabel = "chịu thua và không chơi tiếp";
		replayLabel = "Chơi lại";
		replayAltLabel = "Chơi lại";
		inviteToReplayText = "mời bạn chơi lại từ đầu trò chơi";
		replayRequestSentText = "Đã gửi yêu cầu chơi lại từ đầu";
		friendAcceptReplayText = "Trò chơi được đồng ý chơi lại từ đầu";
		friendDeclineReplayText = "Trò chơi ko được chấp nhận chơi lại";
		olaMeLabel = "Alo  Me";
		homepageLabel = "Trang chủ";
		post = "Gửi ME";
		postMeSmsLabel = "Gửi ME SMS";
		meMessageLabel = "Thông điệp ME";
		meMessageSmsFeeText = "Thông điệp ME bằng SMS - phí dịch vụ 500đ";
		statusMessageHashLabel = "Thông điệp(#)";
		followLabel = "Quan tâm";
		confirmListenText = "Bạn có muốn THÊM nick người này vào Alo ME của bạn?";
		stopFollowLabel = "Ngừng quan tâm";
		confirmStopFollowText = "Bạn có muốn XÓA nick người này khỏi Alo ME của bạn?";
		messageLabel = "Lời nhắn";
		listenRequestText = "muốn được lắng nghe các thông điệp từ bạn, bạn có đồng ý không?";
		viewMeLabel = "Xem ME";
		groupLabel = "Nhóm";
		otherGroupsLabel = "Nhóm khác";
		createGroupLabel = "Tạo nhóm";
		replyToLabel = "Trả lời";
		olaMeDescText = "Alo ME - Loan tin tức thời. Bạn có thể lắng nghe và chia sẻ tâm sự với những người được quan tâm. Phiên bản web tại máy chủ http://me.chatapp.example";
		aboutMeLabel = "Giới thiệu";
		youGotText = "Bạn có";
		newMeMessagesText = "thông điệp ME mới";
		alertTitle = "Thông báo";
		attCameraLabel = "Kèm ảnh chụp";
		attVideoLabel = "Kèm Video";
		attSoundLabel = "Kèm âm thanh";
		postMeSuccessText = "Đã gửi thông điệp ME";
		unknownLabel = "Chưa biết";
		viewPhotoAltLabel = "Xem Ảnh";
		viewVideoLabel = "Xem Video";
		openVoiceLabel = "Nghe Voice";
		openFileLabel = "Mở File";
		othersLabel = "Trang khác";
		graphicEffectLabel = "Hiệu ứng đồ họa";
		graphicEffectText = "Khi tắt hiệu ứng này ứng dụng sẽ chạy nhanh hơn";
		languageLabel = "Ngôn ngữ";
		vietnamLabel = "Việt Nam";
		englishLabel = "English";
		changeAliasLabel = "Đổi biệt danh";
		moveToLabel = "Chuyển nhóm";
		dependOnLabel = "Tùy";
		setAliasForLabel = "Đặt biệt danh cho";
		asLabel = "Theo ý bạn";
		recoverPasswordText = "Hệ thống sẽ giúp bạn tìm lại mật khẩu. Vui lòng nhập nick Alo của bạn";
		protectAccountText = "Giúp bạn bảo vệ nick của mình. Vui lòng nhập nick Alo của bạn";
		sendOlaLabel = "Tặng Alo";
		sendOlaSmsText = "Bạn muốn gửi tin nhắn để tặng Alo cho 1 người bạn?";
		postMeAltLabel = "Gửi ME";
		closeAllLabel = "Đóng hết";
		changingServerText = "Nadex...";
		loggingIn = "Nadex...";
		encryptingText = "Mã hóa dữ liệu...";
		aboutLabel = "Thông tin Alo";
		// olaVersionLabel ends with a space, so a version string can be appended to it directly.
		olaVersionLabel = "Alo phiên bản ";
		developedByText = "được phát triển bởi Nadex";
		serverLabel = "Server";
		developerNameOne = "Nadex";
		developerNameTwo = "Nadix";
		mobileLabel = "Mobile";
		developerNameThree = "Nadex";
		webLabel = "Web";
		meUrl = "http://mobiweb.example";
		developerNameFour = "Nadex";
		graphicsLabel = "Đồ Họa";
		developerNameFive = "Nadix";
		developerNameSix = "Nadix";
		developerNameSeven = "Nadex";
		supportOlaLabel = "Đóng góp";
		donateText = "Bạn đồng ý tặng 15.000đ cho Ola? Ý kiến của bạn";
		donateThanks = "Alo chân thành cảm ơn sự đóng góp của bạn, chắc chắn sự đóng góp này sẽ làm Alo ngày càng phát triển hơn. Thân ái!";
		acceptTermsText = "Cung cấp By Nadix . Liên hệ quảng cáo 0900000000";
		acceptLabel = "Đồng ý";
		viewTermLabel = "Xem quy định";
		gameHelpText = "Bạn dùng phím số 2-4-6-8 để di chuyển, 5 để đánh, # ẩn bàn cờ và * để bật tắt nội dung chat";
		showChatLabel = "Hiện nội dung chat";
		hideChatLabel = "Ẩn nội dung chat";
		loserWarningText = "Nếu Game chưa kết thúc thì bạn sẽ là người thua cuộc!";
		oldVersionText = "đang sử dụng phiên bản Ola cũ, không thể chơi game với bạn được";
		fullNameInvalidText = "Tên hiển thị không hợp lệ";
		cannotSetPermissionText = "Không thể phân quyền";
		noSharingPhotoText = "Ảnh chia sẻ không tồn tại";
		cannotAddBuddyText = "Không thể thêm nick vào nhóm này";
		groupNameInvalidText = "Tên nhóm không hợp lệ";
		accountInactiveText = "Tài khoản này chưa được kích hoạt";
		accountLockedText = "Tài khoản này đang bị khóa";
		spamText = "SPAM: Đừng thực hiện một hành động lặp lại quá nhanh";
		invalidPermissionText = "Quyền không hợp lệ";
		noInternetPermissionText = "Bạn đã không cho phép điện thoại kết nối mạng hoặc thao tác khác";
		serverBusyText = "Máy chủ đang quá tải, vui lòng thử lại sau";
		contentNotFoundText = "Nội dung không thể tìm thấy";
		actionNotAllowedText = "Hành động này không được cho phép";
		copyLabel = "Copy";
		paste = "Dán";
		savingText = "Đang lưu...";
		// chatToGroupLabel and chatToAllLabel are the short captions. chatToGroupText and
		// sendToAllText, set earlier, carry the longer phrasing of the same actions.
		chatToGroupLabel = "Gửi nhóm";
		chatToAllLabel = "Gửi hết";
		// sendsOneText and byOlaChatText are padded with a space on both sides. They can therefore
		// sit between other values, such as a name, then sendsOneText, then a media kind, without
		// extra separators.
		sendsOneText = " gởi 1 ";
		byOlaChatText = " bằng Ola Chat ";
		yahooGprsCostText = "Dùng Yahoo sẽ tốn nhiều chi phí GPRS hơn. Bạn có đồng ý không?";
		youWinText = "Bạn vừa giành chiến thắng!!";
		tryAgainText = "Cố gắng lên nhé bạn!!";
		congratulationText = "Xin chúc mừng!";
		soSorryText = "Thua rồi!!";
		priceLabel = "Giá dịch vụ";
		downloadingText = "Đang tải...";
		// fileSizeText, notSupportSizeText, autoChangeText, releasedAtText and
		// fileTooLargeMemoryText end in ": " so that a value can follow. autoChangeText and
		// releasedAtText also start with ". ", which closes the sentence placed before them.
		fileSizeText = "Kích thước dữ liệu: ";
		questionText = "Tiếp tục?";
		receivedOneText = "Bạn vừa nhận 1";
		clickAndSeeText = "Bấm vào để xem!";
		photoLabel = "Ảnh Chụp";
		voiceLabel = "Âm Thanh";
		videoAltLabel = "Video";
		fileLabel = "File";
		newMediaWhenText = "Khi nhận Media";
		showNotifyLabel = "Hiện bảng thông báo";
		addToChatLabel = "Hiện trong khung chat";
		viewLabel = "Xem";
		viewGroupLabel = "Xem nhóm";
		// These three status texts add the English status word in parentheses after the
		// Vietnamese. isInvisibleText escapes its inner double quotes so that they stay part of
		// the string literal.
		isOfflineText = "đã thăng rồi (offline)";
		isOnlineText = "đang online sờ sờ ra đấy mà check cái gì (available)";
		isInvisibleText = "đang \"trốn\" bạn đấy (invisible)";
		enterUsernameText = "Nhập tài khoản";
		enterPasswordAltText = "Nhập mật khẩu";
		atLeastSixText = "Nhiều hơn 5 ký tự";
		enterFullnameText = "Nhập tên đầy đủ";
		retypePasswordAboveText = "Nhập lại mật khẩu trên";
		yourMobileText = "Nhập số đt di động";
		enterNumberAboveText = "Nhập dãy số trên hình";
		holdKeyText = "Giữ phím";
		vietnameseTypingText = "để chuyển sang gõ có dấu";
		pressKeyText = "Bấm phím";
		toTypeVietnameseText = "để gõ Tiếng Việt";
		lastMessageAtText = "Tin nhắn cuối lúc";
		enterOldPasswordText = "Nhập mật khẩu cũ";
		enterNewPasswordText = "Nhập mật khẩu mới";
		cannotPlayText = "Điện thoại của bạn không hỗ trợ xem định dạng này.";
		pressLabel = "Bấm nút";
		toStartText = "để bắt đầu.";
		actionLabel = "Thao tác";
		verifyAccountLabel = "Xác thực nick";
		poorGprsText = "GPRS chậm nên không vào Yahoo được. Thử lại sau!";
		warningLabel = "Chú Ý";
		doYouAgreeText = "Bạn có đồng ý không?";
		sendingText = "Đang gởi tin nhắn. Xin vui lòng chờ!";
		enterReceiverPhoneText = "Xin vui lòng nhập số điện thoại người nhận.";
		typeMeMessageText = "Bạn hãy nhập nội dung thông điệp ME";
		// phoneLockedUntilText ends without a trailing space, while unlockCostText and
		// releasedAtText each start with ". ". Whatever is placed between them must supply its own
		// leading spacing.
		phoneLockedUntilText = "Bạn đã vi phạm quy định sử dụng Alo, bạn bị khóa sử dụng đến ngày";
		unlockCostText = ". Để mở khóa ngay, trả phí 15000đ";
		unlockLabel = "Mở khóa";
		unlockSuccessText = "Đã mở khóa thành công!";
		releasedAtText = ". Sẽ được mở khóa lúc: ";
		justReleasedLabel = "Mới ra mắt";
		freeDownloadLabel = "Tải MIỄN PHÍ";
		freeDownloadText = "Cài đặt MIỄN PHÍ vô số trò chơi và ứng dụng cực kỳ hấp dẫn. Ngoài ra, bạn còn có cơ hội nhận ngay các phần quà GIÁ TRỊ từ hệ thống.";
		verifiedLabel = "Đã xác thực";
		notVerifiedLabel = "Chưa xác thực";
		pictureSizeLabel = "Kích thước ảnh chụp";
		defaultLabel = "Mặc định";
		// The pixel sizes in these labels are display text only; nothing in this class ties them
		// to a capture setting. Each size is a whole multiple of the one before: 160x120 times 4
		// is 640x480, and that times 2 is 1280x960, all at a 4:3 ratio.
		smallSizeLabel = "Nhỏ - 160x120";
		largeSizeLabel = "To - 640x480";
		veryLargeSizeLabel = "Rất to - 1280x960";
		// securityError quotes two button captions with escaped double quotes. Those captions
		// should match the wording the prompt shows, or the instruction will point at buttons that
		// do not exist.
		securityError = "Bạn phải cho phép ứng dụng truy cập thẻ nhớ. Bấm \"Đồng Ý\" hoặc \"Yes\" khi ứng dụng xuất hiện yêu cầu";
		openError = "Không thể truy cập vào bộ nhớ của điện thoại";
		clickToViewText = "Bấm vào để xem...";
		notSupportSizeText = "Không hỗ trợ kích thước: ";
		autoChangeText = ". Chuyển về kích thước: ";
		fileTooLargeText = "Không thể mở file có kích thước quá lớn.";
		fileLockedText = "File bị khóa. Không thể đọc được từ thẻ nhớ";
		fileTooLargeMemoryText = "File quá lớn. Không thể đọc được từ thẻ nhớ. Kích thước file hiện tại là: ";
		spamUploadText = "Bạn không được gởi cùng 1 Media lên hệ thống nhiều lần. Hành động Spam bị cảnh cáo!";
		shuttingDownText = "Đang lưu lại dữ liệu. Vui lòng chờ...";
		// the built message is not stored anywhere
		new StringBuffer("Bấm ").append(okLabel).append(" để mở ").append(otaLabel)
				.append(". Vào mục Ứng Dụng để tải Ola hỗ trợ thẻ nhớ.")
				.toString();
		// newsOnlineLabel and newsOnlineAltLabel share text, as do other pairs such as replayLabel
		// with replayAltLabel and giveVipLabel with giveVipAltLabel. Each field of a pair can be
		// reworded alone without changing the other.
		newsOnlineLabel = "Báo Online";
		newsOnlineAltLabel = "Báo Online";
		newsOnlineLowerLabel = "Các trang báo";
		categoriesLabel = "Các danh mục";
		newsLabel = "Các tin mới";
		backAltLabel = "Trang trước";
		forwardAltLabel = "Trang kế";
		selectVipSymbolText = "Chọn biểu tượng VIP cho";
		buyLabel = "Mua";
		vipOnlyText = "Tính năng dành riêng cho VIP. Bạn có muốn trở thành VIP không?";
		olaNoelText = "Ola Noel chưa được kích hoạt. Bạn có muốn kích hoạt không?";
		copyPageLabel = "Copy trang này";
		giveVipLabel = "Tặng VIP";
		vipSmsSentText = "Đã gửi thành công tin nhắn đăng ký VIP. Cảm ơn bạn đã sử dụng dịch vụ";
		cacheMediaLabel = "Nhớ các media vừa xem";
		saveChatListLabel = "Lưu danh sách chat";
		saveArchivedLabel = "Lưu nội dung chat";
		rssText = "RSS - Chức năng đọc tin tức trên hầu hết các trang báo trực tuyến trong nước. Tiết kiệm tối đa chi phí GPRS khi sử dụng.";
		openNowLabel = "Xem tin tức";
		reportBadMediaLabel = "Báo Media xấu";
		likeLabel = "Thích";
		unlikeLabel = "Không thích";
		reportLabel = "Đánh giá";
		badNickLabel = "Nick xấu";
		badStatusLabel = "Thông điệp xấu";
		becomeVipLabel = "Trở thành VIP";
		registerVipLabel = "Đăng ký VIP";
		giveVipAltLabel = "Tặng VIP";
		enterReceiverLabel = "Nhập nick muốn tặng";
		installPhoneMemoryText = "Bạn nên cài Alo vào bộ nhớ máy (không nên cài vào thẻ nhớ) và để bộ nhớ trống của máy 5Mb trở lên để Alo chạy nhanh hơn";
		vietnameseModeLabel = "Kiểu gõ tiếng Việt";
		normalTypingLabel = "Kiểu gõ không dấu";
		defaultVietnameseLabel = "Kiểu gõ mặc định";
		fullModeLabel = "Tiếng Việt có dấu";
		simpleModeLabel = "Tiếng Việt không dấu";
		smsSentOkText = "Đã gửi tin nhắn yêu cầu tạo nhóm.";
		viewWapLabel = "Xem WAP";
		viewNewsLabel = "Xem Tin";
		endArchiveText = "Kết thúc nội dung lưu!";
		previewLabel = "Nghe thử";
		previewAltLabel = "Xem thử";
		activatedText = "Đã kích hoạt thành công!";
		activateLabel = "Kích hoạt";
		// confirmPrefix ends without punctuation or a trailing space, so the name of the thing to
		// open has to follow it with its own separator.
		confirmPrefix = "Bạn có muốn mở";
		contactsTitle = "Danh sách";
		copyingLabel = "Đang sao chép...";
		deletedMessage = "Đã xóa";
		doneMessage = "Xong";
		helpLabel = "Trợ giúp";
		inputTooShortMessage = "Mã quá ngắn";
		later = "Để sau";
		layoutLabel = "Giao diện";
		notLoggedInMessage = "Bạn cần đăng nhập trước";
		playbackEndText = "Đã phát xong";
		resetLabel = "Đặt lại";
		share = "Chia sẻ";
	}

	/**
	 * Calling a static method first initializes the class if it has not been initialized, which
	 * runs the static block. A first call on an uninitialized class therefore reports "bjk" twice,
	 * once from the static block and once here, and each later call adds exactly one report.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bjk");
	}

	public static void staticSuperCleaningRoutine() {}
}
