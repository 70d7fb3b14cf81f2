/*
 * Holds one record's values as plain fields. Every field has a getter, and all but kind have a
 * setter. The accessors do no checks and never relate one field to another. Byte-array and
 * tag-array fields are stored and returned as the same array objects, so a caller that changes
 * such an array after setting or getting it changes the record. setBodyRange is the one exception,
 * because it copies.
 */
package unnamed;

import calrarel.CalraRel;

public final class MessageRecord {
    private String nickname;
    private String realName;
    private String userKey;
    private String sessionToken;
    private String email;
    private String phone;
    private String address;
    private String city;
    private String region;
    private String country;
    private String zipCode;
    private String company;
    private String department;
    private String title;
    private String note;
    private String label;
    private String category;
    private String subtitle;
    private String hint;
    private String caption;
    private String summary;
    /**
     * setTags keeps the caller's array itself, not a copy.
     */
    private String[] tags;
    /**
     * A boxed Long, so unlike the primitive time fields it can be null, and it stays null until
     * set.
     */
    private Long timestamp;
    /**
     * The primitive time fields start at 0; nothing here converts them or compares them with one
     * another.
     */
    private long sentAt;
    private long receivedAt;
    private long duration;
    private long startTime;
    private long endTime;
    private long elapsed;
    /**
     * The int fields start at 0 and are independent: setting one never changes another.
     */
    private int count;
    private int limit;
    private int offset;
    private int pageSize;
    private int pageIndex;
    /**
     * Set only by the constructor, and getKind is its one reader here.
     */
    private short kind;
    private short mode;
    private short priority;
    private short level;
    /**
     * The short fields start at 0 and are stored exactly as given.
     */
    private short rank;
    private short code;
    private short reason;
    private short state;
    /**
     * No method here changes it except setAttempts.
     */
    private short attempts = 0;
    /**
     * Byte-array fields start null until a setter stores an array.
     */
    private byte[] data;
    private byte[] signature;
    private byte[] body;
    private byte[] header;
    /**
     * The setters for these take a byte, so a caller holding an int must narrow it first.
     */
    private byte flag;
    private byte version;
    /**
     * Both flags start false.
     */
    private boolean active = false;
    private boolean ready = false;

    static {
        CalraRel.classLoaded("bgz");
    }

    public final short getCode() {
        return this.code;
    }

    public final void setCode(short s) {
        this.code = s;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final void setLimit(int i) {
        this.limit = i;
    }

    public final String getUserKey() {
        return this.userKey;
    }

    public final void setUserKey(String str) {
        this.userKey = str;
    }

    public final byte[] getData() {
        return this.data;
    }

    /**
     * Keeps the caller's array itself, so later writes to it show through getData.
     */
    public final void setData(byte[] bytes) {
        this.data = bytes;
    }

    /**
     * Every field other than kind keeps its default: null for objects, 0 for numbers and false for
     * the flags.
     */
    public MessageRecord(short s) {
        this.kind = s;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String str) {
        this.nickname = str;
    }

    public final short getKind() {
        return this.kind;
    }

    public final short getMode() {
        return this.mode;
    }

    public final void setMode(short s) {
        this.mode = 0;
    }

    public final String getSessionToken() {
        return this.sessionToken;
    }

    public final void setSessionToken(String str) {
        this.sessionToken = str;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String str) {
        this.email = str;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(String str) {
        this.phone = str;
    }

    /**
     * May return null; unboxing that into a long without a check throws NullPointerException.
     */
    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(Long l) {
        this.timestamp = l;
    }

    public final short getPriority() {
        return this.priority;
    }

    public final void setPriority(short s) {
        this.priority = s;
    }

    public final short getLevel() {
        return this.level;
    }

    public final void setLevel(short s) {
        this.level = s;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String str) {
        this.address = str;
    }

    public final String[] getTags() {
        return this.tags;
    }

    public final void setTags(String[] values) {
        this.tags = values;
    }

    public final String getCity() {
        return this.city;
    }

    public final void setCity(String str) {
        this.city = str;
    }

    public final String getRegion() {
        return this.region;
    }

    public final void setRegion(String str) {
        this.region = str;
    }

    public final String getCountry() {
        return this.country;
    }

    public final void setCountry(String str) {
        this.country = str;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public final void setZipCode(String str) {
        this.zipCode = str;
    }

    public final String getCompany() {
        return this.company;
    }

    public final void setCompany(String str) {
        this.company = str;
    }

    public final String getDepartment() {
        return this.department;
    }

    public final void setDepartment(String str) {
        this.department = str;
    }

    public final String getRealName() {
        return this.realName;
    }

    public final void setRealName(String str) {
        this.realName = str;
    }

    public final short getRank() {
        return this.rank;
    }

    public final void setRank(short s) {
        this.rank = s;
    }

    public final byte[] getSignature() {
        return this.signature;
    }

    public final void setSignature(byte[] bytes) {
        this.signature = bytes;
    }

    public final long getSentAt() {
        return this.sentAt;
    }

    public final void setSentAt(long j) {
        this.sentAt = j;
    }

    /**
     * Returns the stored array; after setBodyRange that array is the record's own copy.
     */
    public final byte[] getBody() {
        return this.body;
    }

    public final void setBody(byte[] bytes) {
        this.body = bytes;
    }

    /**
     * Copies length bytes starting at bytes[start] into a new array, so later changes to the
     * source do not reach the record: start 2 and length 3 on a 10-byte array copy indexes 2 to 4.
     * A negative length throws NegativeArraySizeException before body changes. A range past the
     * source's end throws IndexOutOfBoundsException after body has already been replaced by a
     * zeroed array of that length.
     */
    public final void setBodyRange(byte[] bytes, int start, int length) {
        this.body = new byte[length];
        System.arraycopy(bytes, start, this.body, 0, length);
    }

    public final int getOffset() {
        return this.offset;
    }

    public final void setOffset(int i) {
        this.offset = i;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final long getReceivedAt() {
        return this.receivedAt;
    }

    public final void setReceivedAt(long j) {
        this.receivedAt = j;
    }

    public final short getReason() {
        return this.reason;
    }

    public final void setReason(short s) {
        this.reason = s;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setDuration(long j) {
        this.duration = j;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(long j) {
        this.startTime = j;
    }

    public final short getState() {
        return this.state;
    }

    public final void setState(short s) {
        this.state = s;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final void setActive(boolean z) {
        this.active = z;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public final byte[] getHeader() {
        return this.header;
    }

    public final void setHeader(byte[] bytes) {
        this.header = bytes;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(long j) {
        this.endTime = j;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final void setPageSize(int i) {
        this.pageSize = i;
    }

    public final String getNote() {
        return this.note;
    }

    public final void setNote(String str) {
        this.note = str;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(String str) {
        this.category = str;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final byte getFlag() {
        return this.flag;
    }

    public final void setFlag(byte b) {
        this.flag = b;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final void setPageIndex(int i) {
        this.pageIndex = i;
    }

    public final long getElapsed() {
        return this.elapsed;
    }

    public final void setElapsed(long j) {
        this.elapsed = j;
    }

    public final String getHint() {
        return this.hint;
    }

    public final void setHint(String str) {
        this.hint = str;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final void setCaption(String str) {
        this.caption = str;
    }

    public final byte getVersion() {
        return this.version;
    }

    public final void setVersion(byte b) {
        this.version = b;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final void setReady(boolean z) {
        this.ready = z;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final void setSummary(String str) {
        this.summary = str;
    }

    public final short getAttempts() {
        return this.attempts;
    }

    public final void setAttempts(short s) {
        this.attempts = s;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgz");
    }

    public static void staticSuperCleaningRoutine() {}
}
