/*
 * Fills a Strings2 instance with Vietnamese interface texts. The constructor writes one literal to
 * each inherited field, replacing whatever Strings2's own initializers left there, and other code
 * then reads the fields from the finished object. When the class is initialized, the static block
 * calls CalraRel.classLoaded with "rn" before any instance exists, and staticClinitSuperClone
 * makes the same call again on demand. One step near the end of the constructor reads okLabel and
 * ota, so those two fields must be assigned earlier in the body. No other state is shared, and the
 * only order needed is to construct the object before reading its fields.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Vietnamese set of the user-facing texts. Every label is a field inherited from Strings2, and this
 * constructor fills them all in one pass. Nothing is computed, so the assignment order has no
 * effect on the values, apart from texts built from other fields.
 */
public final class ChatStrings extends Strings2 {

	static {CalraRel.classLoaded("rn");}

	/**
	 * Assigns fields only and reads no outside state. Two Strings2 instances built from this class
	 * therefore hold the same texts, and field initializers in Strings2 run before these
	 * assignments.
	 */
	public ChatStrings() {
		// rootLabel is the first write. Strings2's field initializers have already run when this
		// body starts, so every field set here ends up holding this constructor's literal rather
		// than any superclass default.
		this.rootLabel = "Thư mục gốc";
		// okLabel must stay above the StringBuffer expression near the end of the constructor,
		// which reads this.okLabel. Moved below it, that expression would read whatever Strings2
		// left in the field, which is null if Strings2 gives no initializer.
		this.okLabel = "OK";
		this.backLabel = "Trở lại";
		// delete holds the same text as labelDelete further down, but they are separate fields.
		// Editing the wording of one leaves the other unchanged.
		this.delete = "Xóa";
		this.login = "Đăng nhập";
		this.labelSend = "Gửi";
		this.smiley = "Smiley";
		this.exitLabel = "Thoát";
		this.manage = "Quản lý";
		this.select = "Chọn";
		this.yes = "Có";
		this.no = "Không";
		this.move = "Chuyển";
		// change and replace both hold "Đổi" yet are two fields, so both must be edited to keep
		// the verb uniform.
		this.change = "Đổi";
		this.addNick = "Thêm nick";
		this.addGroup = "Thêm nhóm";
		this.add = "Thêm";
		this.cancelLabel = "Hủy";
		this.labelDelete = "Xóa";
		this.renameMove = "Chuyển/Đổi tên";
		this.logout = "Đăng xuất";
		this.chat = "Chat";
		this.close = "Đóng";
		this.register = "Đăng ký";
		this.save = "Lưu";
		this.replace = "Đổi";
		this.changeMessage = "Đổi thông điệp";
		// chatWith has the same text as chatWithPrompt below. They are independent fields, so a
		// wording change has to be made in both places.
		this.chatWith = "Chat với";
		this.collapse = "Thu gọn";
		this.media = "Media";
		// The later StringBuffer expression also reads ota and appends it after " để mở ". Like
		// okLabel, it therefore has to be assigned before that point.
		this.ota = "OTA";
		this.viewNow = "Xem ngay!!";
		this.saveToDevice = "Lưu vào máy";
		this.capture = "Chụp";
		this.howToPlay = "Cách chơi";
		this.normal = "Thông thường";
		this.saveAgain = "Lưu lại";
		this.sendNext = "Gửi tiếp";
		this.update = "Cập nhật";
		this.previousPage = "Trang trước";
		this.hideTaunt = "Trốn à!";
		// The trailing dots in pleaseWait, and in connecting below, are part of the stored literal
		// rather than added at display time.
		this.pleaseWait = "Vui lòng chờ...";
		this.nickAlo = "Nick Alo";
		this.displayName = "Tên hiển thị";
		this.reenterPassword = "Nhập lại mật khẩu";
		this.phoneNumber = "Số ĐT";
		this.enterCodeAbove = "Nhập mã KT ở trên";
		this.birthday = "Ngày sinh";
		this.password = "Mật khẩu";
		this.rememberPassword = "Nhớ mật khẩu";
		this.hiddenLogin = "Đăng nhập ẩn";
		this.connecting = "Đang kết nối...";
		// built but never used
		String[] sections = new String[] {"Danh sách", "Đang chat", "Cửa sổ chat"};
		// The literals for chatting and chatWindow repeat the second and third entries of the
		// local sections array above. The array is a separate object, so editing one place does
		// not change the other.
		this.alo = "Alo";
		this.chatting = "Đang chat";
		this.chatWindow = "Cửa sổ chat";
		this.chatRoom = "Phòng chat";
		this.yahoo = "Yahoo!";
		this.photoStore = "Kho ảnh";
		// noChatHint is a whole sentence, closing punctuation included, unlike the short button
		// labels around it.
		this.noChatHint = "Hiện tại bạn không chat với ai, hãy vào danh sách bạn bè hoặc phòng chat để chọn người chat!";
		this.online = "Online";
		this.offline = "Offline";
		this.nickMissing = "Chưa nhập nick!";
		this.passwordMissing = "Chưa nhập mật khẩu!";
		this.chatWithPrompt = "Chat với";
		this.loginFailed = "Sai tên đăng nhập hoặc mật khẩu!";
		this.wrongPassword = "Mật khẩu không đúng!";
		// justOnline and justOffline start in lower case with no leading space, so they read as
		// the end of a sentence. Text placed before them has to bring its own separating space.
		this.justOnline = "vừa online!";
		this.justOffline = "vừa offline!";
		this.emptyList = "Danh sách rỗng";
		this.goToGroup = "Đến nhóm";
		this.enterGroup = "Vào nhóm";
		this.enterGroupName = "Nhập tên nhóm";
		this.timeoutMessage = "Hết thời gian thực thi do kết nối GPRS, Wifi có vấn đề, thử lại sau!";
		this.nickExists = "Nick đã tồn tại";
		this.groupExists = "Nhóm đã tồn tại";
		this.nickNotFound = "Nick không tồn tại";
		this.onlyDeleteEmptyGroup = "Chỉ có thể xóa 1 nhóm rỗng";
		// confirmDeleteGroup, confirmDeleteNick and confirmMoveNick end with no question mark and
		// no trailing space. They work as prefixes, so whatever follows them must supply spacing
		// and punctuation.
		this.confirmDeleteGroup = "Bạn muốn xóa nhóm";
		this.confirmDeleteNick = "Bạn muốn xóa nick";
		this.confirmMoveNick = "Bạn muốn chuyển nick";
		this.renameGroup = "Đổi tên nhóm";
		// to holds a single lowercase word with no spaces on either side, so it reads correctly
		// only between two other pieces that the caller joins with spaces.
		this.to = "thành";
		this.enterNewGroupName = "Nhập tên nhóm mới";
		this.confirmLogout = "Bạn có muốn đăng xuất?";
		this.labelChatToGroup = "Gửi tin đến nhóm";
		this.labelSendToAll = "Gửi đến tất cả";
		this.labelWithMessage = "với nội dung";
		this.newVersion = "Đã có phiên bản mới của Ola, bạn muốn cập nhật không?";
		this.loggedInElsewhere = "Tài khoản này vừa được đăng nhập bởi người khác";
		this.incompleteInfo = "Chưa điền đủ thông tin!";
		this.noSpaces = "Không được có khoảng trắng và ký tự lạ!";
		// The limits written inside groupNameTooShort (4) and passwordTooShort (5) are plain text.
		// Nothing in this class ties them to a checked length, so a changed limit has to be edited
		// here by hand.
		this.groupNameTooShort = "Tên nhóm phải dài hơn 4 ký tự!";
		this.noSpecialChars = "Nick không được chứa kí tự đặc biệt";
		this.noSpacesNick = "Nick không được chứa khoảng trắng";
		this.invalidNick = "Nick không hợp lệ";
		this.invalidFirstChar = "Kí tự đầu không hợp lệ";
		this.invalidLastChar = "Kí tự cuối không hợp lệ";
		this.passwordTooShort = "Mật khẩu phải dài hơn 5 kí tự";
		// The leading 2 in passwordsMismatch and newPasswordsMismatch is written as a digit inside
		// the text, not inserted from a count.
		this.passwordsMismatch = "2 mật khẩu phải giống nhau";
		this.newPasswordsMismatch = "2 MK mới phải giống nhau";
		this.unknownError = "Phát sinh lỗi không xác định";
		this.wrongCode = "Mã số KT không đúng";
		this.invalidPhone = "Số điện thoại không hợp lệ";
		// timeoutMessage and checkConfig are full advisory sentences. checkConfig embeds a web
		// address as plain text, as meDescription does further down, so changing that address
		// means editing the literal itself.
		this.checkConfig = "Kiểm tra cấu hình và kết nối GPRS, truy cập http://blog.example để được hướng dẫn cụ thể";
		this.yahooLabel = "Yahoo!";
		this.yahooNick = "Nick Yahoo";
		this.yahooLoggedElsewhere = "Tài khoản Yahoo của bạn vừa được đăng nhập bởi người khác";
		this.personal = "Cá nhân";
		this.changePassword = "Đổi mật khẩu";
		this.themeLabel = "Đổi chủ đề";
		this.oldPassword = "Mật khẩu cũ";
		this.newPassword = "Mật khẩu mới";
		this.reenterPasswordPrompt = "Nhập lại mật khẩu";
		this.newMessage = "Thông điệp mới";
		this.roomFull = "Phòng chat đã đầy. Những ai là VIP mới được vào. Bạn có muốn trở thành VIP không?";
		this.yahooLost = "Mất kết nối với Yahoo, phần chat Yahoo sẽ bị đóng lại";
		this.yahooProblem = "Có vấn đề trong quá trình kết nối với Yahoo";
		this.enterOlaNick = "Nhập nick Ola";
		this.enterGroupNamePrompt = "Nhập tên nhóm";
		// Amounts such as 15.000đ here, and the SMS and unlock fees below, use a dot as the
		// thousands separator. They are fixed text, not numbers formatted at runtime.
		this.enterGroupNameFee = "Nhập tên nhóm - Phí dịch vụ 15.000đ";
		this.nickToChat = "Nick muốn chat";
		this.confirmDeleteMedia = "Bạn muốn xóa media này?";
		this.mediaSent = "vừa gửi vào kho media của bạn 1 media";
		// sizeLabel and withLength end with a colon and no space, while dataSize further down ends
		// with ": ". Code appending a value must add a space after the first two but not after
		// dataSize.
		this.sizeLabel = "với kích thước:";
		this.withLength = "với chiều dài:";
		this.viewNowQuestion = "Bạn có muốn xem ngay không?";
		this.captureError = "Có lỗi xảy ra trong quá trình chụp ảnh";
		this.sendPhotoQuestion = "Bạn có muốn gửi tấm ảnh này đến";
		this.sentSuccessfully = "Gửi thành công";
		this.photoExpired = "Ảnh đã hết thời hạn để xem";
		this.takePhoto = "Chụp hình";
		this.noPhotoSupport = "Điện thoại của bạn không hỗ trợ chụp ảnh trên ứng dụng Java. Rất xin lỗi vì sự bất tiện này!";
		this.forgotPassword = "Quên mật khẩu";
		this.on = "Bật";
		this.off = "Tắt";
		this.savedMessage = "Đã lưu xong";
		this.sentMediaBySms = "Đã gửi Media qua tin nhắn SMS đến số điện thoại";
		this.cannotSend = "Không thể gửi tin nhắn";
		this.sendBySms = "Gửi qua SMS";
		this.smsFeeWarning = "Bạn sẽ trả phí 2.000đ để gửi Media qua SMS, bạn có muốn tiếp tục không?";
		this.receiverPhone = "Số điện thoại người nhận";
		this.sendingMediaTo = "Đang gửi media đến số";
		this.chooseNick = "Chọn nick trong danh sách đang chat";
		this.cannotSendMorePhotos = "Không thể gửi tiếp ảnh vì hiện tại không chat với ai";
		this.notOpened = "Chưa mở";
		this.photoSaved = "Tấm ảnh này đã được lưu";
		this.onlyOnline = "Chỉ Online";
		this.all = "Tất cả";
		this.display = "Hiển thị";
		this.groupChat = "Chat nhóm";
		this.invite = "Mời";
		this.chooseAndInvite = "Hãy chọn rồi mời những người bạn mà bạn muốn chat nhóm";
		this.labelInviteConferenceMode = "Trạng thái mời chat nhóm";
		this.normalStatus = "Trạng thái thông thường";
		this.groupChatLabel = "Nhóm chat";
		this.inviteFriend = "Mời thêm bạn";
		this.inviteToGroup = "Hãy mời thêm bạn vào nhóm để chat";
		this.labelJustInvite = "Vừa mời";
		this.labelToConference = "vào chat nhóm";
		this.labelMarkBuddies = "Bạn phải chọn vào các nick muốn mời chát nhóm";
		this.inviteGroupConfirm = "mời bạn tham gia chat nhóm, bạn có đồng ý không?";
		this.alreadyInGroup = "Bạn đã vào nhóm chat này rồi";
		this.justJoinedGroup = "Bạn vừa tham gia nhóm chat của";
		this.declinedGroup = "đã từ chối tham gia nhóm chat này";
		this.justJoined = "vừa gia nhập nhóm chat này";
		this.serverConnectionLost = "Đã mất kết nối với máy chủ do đường truyền có vấn đề";
		this.hidden = "Ẩn";
		this.reconnecting = "Đang kết nối lại với máy chủ";
		this.leftGroupChat = "vừa thoát khỏi nhóm chat";
		this.registeredSuccess = "Chúc mừng, bạn đã đăng kí thành công";
		this.empty = "Rỗng";
		this.avatar = "Avatar";
		this.saveInfo = "Lưu thông tin";
		this.infoUpdated = "Đã cập nhật thông tin thành công";
		this.changeInfo = "Đổi thông tin";
		this.mayBeClosed = "Alo có khả năng bị đóng lại, tiếp tục không?";
		this.willBeClosed = "Alo sẽ bị đóng lại, bạn có muốn tiếp tục không?";
		this.featureNotSupported = "Điện thoại của bạn không hỗ trợ chức năng này";
		this.viewInfo = "Xem thông tin";
		this.addThisNick = "Thêm nick này";
		this.contentNotFound = "Nội dung cần lấy không tồn tại hoặc đã hết!";
		this.permissions = "Phân quyền";
		this.chattedWithYou = "Được chát với bạn";
		this.sentImage = "Được gửi ảnh";
		this.invitedGroupChat = "Được mời chat nhóm";
		this.grantAll = "Cấm hết quyền";
		this.grantTo = "Quyền cho";
		this.wrongOldPassword = "Nhập sai mật khẩu cũ";
		this.speaker = "Loa loa";
		this.mustJoinRoom = "Bạn phải tham gia 1 room rồi mới sử dụng được chức năng này";
		this.roomUsersChat = "Những người sử dụng chức năng này có thể chat công cộng với nhau trong 1 phòng chat!";
		this.room = "Phòng";
		this.seeMore = "Xem thêm";
		this.viewPhoto = "Xem ảnh";
		this.tapToView = "Nhấn vào để xem";
		this.fillInfo = "Bạn vui lòng nhập đầy đủ thông tin.";
		this.mediaTitle = "Media";
		this.labelPlay = "Phát";
		this.labelStop = "Ngưng";
		this.pause = "Tạm dừng";
		this.photo = "Ảnh chụp";
		this.sound = "Âm thanh";
		this.video = "Video";
		this.memoryCard = "Từ thẻ nhớ";
		this.record = "Thu âm";
		this.start = "Bắt đầu";
		this.pressToRecord = "Bấm bắt đầu để thu âm";
		this.recording = "Đang ghi âm, bấm Ngưng để kết thúc";
		this.recordedFile = "File ghi thành công có dung lượng";
		this.withRecordingTime = "voi thời gian ghi là";
		this.noRecordingSupport = "Điện thoại của bạn không hỗ trợ chức năng ghi âm bằng Java";
		this.recordVideo = "Ghi hình";
		this.pressToRecordVideo = "Bấm bắt đầu để thu hình";
		this.cameraNotReady = "Camera chưa sẳn sàng hoặc điện thoại của bạn không hỗ trợ chức năng ghi hình bằng Java";
		this.store = "Kho";
		this.feature = "Tính năng";
		this.utility = "Tiện ích";
		this.setAvatar = "Cài Avatar";
		this.avatarFromImage = "Chỉ có thể làm avatar từ 1 tấm ảnh";
		this.deleteAvatar = "Xóa avatar";
		this.deleteAvatarPrompt = "Bạn có muốn xóa avatar?";
		this.hideNick = "Ẩn nick";
		this.showNick = "Hiện nick";
		this.settings = "Cài đặt";
		this.font = "Font chữ";
		this.fontAlo = "Font chữ Alo";
		this.fontDevice = "Font chữ máy";
		this.changeEffect = "Sự thay đổi này sẽ có hiệu lực sau khi bạn khởi động lại Alo";
		this.soundOption = "Âm thanh";
		this.vibrate = "Báo rung";
		this.challenge = "Thách đấu";
		this.chessGanh = "Cờ gánh";
		this.chessCaro = "Cờ Carô";
		this.game = "Game";
		// notReady begins with a space so it can follow other text directly. For example, "X" +
		// notReady gives "X chưa sẵn sàng!!".
		this.notReady = " chưa sẵn sàng!!";
		this.inviteToPlay = "mời bạn tham gia trò chơi";
		// gameNames gets a new four-element array for this instance. Slot 0 is an empty string, so
		// the game names sit at indexes 1 to 3: gameNames[2] is "Caro" and gameNames[3] is "Cờ
		// Vây". Whoever reads the field gets this same mutable array.
		this.gameNames = new String[] {"", "Cờ gánh", "Caro", "Cờ Vây"};
		this.playGame = "Chơi";
		this.withMe = "với mình nhé?";
		this.refuseGame = "Từ chối chơi game";
		this.acceptDefeat = "chịu thua và không chơi tiếp";
		// playAgain and playAgainLabel hold the same text in separate fields, so a wording change
		// has to touch both.
		this.playAgain = "Chơi lại";
		this.playAgainLabel = "Chơi lại";
		this.invitePlayAgain = "mời bạn chơi lại từ đầu trò chơi";
		this.sentReplayRequest = "Đã gửi yêu cầu chơi lại từ đầu";
		this.replayAgreed = "Trò chơi được đồng ý chơi lại từ đầu";
		this.replayRefused = "Trò chơi ko được chấp nhận chơi lại";
		this.aloMe = "Alo  Me";
		this.home = "Trang chủ";
		this.sendMe = "Gửi ME";
		this.sendMeSms = "Gửi ME SMS";
		this.meMessage = "Thông điệp ME";
		this.meMessageSms = "Thông điệp ME bằng SMS - phí dịch vụ 500đ";
		this.messageHash = "Thông điệp(#)";
		this.interest = "Quan tâm";
		this.addToMe = "Bạn có muốn THÊM nick người này vào Alo ME của bạn?";
		this.stopInterest = "Ngừng quan tâm";
		this.removeFromMe = "Bạn có muốn XÓA nick người này khỏi Alo ME của bạn?";
		this.message = "Lời nhắn";
		this.wantToListen = "muốn được lắng nghe các thông điệp từ bạn, bạn có đồng ý không?";
		this.viewMe = "Xem ME";
		this.group = "Nhóm";
		this.otherGroup = "Nhóm khác";
		this.createGroup = "Tạo nhóm";
		this.reply = "Trả lời";
		this.meDescription = "Alo ME - Loan tin tức thời. Bạn có thể lắng nghe và chia sẻ tâm sự với những người được quan tâm. Phiên bản web tại máy chủ http://me.example";
		this.introduction = "Giới thiệu";
		this.youHave = "Bạn có";
		this.newMeMessage = "thông điệp ME mới";
		this.notice = "Thông báo";
		this.withPhoto = "Kèm ảnh chụp";
		this.withVideo = "Kèm Video";
		this.withSound = "Kèm âm thanh";
		this.sentMeMessage = "Đã gửi thông điệp ME";
		this.unknown = "Chưa biết";
		this.viewImage = "Xem Ảnh";
		this.viewVideo = "Xem Video";
		this.listenVoice = "Nghe Voice";
		this.openFile = "Mở File";
		this.otherPage = "Trang khác";
		this.graphicEffect = "Hiệu ứng đồ họa";
		this.effectFaster = "Khi tắt hiệu ứng này ứng dụng sẽ chạy nhanh hơn";
		this.language = "Ngôn ngữ";
		this.vietnam = "Việt Nam";
		this.english = "English";
		this.renameNick = "Đổi biệt danh";
		this.moveGroup = "Chuyển nhóm";
		this.custom = "Tùy";
		this.setNickFor = "Đặt biệt danh cho";
		this.asYouLike = "Theo ý bạn";
		this.recoverPasswordText = "Hệ thống sẽ giúp bạn tìm lại mật khẩu. Vui lòng nhập nick Alo của bạn";
		this.protectNickText = "Giúp bạn bảo vệ nick của mình. Vui lòng nhập nick Alo của bạn";
		this.giftAlo = "Tặng Alo";
		this.giftAloConfirm = "Bạn muốn gửi tin nhắn để tặng Alo cho 1 người bạn?";
		this.sendMeLabel = "Gửi ME";
		this.closeClock = "Đóng hết";
		this.loadingLabel = "Tellan...";
		this.loadingLabel2 = "Tellan...";
		this.encodingData = "Mã hóa dữ liệu...";
		this.aloInfo = "Thông tin Alo";
		// aloVersion ends with a space, so a version value can be appended directly after it.
		this.aloVersion = "Alo phiên bản ";
		this.developedBy = "được phát triển bởi Tellan";
		this.server = "Server";
		this.serverCredit = "Tellan";
		this.serverCredit2 = "Orvin";
		this.mobile = "Mobile";
		this.mobileCredit = "Tellan";
		this.web = "Web";
		this.webUrl = "http://mobile.example";
		this.webCredit = "Tellan";
		this.graphics = "Đồ Họa";
		this.graphicsCredit = "Orvin";
		this.graphicsCredit2 = "Orvin";
		this.graphicsCredit3 = "Tellan";
		this.contribute = "Đóng góp";
		this.agreeDonate = "Bạn đồng ý tặng 15.000đ cho Ola? Ý kiến của bạn";
		this.thanks = "Alo chân thành cảm ơn sự đóng góp của bạn, chắc chắn sự đóng góp này sẽ làm Alo ngày càng phát triển hơn. Thân ái!";
		this.providedBy = "Cung cấp By Orvin . Liên hệ quảng cáo 0900000000";
		this.agree = "Đồng ý";
		this.seeRules = "Xem quy định";
		// keysHelp names the keys 2, 4, 6, 8, 5, # and * in prose. Nothing here derives that text
		// from key codes, so any change to the key handling has to be mirrored in this literal.
		this.keysHelp = "Bạn dùng phím số 2-4-6-8 để di chuyển, 5 để đánh, # ẩn bàn cờ và * để bật tắt nội dung chat";
		this.showChatContent = "Hiện nội dung chat";
		this.hideChatContent = "Ẩn nội dung chat";
		this.gameNotEnded = "Nếu Game chưa kết thúc thì bạn sẽ là người thua cuộc!";
		this.oldVersionGame = "đang sử dụng phiên bản Ola cũ, không thể chơi game với bạn được";
		this.invalidDisplayName = "Tên hiển thị không hợp lệ";
		this.cannotGrant = "Không thể phân quyền";
		this.sharedImageMissing = "Ảnh chia sẻ không tồn tại";
		this.cannotAddToGroup = "Không thể thêm nick vào nhóm này";
		this.invalidGroupName = "Tên nhóm không hợp lệ";
		this.notActivated = "Tài khoản này chưa được kích hoạt";
		this.accountLocked = "Tài khoản này đang bị khóa";
		this.spam = "SPAM: Đừng thực hiện một hành động lập lại quá nhanh";
		this.invalidPermission = "Quyền không hợp lệ";
		this.noNetworkPermission = "Bạn đã không cho phép điện thoại kết nối mạng hoặc thao tác khác";
		this.serverOverloaded = "Máy chủ đang quá tải, vui lòng thử lại sau";
		this.contentUnavailable = "Nội dung không thể tìm thấy";
		this.notAllowed = "Hành động này không được cho phép";
		this.copy = "Copy";
		this.paste = "Dán";
		this.saving = "Đang lưu...";
		this.sendGroup = "Gửi nhóm";
		this.sendAll = "Gửi hết";
		// sendOne and viaOlaChat carry a space on both sides so they can be concatenated between
		// other fragments without extra separators. For example: a sender, then sendOne, then a
		// media kind, then viaOlaChat.
		this.sendOne = " gởi 1 ";
		this.viaOlaChat = " bằng Ola Chat ";
		this.yahooCostWarning = "Dùng Yahoo sẽ tốn nhiều chi phí GPRS hơn. Bạn có đồng ý không?";
		this.won = "Bạn vừa giành chiến thắng!!";
		this.tryHarder = "Cố gắng lên nhé bạn!!";
		this.congrats = "Xin chúc mừng!";
		this.lost = "Thua rồi!!";
		this.servicePrice = "Giá dịch vụ";
		this.loading = "Đang tải...";
		// dataSize ends with ": ", so a size value can follow it with no added separator.
		this.dataSize = "Kích thước dữ liệu: ";
		this.continueLabel = "Tiếp tục?";
		this.receivedOne = "Bạn vừa nhận 1";
		this.pressToView = "Bấm vào để xem!";
		this.capturedPhoto = "Ảnh Chụp";
		this.soundCaption = "Âm Thanh";
		this.videoCaption = "Video";
		this.file = "File";
		this.whenReceivingMedia = "Khi nhận Media";
		this.showNotice = "Hiện bảng thông báo";
		this.showInChat = "Hiện trong khung chat";
		this.view = "Xem";
		this.viewGroup = "Xem nhóm";
		// Each of the three status texts ends with its status keyword in parentheses. The escaped
		// quotes in invisibleStatus become plain double quotes in the stored string.
		this.offlineStatus = "đã thăng rồi (offline)";
		this.availableStatus = "đang online sờ sờ ra đấy mà check cái gì (available)";
		this.invisibleStatus = "đang \"trốn\" bạn đấy (invisible)";
		this.enterAccount = "Nhập tài khoản";
		this.enterPassword = "Nhập mật khẩu";
		this.moreThanFiveChars = "Nhiều hơn 5 ký tự";
		this.enterFullName = "Nhập tên đầy đủ";
		this.reenterPasswordOn = "Nhập lại mật khẩu trên";
		this.enterPhone = "Nhập số đt di động";
		this.enterNumberOnImage = "Nhập dãy số trên hình";
		this.holdKey = "Giữ phím";
		this.toSwitchDiacritics = "để chuyển sang gõ có dấu";
		this.pressKey = "Bấm phím";
		this.toTypeVietnamese = "để gõ Tiếng Việt";
		this.lastMessage = "Tin nhắn cuối lúc";
		this.enterOldPassword = "Nhập mật khẩu cũ";
		this.enterNewPassword = "Nhập mật khẩu mới";
		this.formatNotSupported = "Điện thoại của bạn không hỗ trợ xem định dạng này.";
		this.pressButton = "Bấm nút";
		this.toStart = "để bắt đầu.";
		this.actionLabel = "Thao tác";
		this.verifyNick = "Xác thực nick";
		this.gprsSlow = "GPRS chậm nên không vào Yahoo được. Thử lại sau!";
		this.alertTitle = "Chú Ý";
		this.doYouAgree = "Bạn có đồng ý không?";
		this.sendingWait = "Đang gởi tin nhắn. Xin vui lòng chờ!";
		this.enterReceiverPhone = "Xin vui lòng nhập số điện thoại người nhận.";
		this.enterMeMessage = "Bạn hãy nhập nội dung thông điệp ME";
		// lockedUntil, unlockFee and unlockAt are built to be joined. lockedUntil ends with no
		// space or punctuation before a date, unlockFee and unlockAt start with ". ", and unlockAt
		// ends with ": " for a time. For example: lockedUntil + " " + date + unlockFee.
		this.lockedUntil = "Bạn đã vi phạm quy định sử dụng Alo, bạn bị khóa sử dụng đến ngày";
		this.unlockFee = ". Để mở khóa ngay, trả phí 15000đ";
		this.unlock = "Mở khóa";
		this.unlocked = "Đã mở khóa thành công!";
		this.unlockAt = ". Sẽ được mở khóa lúc: ";
		this.justBorn = "Mới ra mắt";
		this.downloadFree = "Tải MIỄN PHÍ";
		this.installFreeDesc = "Cài đặt MIỄN PHÍ vô số trò chơi và ứng dụng cực kỳ hấp dẫn. Ngoài ra, bạn còn có cơ hội nhận ngay các phần quà GIÁ TRỊ từ hệ thống.";
		this.verified = "Đã xác thực";
		this.notVerified = "Chưa xác thực";
		this.photoCaptureSize = "Kích thước ảnh chụp";
		this.defaultSize = "Mặc định";
		// The pixel sizes in smallSize, largeSize and veryLargeSize are display text only. Each
		// keeps a 4:3 ratio (160x120, 640x480, 1280x960), but no width or height is read from them
		// in this class.
		this.smallSize = "Nhỏ - 160x120";
		this.largeSize = "To - 640x480";
		this.veryLargeSize = "Rất to - 1280x960";
		// The escaped quotes mark the captions the user should press; the stored string contains
		// literal double quotes around them.
		this.allowMemoryCard = "Bạn phải cho phép ứng dụng truy cập thẻ nhớ. Bấm \"Đồng Ý\" hoặc \"Yes\" khi ứng dụng xuất hiện yêu cầu";
		this.accessDenied = "Không thể truy cập vào bộ nhớ của điện thoại";
		this.tapToViewMore = "Bấm vào để xem...";
		// unsupportedSize ends with ": ", and changeToSize starts with ". " and ends with ": ".
		// Together they read correctly as unsupportedSize + requested size + changeToSize +
		// fallback size.
		this.unsupportedSize = "Không hỗ trợ kích thước: ";
		this.changeToSize = ". Chuyển về kích thước: ";
		this.fileTooLarge = "Không thể mở file có kích thước quá lớn.";
		this.fileLocked = "File bị khóa. Không thể đọc được từ thẻ nhớ";
		// fileTooLargeSize ends with ": ", so the current file size can be appended right after
		// it.
		this.fileTooLargeSize = "File quá lớn. Không thể đọc được từ thẻ nhớ. Kích thước file hiện tại là: ";
		this.spamWarning = "Bạn không được gởi cùng 1 Media lên hệ thống nhiều lần. Hành động Spam bị cảnh cáo!";
		this.savingWait = "Đang lưu lại dữ liệu. Vui lòng chờ...";
		// built but never used
		new StringBuffer("Bấm ").append(this.okLabel).append(" để mở ").append(this.ota)
				.append(". Vào mục Ứng Dụng để tải Ola hỗ trợ thẻ nhớ.")
				.toString();
		// newsOnline and newsOnline2 hold the same text, as do previousPageLabel and previousPage
		// earlier. They are independent fields, so each must be edited separately.
		this.newsOnline = "Báo Online";
		this.newsOnline2 = "Báo Online";
		this.newsPages = "Các trang báo";
		this.categories = "Các danh mục";
		this.newNews = "Các tin mới";
		this.previousPageLabel = "Trang trước";
		this.nextPage = "Trang kế";
		this.chooseVipIcon = "Chọn biểu tượng VIP cho";
		this.buy = "Mua";
		this.vipFeatures = "Tính năng dành riêng cho VIP. Bạn có muốn trở thành VIP không?";
		this.noelNotActivated = "Ola Noel chưa được kích hoạt. Bạn có muốn kích hoạt không?";
		this.copyPage = "Copy trang này";
		// giftVip and giftVipAction also share one text while remaining two fields.
		this.giftVip = "Tặng VIP";
		this.sentVipMessage = "Đã gởi thành công tin nhắn đăng ký VIP. Cảm ơn bạn đã sử dụng dịch vụ";
		this.rememberMedia = "Nhớ các media vừa xem";
		this.saveChatList = "Lưu danh sách chat";
		this.saveChatContent = "Lưu nội dung chat";
		this.rssText = "RSS - Chức năng đọc tin tức trên hầu hết các trang báo trực tuyến trong nước. Tiết kiệm tối đa chi phí GPRS khi sử dụng.";
		this.viewNews = "Xem tin tức";
		this.badMediaReport = "Báo Media xấu";
		this.like = "Thích";
		this.dislike = "Không thích";
		this.rate = "Đánh giá";
		this.badNick = "Nick xấu";
		this.badMessage = "Thông điệp xấu";
		this.becomeVip = "Trở thành VIP";
		this.registerVip = "Đăng ký VIP";
		this.giftVipAction = "Tặng VIP";
		this.enterGiftNick = "Nhập nick muốn tặng";
		// The 5Mb figure in installTip is advice text, not a threshold this class checks.
		this.installTip = "Bạn nên cài Alo vào bộ nhớ máy (không nên cài vào thẻ nhớ) và để bộ nhớ trống của máy 5Mb trở lên để Alo chạy nhanh hơn";
		this.vietnameseTyping = "Kiểu gõ tiếng Việt";
		this.typingNoDiacritics = "Kiểu gõ không dấu";
		this.defaultTyping = "Kiểu gõ mặc định";
		this.vietnameseDiacritics = "Tiếng Việt có dấu";
		this.vietnameseNoDiacritics = "Tiếng Việt không dấu";
		this.requestSent = "Đã gởi tin nhắn yêu cầu tạo nhóm.";
		this.viewWap = "Xem WAP";
		this.viewMessages = "Xem Tin";
		this.endSaved = "Kết thúc nội dung lưu!";
		this.listenTry = "Nghe thử";
		this.tryView = "Xem thử";
		this.activatedSuccess = "Đã kích hoạt thành công!";
		// activate is the last write. Once the constructor returns, every field assigned above
		// holds its literal, and nothing else in this class writes them afterwards.
		this.activate = "Kích hoạt";
	}

	/**
	 * Calls CalraRel.classLoaded with the same "rn" argument as the static block. Invoking a
	 * static method first initializes the class, so calling this on a not-yet-initialized class
	 * makes two calls in order: the static block's, then this body's.
	 */
	public static void staticClinitSuperClone() {CalraRel.classLoaded("rn");}
	/**
	 * The body is empty. Its only effect is the class initialization the language performs on
	 * first static access, which runs the static block's CalraRel call if the class has not been
	 * initialized yet.
	 */
	public static void staticSuperCleaningRoutine() {}
}
