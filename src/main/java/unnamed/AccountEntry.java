/*
 * Holds one account on top of Contact: its identifier, alias, status number and message, device
 * type, provider and permission, plus the vipIcon value inherited from Contact. The setters only
 * store values. updateDisplay reads them and derives a code, a rank, a label and a name for
 * display. On the way it calls parseStatusCodes, which strips escape markers from the status
 * message and records the last marker in escape and errorCode. Call the setters before
 * updateDisplay, because it reads them and rewrites statusMsg and extra in place.
 */
package unnamed;

import calrarel.CalraRel;

public class AccountEntry extends Contact {
    /**
     * Set by parseStatusCodes from the last marker in the text. It is null when that marker was
     * empty, when no marker was found, or when the method returned early.
     */
    public EscapeParser escape = null;
    /**
     * Second piece of the split status message, filled by updateDisplay when the split yields more
     * than one piece.
     */
    public String extra = null;
    private String identifier;
    private String alias;
    private String statusMsg;
    /**
     * Only toString reads this field in this class.
     */
    public long confId = 0;
    /** A direct id for the buzz; 0 when the buddy has none. */
    public long uin;
    /**
     * Value 2 is the one updateDisplay tests for when it chooses the code and the rank.
     */
    protected short status = 0;
    private short deviceType;
    /**
     * updateDisplay treats provider 0 apart from every other value.
     */
    protected short provider;
    private short permission;
    /**
     * Starts false; markModified sets it to true.
     */
    protected boolean modified = false;

    static {
        CalraRel.classLoaded("bgy");
    }

    /**
     * Clears the inherited icon and the modified flag; every other field of this class keeps its
     * default of null or 0.
     */
    public AccountEntry() {
        this.icon = null;
        this.modified = false;
    }

    public final void setIdentifier(String str) {
        this.identifier = str;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    /**
     * Falls back to the identifier when the alias is null or empty: alias "" with identifier "bob"
     * gives "bob".
     */
    public final String getDisplayName() {
        return (this.alias == null || this.alias.length() <= 0) ? this.identifier : this.alias;
    }

    public final void setAlias(String str) {
        this.alias = str;
    }

    public final short getStatus() {
        return this.status;
    }

    public final void setStatus(short s) {
        this.status = s;
    }

    public final String getStatusMsg() {
        return this.statusMsg;
    }

    public final void setStatusMsg(String str) {
        this.statusMsg = str;
    }

    public final short getDeviceType() {
        return this.deviceType;
    }

    public final void setDeviceType(short s) {
        this.deviceType = s;
    }

    /**
     * Narrows the inherited vipIcon to a short.
     */
    public final short getVipIcon() {
        return (short) this.vipIcon;
    }

    public final void setVipIcon(short s) {
        this.vipIcon = s;
    }

    public final short getPermission() {
        return this.permission;
    }

    public final void setPermission(short s) {
        this.permission = s;
    }

    /**
     * Chooses the code first. Provider 0 with status 2 sets -4 only while vipIcon is 0 or less,
     * and otherwise leaves the code unchanged. Provider 0 with any other status sets -5. A nonzero
     * provider sets -3 for status 2 and -2 otherwise.
     */
    public void updateDisplay() {
        if (this.provider == 0) {
            if (this.status == 2) {
                if (this.vipIcon <= 0) {
                    setCode(-4);
                }
            } else {
                setCode(-5);
            }
        } else if (this.status == 2) {
            setCode(-3);
        } else {
            setCode(-2);
        }
        // Rank 0 needs both device type 0 and status 2; every other mix gets -99.
        if (this.deviceType == 0 && this.status == 2) {
            this.rank = 0;
        } else {
            this.rank = -99;
        }
        // Without an alias, the label is the parsed status message, or the identifier when that
        // message ends up empty.
        if (this.alias == null || this.alias.length() <= 0) {
            // The parsed text replaces statusMsg itself, so a later call starts from text that is
            // already stripped and split.
            this.statusMsg = parseStatusCodes(this.statusMsg);
            String[] split = TextUtil.split(this.statusMsg);
            // On a split into two or more pieces, the first stays as the message and the second
            // goes to extra.
            if (split != null && split.length > 1) {
                this.statusMsg = split[0];
                this.extra = split[1];
            }
            if (this.statusMsg == null || this.statusMsg.length() <= 0) {
                setLabel(this.identifier);
            } else {
                setLabel(this.statusMsg);
            }
        } else {
            // With an alias, the label joins alias and message: alias "Ann" with message "away"
            // gives "Ann - away"; an empty message leaves just the alias.
            this.statusMsg = parseStatusCodes(this.statusMsg);
            String[] split2 = TextUtil.split(this.statusMsg);
            // extra is cleared when the message does not split into at least two pieces.
            if (split2 == null || split2.length <= 1) {
                this.extra = null;
            } else {
                this.statusMsg = split2[0];
                this.extra = split2[1];
            }
            if (this.statusMsg == null || this.statusMsg.length() <= 0) {
                setLabel(this.alias);
            } else {
                setLabel(new StringBuffer(String.valueOf(this.alias)).append(" - ").append(this.statusMsg).toString());
            }
        }
        // The name is always the identifier, whichever label was chosen.
        setName(this.identifier);
    }

    public final short getProvider() {
        return this.provider;
    }

    public final void setProvider(short s) {
        this.provider = s;
    }

    /**
     * Builds a one-line dump. The id, alias and status message parts are left out when null, and
     * the numeric parts always appear; an entry with only the id "bob" starts "[Id]: bob
     * [Status]: 0".
     */
    public String toString() {
        return new StringBuffer(String.valueOf(new StringBuffer(String.valueOf(new StringBuffer(String.valueOf(new StringBuffer(String.valueOf(new StringBuffer(String.valueOf(new StringBuffer(String.valueOf(new StringBuffer(String.valueOf(new StringBuffer(String.valueOf(this.identifier != null ? new StringBuffer("[Id]: ").append(this.identifier).toString() : "")).append(this.alias != null ? new StringBuffer("  [Alias]: ").append(this.alias).toString() : "").toString())).append(this.statusMsg != null ? new StringBuffer("  [Status Msg]: <").append(this.statusMsg).append(">").toString() : "").toString())).append("  [Status]: ").append(this.status).toString())).append("  [Device Type]: ").append(this.deviceType).toString())).append("  [VIP Icon]: ").append(this.vipIcon).toString())).append("  [Permission]: ").append(this.permission).toString())).append("  [Conf Id]: ").append(String.valueOf(this.confId)).toString())).append("  [Provider]: ").append(this.provider).toString();
    }

    /**
     * Every AccountEntry reports kind 1.
     */
    public int getKind() {
        return 1;
    }

    /**
     * The nick the server knows the entry by (a room member's, for the room window's member commands).
     */
    public final String getUserId() {
        return this.identifier;
    }

    // Removes ESC[...# markers from the text; the last marker sets the escape and error code.
    public final String parseStatusCodes(String text) {
        String next;
        this.escape = null;
        this.errorCode = -99;
        // Returns the text untouched, with escape null and errorCode -99, when the text is null or
        // empty, or when vipIcon is below 2 or equal to 5.
        if (text == null || text.length() == 0 || this.vipIcon < 2 || this.vipIcon == 5) {
            return text;
        }
        String result = "";
        String marker = "\u001b[";
        char markerStart = marker.charAt(0);
        // A marker starts at ESC alone. The characters after it, up to the next '#' or the end and
        // including the '[', form the code passed to EscapeParser. The outer loop's increment then
        // steps past that '#'. With vipIcon 3, "ab" ESC "[x#cd" returns "abcd" and parses "[x".
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == markerStart) {
                String code = "";
                while (true) {
                    i++;
                    if (i >= text.length() || text.charAt(i) == '#') {
                        break;
                    }
                    code = new StringBuffer(String.valueOf(code)).append(text.charAt(i)).toString();
                }
                if (code.length() > 0) {
                    this.escape = new EscapeParser();
                    this.escape.parse(code);
                    // Escape codes 1, 2 and 3 map to error codes -14, -15 and -16, and any other
                    // code maps to -17; a later marker overwrites what an earlier one set.
                    if (this.escape.getCode() == 1) {
                        this.errorCode = -14;
                        next = result;
                    } else if (this.escape.getCode() == 2) {
                        this.errorCode = -15;
                        next = result;
                    } else if (this.escape.getCode() == 3) {
                        this.errorCode = -16;
                        next = result;
                    } else {
                        this.errorCode = -17;
                        next = result;
                    }
                } else {
                    // An ESC directly followed by '#' clears escape but leaves errorCode as the
                    // previous marker set it.
                    this.escape = null;
                    next = result;
                }
            } else if (text.charAt(i) != '#' || (i + 1 < text.length() && text.charAt(i + 1) != markerStart)) {
                next = new StringBuffer(String.valueOf(result)).append(text.charAt(i)).toString();
            } else {
                next = result;
            }
            result = next;
        }
        return result;
    }

    public final void markModified(boolean z) {
        this.modified = true;
    }

    /** The name the entry was made with: the default of its nick and alias. */
    public final String getDefault() {
        return getName();
    }

    /**
     * Narrows by keeping the low 16 bits, so 70000 becomes 4464.
     */
    public final void setVipIcon(int icon) {
        setVipIcon((short) icon);
    }

    /**
     * Repeats the static initializer's CalraRel registration under the same tag.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgy");
    }

    public static void staticSuperCleaningRoutine() {}
}
