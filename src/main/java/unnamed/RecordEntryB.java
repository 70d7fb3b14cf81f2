package unnamed;

import calrarel.CalraRel;

/**
 * An entry of the chat archive (MessageStore), as program A's RecordEntry: in the index, the
 * buddy's name, the owner and the record holding the conversation; as a line read back, the
 * buddy's name, the owner, the line's kind and its text.
 */
public final class RecordEntryB {
	/**
	 * Holds the same fields as RecordEntry, but adds toString, which gives a "name;recordId" form.
	 */
	private String name;
	private int recordId;
	private String owner;
	private String text;
	/**
	 * Stored as given. No range is checked, and the value stays 0 until set.
	 */
	private int type;

	static {
		CalraRel.classLoaded("zf");
	}

	public final String getName() {
		return name;
	}

	public final void setName(String value) {
		name = value;
	}

	public final int getRecordId() {
		return recordId;
	}

	public final void setRecordId(int value) {
		recordId = value;
	}

	/**
	 * Formats as "name;recordId", for example "a;80". Returns null while the name is unset, even if a
	 * recordId is set.
	 */
	public final String toString() {
		if (name != null) {
			// The recordId prints in decimal, so an unset id shows as 0, for example "a;0".
			return new StringBuffer(String.valueOf(name)).append(";").append(
					recordId).toString();
		}
		return null;
	}

	public final String getOwner() {
		return owner;
	}

	public final void setOwner(String value) {
		owner = value;
	}

	public final String getText() {
		return text;
	}

	public final void setText(String value) {
		text = value;
	}

	public final int getType() {
		return type;
	}

	public final void setType(int value) {
		type = value;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("zf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
