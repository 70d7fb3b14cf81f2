package unnamed;

import calrarel.CalraRel;

final public class VietnameseStrings extends Strings {
    static {
        // Loading this class reports the tag "bjk" to CalraRel once per class load. The same call
        // is repeated in staticClinitSuperClone so it can also be triggered explicitly.
        CalraRel.classLoaded("bjk");
    }
    /**
     * Every assignment here fills a field inherited from Strings. A field not set in this
     * constructor keeps whatever Strings gives it, so a new key added to Strings needs a matching
     * line here or the Vietnamese UI silently shows that default.
     */
    public VietnameseStrings() {
        rootFolder = "Thư mục gốc";
        ok = "OK";
        back = "Trở lại";
        // "Xóa" is also used for remove below. They are kept as separate fields so other languages
        // can word delete and remove differently.
        delete = "Xóa";
        login = "Đăng nhập";
        send = "Gửi";
        smiley = "Smiley";
        exit = "Thoát";
        manage = "Quản lý";
        select = "Chọn";
        yes = "Có";
        no = "Không";
        transfer = "Chuyển";
        change = "Đổi";
        addNick = "Thêm nick";
        addGroup = "Thêm nhóm";
        add = "Thêm";
        cancel = "Hủy";
        remove = "Xóa";
        moveOrRename = "Chuyển/Đổi tên";
        logout = "Đăng xuất";
        chat = "Chat";
        close = "Đóng";
        register = "Đăng ký";
        save = "Lưu";
        changeButton = "Đổi";
        changeStatusMessage = "Đổi thông điệp";
        chatWith = "Chat với";
        collapse = "Thu gọn";
        media = "Media";
        ota = "OTA";
        viewNow = "Xem ngay!!";
        saveToPhone = "Lưu vào máy";
		capture = "Chụp";
		howToPlay = "Cách chơi";
		normal = "Thông thường";
		saveAgain = "Lưu lại";
		forward = "Gửi tiếp";
		update = "Cập nhật";
		previousPage = "Trang trước";
		hidingTaunt = "Trốn à!";
		pleaseWait = "Vui lòng chờ...";
		aloNick = "Nick Alo";
		displayName = "Tên hiển thị";
		retypePassword = "Nhập lại mật khẩu";
		phoneNumber = "Số ĐT";
		enterCaptchaAbove = "Nhập mã KT ở trên";
		birthday = "Ngày sinh";
		password = "Mật khẩu";
		rememberPassword = "Nhớ mật khẩu";
		invisibleLogin = "Đăng nhập ẩn";
		connecting = "Đang kết nối...";
		String[] tabs = {"Danh sách", "Đang chat", "Cửa sổ chat"};
		aloTitle = "Alo";
		// This matches the second tabs entry textually but is a separate field. Changing one does
		// not change the other.
		chattingTab = "Đang chat";
		chatWindow = "Cửa sổ chat";
		chatRoom = "Phòng chat";
		yahoo = "Yahoo!";
		photoStore = "Kho ảnh";
		noActiveChat = "Hiện tại bạn không chat với ai, hãy vào danh sách bạn bè hoặc phòng chat để chọn người chat!";
		online = "Online";
		offline = "Offline";
		nickMissing = "Chưa nhập nick!";
		passwordMissing = "Chưa nhập mật khẩu!";
		chatWithTitle = "Chat với";
		wrongLogin = "Sai tên đăng nhập hoặc mật khẩu!";
		wrongPassword = "Mật khẩu không đúng!";
		justOnline = "vừa online!";
		justOffline = "vừa offline!";
		emptyList = "Danh sách rỗng";
		toGroup = "Đến nhóm";
		intoGroup = "Vào nhóm";
		enterGroupName = "Nhập tên nhóm";
		connectionTimeout = "Hết thời gian thực thi do kết nối GPRS, Wifi có vấn đề, thử lại sau!";
		nickExists = "Nick đã tồn tại";
		groupExists = "Nhóm đã tồn tại";
		nickNotFound = "Nick không tồn tại";
		onlyEmptyGroupDeletable = "Chỉ có thể xóa 1 nhóm rỗng";
		confirmDeleteGroup = "Bạn muốn xóa nhóm";
		confirmDeleteNick = "Bạn muốn xóa nick";
		confirmMoveNick = "Bạn muốn chuyển nick";
		renameGroup = "Đổi tên nhóm";
		// "thành" is only a connecting word between an old and a new group name. It is meaningful
		// only when concatenated with renameGroup and the two names.
		renameTo = "thành";
		enterNewGroupName = "Nhập tên nhóm mới";
		confirmLogout = "Bạn có muốn đăng xuất?";
		sendToGroup = "Gửi tin đến nhóm";
		sendToAll = "Gửi đến tất cả";
		// This is a connecting fragment placed between a recipient and the message text, not a
		// standalone sentence.
		withContent = "với nội dung";
		newVersionAvailable = "Đã có phiên bản mới của Ola, bạn muốn cập nhật không?";
		accountLoggedInElsewhere = "Tài khoản này vừa được đăng nhập bởi người khác";
		incompleteInfo = "Chưa điền đủ thông tin!";
		noSpacesOrOddChars = "Không được có khoảng trắng và ký tự lạ!";
		// The text promises a minimum length of more than 4 characters. If the group name check
		// changes, this wording must change with it or users see a wrong rule.
		groupNameTooShort = "Tên nhóm phải dài hơn 4 ký tự!";
		nickHasSpecialChars = "Nick không được chứa kí tự đặc biệt";
		nickHasSpaces = "Nick không được chứa khoảng trắng";
		invalidNick = "Nick không hợp lệ";
		invalidFirstChar = "Kí tự đầu không hợp lệ";
		invalidLastChar = "Kí tự cuối không hợp lệ";
		// This states the password must be longer than 5 characters, and moreThanFiveChars repeats
		// the same limit. Both have to stay consistent with the actual length check.
		passwordTooShort = "Mật khẩu phải dài hơn 5 kí tự";
		passwordsMustMatch = "2 mật khẩu phải giống nhau";
		newPasswordsMustMatch = "2 MK mới phải giống nhau";
		unknownError = "Phát sinh lỗi không xác định";
		wrongCaptcha = "Mã số KT không đúng";
		invalidPhoneNumber = "Số điện thoại không hợp lệ";
		checkGprsSettings = "Kiểm tra cấu hình và kết nối GPRS, truy cập http://blog.chatapp.example để được hướng dẫn cụ thể";
		yahooTitle = "Yahoo!";
		yahooNick = "Nick Yahoo";
		yahooLoggedInElsewhere = "Tài khoản Yahoo của bạn vừa được đăng nhập bởi người khác";
		personal = "Cá nhân";
		changePassword = "Đổi mật khẩu";
		changeTheme = "Đổi chủ đề";
		oldPassword = "Mật khẩu cũ";
		newPassword = "Mật khẩu mới";
		retypeNewPassword = "Nhập lại mật khẩu";
		newStatusMessage = "Thông điệp mới";
		roomFullVipOnly = "Phòng chat đã đầy. Những ai là VIP mới được vào. Bạn có muốn trở thành VIP không?";
		yahooDisconnected = "Mất kết nối với Yahoo, phần chat Yahoo sẽ bị đóng lại";
		yahooConnectionProblem = "Có vấn đề trong quá trình kết nối với Yahoo";
		enterOlaNick = "Nhập nick Ola";
		groupNamePrompt = "Nhập tên nhóm";
		// The service fee is written into the text. If the charged amount changes, this string and
		// the similar fee strings (smsFeeConfirm, meMessageSmsFee, donateConfirm, unlockFee) must
		// be updated by hand.
		groupNamePromptPaid = "Nhập tên nhóm - Phí dịch vụ 15.000đ";
		nickToChat = "Nick muốn chat";
		confirmDeleteMedia = "Bạn muốn xóa media này?";
		mediaReceivedSuffix = "vừa gửi vào kho media của bạn 1 media";
		withSize = "với kích thước:";
		withDuration = "với chiều dài:";
		viewNowQuestion = "Bạn có muốn xem ngay không?";
		captureError = "Có lỗi xảy ra trong quá trình chụp ảnh";
		confirmSendPhotoTo = "Bạn có muốn gửi tấm ảnh này đến";
		sentSuccessfully = "Gửi thành công";
		photoExpired = "Ảnh đã hết thời hạn để xem";
		takePhoto = "Chụp hình";
		cameraNotSupported = "Điện thoại của bạn không hỗ trợ chụp ảnh trên ứng dụng Java. Rất xin lỗi vì sự bất tiện này!";
		forgotPassword = "Quên mật khẩu";
		on = "Bật";
		off = "Tắt";
		saved = "Đã lưu xong";
		mediaSentBySms = "Đã gửi Media qua tin nhắn SMS đến số điện thoại";
		cannotSendMessage = "Không thể gửi tin nhắn";
		sendViaSms = "Gửi qua SMS";
		// The fee shown here is what the user agrees to before an SMS is sent, so it must match
		// the real charge.
		smsFeeConfirm = "Bạn sẽ trả phí 2.000đ để gửi Media qua SMS, bạn có muốn tiếp tục không?";
		recipientPhone = "Số điện thoại người nhận";
		sendingMediaTo = "Đang gửi media đến số";
		selectNickFromChats = "Chọn nick trong danh sách đang chat";
		cannotForwardNoChat = "Không thể gửi tiếp ảnh vì hiện tại không chat với ai";
		unopened = "Chưa mở";
		photoAlreadySaved = "Tấm ảnh này đã được lưu";
		onlineOnly = "Chỉ Online";
		all = "Tất cả";
		display = "Hiển thị";
		groupChat = "Chat nhóm";
		invite = "Mời";
		groupChatInviteHint = "Hãy chọn rồi mời những người bạn mà bạn muốn chat nhóm";
		groupInviteMode = "Trạng thái mời chat nhóm";
		normalMode = "Trạng thái thông thường";
		chatGroup = "Nhóm chat";
		inviteMoreFriends = "Mời thêm bạn";
		inviteMoreFriendsHint = "Hãy mời thêm bạn vào nhóm để chat";
		justInvited = "Vừa mời";
		intoGroupChat = "vào chat nhóm";
		mustSelectNicksToInvite = "Bạn phải chọn vào các nick muốn mời chát nhóm";
		groupChatInvitation = "mời bạn tham gia chat nhóm, bạn có đồng ý không?";
		alreadyInGroupChat = "Bạn đã vào nhóm chat này rồi";
		joinedGroupChatOf = "Bạn vừa tham gia nhóm chat của";
		declinedGroupChat = "đã từ chối tham gia nhóm chat này";
		joinedGroupChat = "vừa gia nhập nhóm chat này";
		serverConnectionLost = "Đã mất kết nối với máy chủ do đường truyền có vấn đề";
		hide = "Ẩn";
		reconnecting = "Đang kết nối lại với máy chủ";
		leftGroupChat = "vừa thoát khỏi nhóm chat";
		registrationSuccessful = "Chúc mừng, bạn đã đăng kí thành công";
		empty = "Rỗng";
		avatar = "Avatar";
		saveInfo = "Lưu thông tin";
		infoUpdated = "Đã cập nhật thông tin thành công";
		changeInfo = "Đổi thông tin";
		mayCloseConfirm = "Alo có khả năng bị đóng lại, tiếp tục không?";
		willCloseConfirm = "Alo sẽ bị đóng lại, bạn có muốn tiếp tục không?";
		featureNotSupported = "Điện thoại của bạn không hỗ trợ chức năng này";
		viewInfo = "Xem thông tin";
		addThisNick = "Thêm nick này";
		contentUnavailable = "Nội dung cần lấy không tồn tại hoặc đã hết!";
		permissions = "Phân quyền";
		allowChat = "Được chát với bạn";
		allowSendPhotos = "Được gửi ảnh";
		allowGroupInvites = "Được mời chat nhóm";
		revokeAllPermissions = "Cấm hết quyền";
		permissionsFor = "Quyền cho";
		wrongOldPassword = "Nhập sai mật khẩu cũ";
		loudspeaker = "Loa loa";
		mustJoinRoom = "Bạn phải tham gia 1 room rồi mới sử dụng được chức năng này";
		loudspeakerInfo = "Những người sử dụng chức năng này có thể chat công cộng với nhau trong 1 phòng chat!";
		room = "Phòng";
		viewMore = "Xem thêm";
		viewPhoto = "Xem ảnh";
		tapToView = "Nhấn vào để xem";
		fillAllInfo = "Bạn vui lòng nhập đầy đủ thông tin.";
		mediaTitle = "Media";
		play = "Phát";
		stop = "Ngưng";
		pause = "Tạm dừng";
		photo = "Ảnh chụp";
		audio = "Âm thanh";
		video = "Video";
		fromMemoryCard = "Từ thẻ nhớ";
		recordAudio = "Thu âm";
		start = "Bắt đầu";
		pressStartToRecordAudio = "Bấm bắt đầu để thu âm";
		recordingAudio = "Đang ghi âm, bấm Ngưng để kết thúc";
		recordedFileSize = "File ghi thành công có dung lượng";
		recordedDuration = "voi thời gian ghi là";
		audioRecordingNotSupported = "Điện thoại của bạn không hỗ trợ chức năng ghi âm bằng Java";
		recordVideo = "Ghi hình";
		pressStartToRecordVideo = "Bấm bắt đầu để thu hình";
		videoRecordingNotSupported = "Camera chưa sẳn sàng hoặc điện thoại của bạn không hỗ trợ chức năng ghi hình bằng Java";
		storage = "Kho";
		features = "Tính năng";
		utilities = "Tiện ích";
		setAvatar = "Cài Avatar";
		avatarFromPhotoOnly = "Chỉ có thể làm avatar từ 1 tấm ảnh";
		deleteAvatar = "Xóa avatar";
		confirmDeleteAvatar = "Bạn có muốn xóa avatar?";
		hideNick = "Ẩn nick";
		showNick = "Hiện nick";
		settings = "Cài đặt";
		font = "Font chữ";
		aloFont = "Font chữ Alo";
		phoneFont = "Font chữ máy";
		restartRequired = "Sự thay đổi này sẽ có hiệu lực sau khi bạn khởi động lại Alo";
		sound = "Âm thanh";
		vibrate = "Báo rung";
		challenge = "Thách đấu";
		coGanh = "Cờ gánh";
		caro = "Cờ Caro";
		game = "Game";
		// The leading space is needed because this is appended straight after a nick or game name,
		// with no separator added by the caller's text.
		notReady = " chưa sẵn sàng!!";
		gameInvitation = "mời bạn tham gia trò chơi";
		// Slot 0 is deliberately empty so that game type numbers 1, 2 and 3 index straight into
		// this array without subtracting one. Keep the order aligned with those numbers: moving an
		// entry relabels a different game, and dropping the empty slot shifts every name by one.
		gameNames = new String[]{"", "Cờ gánh", "Caro", "Cờ Vây"};
		playGame = "Chơi";
		// This completes a sentence started by gameInvitation or playGame plus a game name, so it
		// carries no leading capital.
		withMeQuestion = "với mình nhé?";
		declineGame = "Từ chối chơi game";
		resignedAndQuit = "chịu thua và không chơi tiếp";
		replay = "Chơi lại";
		replayTitle = "Chơi lại";
		replayInvitation = "mời bạn chơi lại từ đầu trò chơi";
		replayRequestSent = "Đã gửi yêu cầu chơi lại từ đầu";
		replayAccepted = "Trò chơi được đồng ý chơi lại từ đầu";
		replayDeclined = "Trò chơi ko được chấp nhận chơi lại";
		aloMe = "Alo  Me";
		home = "Trang chủ";
		sendMe = "Gửi ME";
		sendMeSms = "Gửi ME SMS";
		meMessage = "Thông điệp ME";
		meMessageSmsFee = "Thông điệp ME bằng SMS - phí dịch vụ 500đ";
		messageCountLabel = "Thông điệp(#)";
		follow = "Quan tâm";
		confirmFollow = "Bạn có muốn THÊM nick người này vào Alo ME của bạn?";
		unfollow = "Ngừng quan tâm";
		confirmUnfollow = "Bạn có muốn XÓA nick người này khỏi Alo ME của bạn?";
		note = "Lời nhắn";
		followRequest = "muốn được lắng nghe các thông điệp từ bạn, bạn có đồng ý không?";
		viewMe = "Xem ME";
		group = "Nhóm";
		otherGroup = "Nhóm khác";
		createGroup = "Tạo nhóm";
		reply = "Trả lời";
		meIntroduction = "Alo ME - Loan tin tức thời. Bạn có thể lắng nghe và chia sẻ tâm sự với những người được quan tâm. Phiên bản web tại máy chủ http://me.chatapp.example";
		introduction = "Giới thiệu";
		youHave = "Bạn có";
		newMeMessages = "thông điệp ME mới";
		notification = "Thông báo";
		withPhoto = "Kèm ảnh chụp";
		withVideo = "Kèm Video";
		withAudio = "Kèm âm thanh";
		meMessageSent = "Đã gửi thông điệp ME";
		notYetKnown = "Chưa biết";
		viewPhotoTitle = "Xem Ảnh";
		viewVideo = "Xem Video";
		listenVoice = "Nghe Voice";
		openFile = "Mở File";
		otherPage = "Trang khác";
		graphicEffects = "Hiệu ứng đồ họa";
		graphicEffectsHint = "Khi tắt hiệu ứng này ứng dụng sẽ chạy nhanh hơn";
		language = "Ngôn ngữ";
		vietnamese = "Việt Nam";
		english = "English";
		changeNickname = "Đổi biệt danh";
		moveGroup = "Chuyển nhóm";
		custom = "Tùy";
		setNicknameFor = "Đặt biệt danh cho";
		asYouLike = "Theo ý bạn";
		recoverPasswordHint = "Hệ thống sẽ giúp bạn tìm lại mật khẩu. Vui lòng nhập nick Alo của bạn";
		protectNickHint = "Giúp bạn bảo vệ nick của mình. Vui lòng nhập nick Alo của bạn";
		giftAlo = "Tặng Alo";
		giftAloConfirm = "Bạn muốn gửi tin nhắn để tặng Alo cho 1 người bạn?";
		sendMeTitle = "Gửi ME";
		closeAll = "Đóng hết";
		splashText = "Nadex...";
		splashSubtext = "Nadex...";
		encryptingData = "Mã hóa dữ liệu...";
		aloInfo = "Thông tin Alo";
		// The trailing space keeps the version number that follows from touching the word.
		aloVersion = "Alo phiên bản ";
		developedBy = "được phát triển bởi Nadex";
		serverLabel = "Server";
		serverDeveloper = "Nadex";
		serverCoDeveloper = "Nadix";
		mobileLabel = "Mobile";
		mobileDeveloper = "Nadex";
		webLabel = "Web";
		webUrl = "http://mobiweb.example";
		webDeveloper = "Nadex";
		graphicsLabel = "Đồ Họa";
		graphicsDesigner = "Nadix";
		graphicsCoDesigner = "Nadix";
		graphicsAssistant = "Nadex";
		donate = "Đóng góp";
		donateConfirm = "Bạn đồng ý tặng 15.000đ cho Ola? Ý kiến của bạn";
		donateThanks = "Alo chân thành cảm ơn sự đóng góp của bạn, chắc chắn sự đóng góp này sẽ làm Alo ngày càng phát triển hơn. Thân ái!";
		providerNotice = "Cung cấp By Nadix . Liên hệ quảng cáo 0900000000";
		agree = "Đồng ý";
		viewTerms = "Xem quy định";
		// The digits named here (2-4-6-8 to move, 5 to play, # and *) describe the game's key
		// handling. Change the text if those key bindings change.
		gameControlsHint = "Bạn dùng phím số 2-4-6-8 để di chuyển, 5 để đánh, # ẩn bàn cờ và * để bật tắt nội dung chat";
		showChatContent = "Hiện nội dung chat";
		hideChatContent = "Ẩn nội dung chat";
		quitGameWarning = "Nếu Game chưa kết thúc thì bạn sẽ là người thua cuộc!";
		oldVersionCannotPlay = "đang sử dụng phiên bản Ola cũ, không thể chơi game với bạn được";
		invalidDisplayName = "Tên hiển thị không hợp lệ";
		cannotSetPermissions = "Không thể phân quyền";
		sharedPhotoNotFound = "Ảnh chia sẻ không tồn tại";
		cannotAddNickToGroup = "Không thể thêm nick vào nhóm này";
		invalidGroupName = "Tên nhóm không hợp lệ";
		accountNotActivated = "Tài khoản này chưa được kích hoạt";
		accountLocked = "Tài khoản này đang bị khóa";
		spamWarning = "SPAM: Đừng thực hiện một hành động lặp lại quá nhanh";
		invalidPermission = "Quyền không hợp lệ";
		networkPermissionDenied = "Bạn đã không cho phép điện thoại kết nối mạng hoặc thao tác khác";
		serverOverloaded = "Máy chủ đang quá tải, vui lòng thử lại sau";
		contentNotFound = "Nội dung không thể tìm thấy";
		actionNotAllowed = "Hành động này không được cho phép";
		copy = "Copy";
		paste = "Dán";
		saving = "Đang lưu...";
		sendGroup = "Gửi nhóm";
		sendAll = "Gửi hết";
		// The spaces on both sides let this sit between a sender name and a media type when
		// concatenated. Trimming either side glues words together.
		sentOne = " gởi 1 ";
		// This has spaces on both ends for the same reason as sentOne, because it is joined
		// between other fragments.
		viaOlaChat = " bằng Ola Chat ";
		yahooCostWarning = "Dùng Yahoo sẽ tốn nhiều chi phí GPRS hơn. Bạn có đồng ý không?";
		youWon = "Bạn vừa giành chiến thắng!!";
		keepTrying = "Cố gắng lên nhé bạn!!";
		congratulations = "Xin chúc mừng!";
		youLost = "Thua rồi!!";
		servicePrice = "Giá dịch vụ";
		loading = "Đang tải...";
		// The trailing space separates the label from the size value appended after it.
		dataSize = "Kích thước dữ liệu: ";
		continueQuestion = "Tiếp tục?";
		youReceivedOne = "Bạn vừa nhận 1";
		tapToViewExclaim = "Bấm vào để xem!";
		photoTitle = "Ảnh Chụp";
		audioTitle = "Âm Thanh";
		videoTitle = "Video";
		file = "File";
		onMediaReceived = "Khi nhận Media";
		showNotificationDialog = "Hiện bảng thông báo";
		showInChatWindow = "Hiện trong khung chat";
		view = "Xem";
		viewGroup = "Xem nhóm";
		statusOffline = "đã thăng rồi (offline)";
		statusAvailable = "đang online sờ sờ ra đấy mà check cái gì (available)";
		// The inner quotes are escaped so "trốn" appears quoted in the status text.
		statusInvisible = "đang \"trốn\" bạn đấy (invisible)";
		enterAccount = "Nhập tài khoản";
		enterPassword = "Nhập mật khẩu";
		moreThanFiveChars = "Nhiều hơn 5 ký tự";
		enterFullName = "Nhập tên đầy đủ";
		retypePasswordAbove = "Nhập lại mật khẩu trên";
		enterMobileNumber = "Nhập số đt di động";
		enterDigitsInImage = "Nhập dãy số trên hình";
		holdKey = "Giữ phím";
		toTypeWithAccents = "để chuyển sang gõ có dấu";
		pressKey = "Bấm phím";
		toTypeVietnamese = "để gõ Tiếng Việt";
		lastMessageAt = "Tin nhắn cuối lúc";
		enterOldPassword = "Nhập mật khẩu cũ";
		enterNewPassword = "Nhập mật khẩu mới";
		formatNotSupported = "Điện thoại của bạn không hỗ trợ xem định dạng này.";
		pressButton = "Bấm nút";
		toStart = "để bắt đầu.";
		actions = "Thao tác";
		verifyNick = "Xác thực nick";
		yahooSlowGprs = "GPRS chậm nên không vào Yahoo được. Thử lại sau!";
		attention = "Chú Ý";
		agreeQuestion = "Bạn có đồng ý không?";
		sendingMessageWait = "Đang gởi tin nhắn. Xin vui lòng chờ!";
		enterRecipientPhone = "Xin vui lòng nhập số điện thoại người nhận.";
		enterMeMessage = "Bạn hãy nhập nội dung thông điệp ME";
		bannedUntil = "Bạn đã vi phạm quy định sử dụng Alo, bạn bị khóa sử dụng đến ngày";
		// This fragment starts with ". " because it is written to follow the ban date appended
		// after bannedUntil. For example: bannedUntil + " 01/02" + unlockFee reads as one sentence
		// with the period in place.
		unlockFee = ". Để mở khóa ngay, trả phí 15000đ";
		unlock = "Mở khóa";
		unlocked = "Đã mở khóa thành công!";
		// This also starts with ". " so it can follow a date or fee fragment directly. Removing
		// the leading period runs the two sentences together.
		willUnlockAt = ". Sẽ được mở khóa lúc: ";
		newRelease = "Mới ra mắt";
		freeDownload = "Tải MIỄN PHÍ";
		freeDownloadInfo = "Cài đặt MIỄN PHÍ vô số trò chơi và ứng dụng cực kỳ hấp dẫn. Ngoài ra, bạn còn có cơ hội nhận ngay các phần quà GIÁ TRỊ từ hệ thống.";
		verified = "Đã xác thực";
		notVerified = "Chưa xác thực";
		photoSize = "Kích thước ảnh chụp";
		defaultSize = "Mặc định";
		// Each size label embeds its pixel dimensions. All three are 4:3 and each step is larger:
		// 160x120 to 640x480 is four times each side, and 640x480 to 1280x960 is double each side.
		smallSize = "Nhỏ - 160x120";
		largeSize = "To - 640x480";
		extraLargeSize = "Rất to - 1280x960";
		// The quoted button names inside the text are escaped with \" so the string literal does
		// not end early. The quoted names refer to the phone's own permission prompt.
		memoryCardPermission = "Bạn phải cho phép ứng dụng truy cập thẻ nhớ. Bấm \"Đồng Ý\" hoặc \"Yes\" khi ứng dụng xuất hiện yêu cầu";
		cannotAccessMemory = "Không thể truy cập vào bộ nhớ của điện thoại";
		tapToViewEllipsis = "Bấm vào để xem...";
		// The trailing ": " expects a size to be appended. This pairs with switchedToSize, e.g.
		// unsupportedSize + "320x240" + switchedToSize + "160x120" gives one complete notice.
		unsupportedSize = "Không hỗ trợ kích thước: ";
		// The leading ". " closes the unsupportedSize sentence. The trailing ": " expects the
		// fallback size to follow.
		switchedToSize = ". Chuyển về kích thước: ";
		fileTooLargeToOpen = "Không thể mở file có kích thước quá lớn.";
		fileLocked = "File bị khóa. Không thể đọc được từ thẻ nhớ";
		// This ends with ": " so the current file size can be appended directly after it.
		fileTooLarge = "File quá lớn. Không thể đọc được từ thẻ nhớ. Kích thước file hiện tại là: ";
		duplicateMediaSpam = "Bạn không được gởi cùng 1 Media lên hệ thống nhiều lần. Hành động Spam bị cảnh cáo!";
		savingDataWait = "Đang lưu lại dữ liệu. Vui lòng chờ...";
		// the built message is not stored anywhere
		new StringBuffer("Bấm ").append(ok).append(" để mở ").append(ota)
				.append(". Vào mục Ứng Dụng để tải Ola hỗ trợ thẻ nhớ.")
				.toString();
		onlineNews = "Báo Online";
		onlineNewsTitle = "Báo Online";
		newsSites = "Các trang báo";
		categories = "Các danh mục";
		latestNews = "Các tin mới";
		newsPreviousPage = "Trang trước";
		newsNextPage = "Trang kế";
		chooseVipIconFor = "Chọn biểu tượng VIP cho";
		buy = "Mua";
		vipOnlyFeature = "Tính năng dành riêng cho VIP. Bạn có muốn trở thành VIP không?";
		noelNotActivated = "Ola Noel chưa được kích hoạt. Bạn có muốn kích hoạt không?";
		copyThisPage = "Copy trang này";
		giftVip = "Tặng VIP";
		vipSmsSent = "Đã gửi thành công tin nhắn đăng ký VIP. Cảm ơn bạn đã sử dụng dịch vụ";
		rememberViewedMedia = "Nhớ các media vừa xem";
		saveChatList = "Lưu danh sách chat";
		saveChatContent = "Lưu nội dung chat";
		rssInfo = "RSS - Chức năng đọc tin tức trên hầu hết các trang báo trực tuyến trong nước. Tiết kiệm tối đa chi phí GPRS khi sử dụng.";
		viewNews = "Xem tin tức";
		reportBadMedia = "Báo Media xấu";
		like = "Thích";
		dislike = "Không thích";
		rate = "Đánh giá";
		reportBadNick = "Nick xấu";
		reportBadMessage = "Thông điệp xấu";
		becomeVip = "Trở thành VIP";
		registerVip = "Đăng ký VIP";
		giftVipTitle = "Tặng VIP";
		enterNickToGift = "Nhập nick muốn tặng";
		installTip = "Bạn nên cài Alo vào bộ nhớ máy (không nên cài vào thẻ nhớ) và để bộ nhớ trống của máy 5Mb trở lên để Alo chạy nhanh hơn";
		vietnameseInputMode = "Kiểu gõ tiếng Việt";
		noAccentInputMode = "Kiểu gõ không dấu";
		defaultInputMode = "Kiểu gõ mặc định";
		vietnameseWithAccents = "Tiếng Việt có dấu";
		vietnameseWithoutAccents = "Tiếng Việt không dấu";
		groupRequestSent = "Đã gửi tin nhắn yêu cầu tạo nhóm.";
		viewWap = "Xem WAP";
		viewNewsShort = "Xem Tin";
		endOfSavedContent = "Kết thúc nội dung lưu!";
		listenPreview = "Nghe thử";
		viewPreview = "Xem thử";
		activated = "Đã kích hoạt thành công!";
		activate = "Kích hoạt";
	}

	/**
	 * This repeats the static initializer's registration so callers can report the class as loaded
	 * without depending on when the JVM runs the static block.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bjk");
	}

	/**
	 * This intentionally does nothing. It exists only so it can be called like the other static
	 * routines.
	 */
	public static void staticSuperCleaningRoutine() {}
}
