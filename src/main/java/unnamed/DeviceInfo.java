/*
 * Combines an Action that resets two stored settings with static helpers. execute writes "0" to
 * settings slot 32 and an empty string to slot 31, saves the store, closes the dialog and shows
 * the unlock message. The byte helpers convert in both directions between big-endian byte arrays
 * and int, short and long values. The get methods read cell ID, location area code, IMEI, MCC and
 * MNC by trying a list of system property keys in order. They return null when no key gives a
 * usable value.
 */
package unnamed;

import calrarel.CalraRel;

public class DeviceInfo implements Action {
	static {
		CalraRel.classLoaded("vj");
	}

	/**
	 * The owner argument is ignored, so both constructors build the same stateless action.
	 */
	DeviceInfo(SettingsMenu owner) {
	}

	public DeviceInfo() {
	}

	public final void execute() {
		SettingStore.settings[32] = "0";
		SettingStore.settings[31] = "";

		// Both slots are written before this single save call, so one save stores both.
		SettingStore.getInstance().save();
		AppState.closeDialog();
		AppState.showMessage(Strings.getInstance().unlockSuccessText);
	}
	
	/**
	 * Maps a signed byte to 0..255, so (byte) -1 gives 255.
	 */
	public static int toUnsigned(byte b) {
		return b & 0xff;
	}

	/**
	 * Big-endian, highest byte first: 0x0102030405060708L gives {1, 2, 3, 4, 5, 6, 7, 8}.
	 */
	public static byte[] longToBytes(long l) {
		byte[] b = new byte[8];
		b[0] = (byte) (l >>> 56);
		b[1] = (byte) (l >>> 48);
		b[2] = (byte) (l >>> 40);
		b[3] = (byte) (l >>> 32);
		b[4] = (byte) (l >>> 24);
		b[5] = (byte) (l >>> 16);
		b[6] = (byte) (l >>> 8);
		b[7] = (byte) l;
		return b;
	}

	/**
	 * Masking both bytes stops sign extension. Bytes 0xFF and 0x01 give 0xFF01, which is 65281.
	 */
	public static int combineShort(byte b1, byte b2) {
		return ((b1 & 0xFF) << 8) + (b2 & 0xFF);
	}

	public static byte[] intToBytes(int i) {
		byte[] b = new byte[4];
		b[0] = (byte) (i >>> 24); // most-significant byte
		b[1] = (byte) (i >>> 16);
		b[2] = (byte) (i >>> 8);
		b[3] = (byte) i; // least-significant byte
		return b;
	}

	public static byte[] shortToBytes(short i) {
		byte[] b = new byte[2];
		b[0] = (byte) (i >>> 8); // most-significant byte
		b[1] = (byte) i; // least-significant byte
		return b;
	}

	/**
	 * Each byte is masked, highest first: 0x12, 0x34, 0x56, 0x78 give 0x12345678. A first byte of
	 * 0x80 or more gives a negative int.
	 */
	public static int combineInt(byte b1, byte b2, byte b3, byte b4) {
		return ((b1 & 0xFF) << 24) + ((b2 & 0xFF) << 16) + ((b3 & 0xFF) << 8)
				+ (b4 & 0xFF);
	}

	/**
	 * Uses only the first four bytes; a shorter buffer throws ArrayIndexOutOfBoundsException.
	 */
	public static int readInt(byte[] buffer) {
		return combineInt(buffer[0], buffer[1], buffer[2], buffer[3]);
	}

	/**
	 * Gives 0..65535 from the first two bytes.
	 */
	public static int readUnsignedShort(byte[] buffer) {
		return combineShort(buffer[0], buffer[1]);
	}

	/**
	 * An array shorter than 8 fills the high-order bytes with zeros below, so {0x01, 0x02} gives
	 * 0x0102000000000000 and an empty array gives 0. An array longer than 8 uses only its first 8
	 * bytes.
	 */
	public static long bytesToLong(byte[] b) {
		if (b.length < 8) {
			long l = 0;
			int shift = 56;
			int srcIdx = 0;
			for (srcIdx = 0; srcIdx < b.length; ++srcIdx) {
				l += ((long) b[srcIdx] & 0xFF) << shift;
				shift -= 8;
			}
			for (; srcIdx < 8; ++srcIdx) {
				l += 0 << shift;
				shift -= 8;
			}
			return l;
		} else if (b.length > 8) {
			long i = 0;
			int shift = 56;
			for (int srcIdx = 0; srcIdx < 8; ++srcIdx) {
				i += ((long) b[srcIdx] & 0xFF) << shift;
				shift -= 8;
			}
			return i;
		} else {
			// b[0] is not masked, but shifting it by 56 pushes its sign-extended bits out, so the
			// result matches the masked form.
			return (((long) b[0]) << 56)
					+ (((long) b[1] & 0xFF) << 48)
					+ (((long) b[2] & 0xFF) << 40)
					+ (((long) b[3] & 0xFF) << 32)
					+ (((long) b[4] & 0xFF) << 24)
					+ (((long) b[5] & 0xFF) << 16)
					+ (((long) b[6] & 0xFF) << 8) + (((long) b[7] & 0xFF));
		}
	}

	/**
	 * A key is tried only while the value so far is null, the text "null" or empty, so the first
	 * usable key wins. An exception while reading also gives null.
	 */
	public static String getCellId() {
		try {
			String cellid = System.getProperty("Cell-ID");
			if (cellid == null || cellid.equals("null") || cellid.equals(""))
				cellid = System.getProperty("CellID");
			if (cellid == null || cellid.equals("null") || cellid.equals(""))
				cellid = System.getProperty("com.nokia.mid.cellid");
			if (cellid == null || cellid.equals("null") || cellid.equals(""))
				cellid = System.getProperty("com.sonyericsson.net.cellid");
			if (cellid == null || cellid.equals("null") || cellid.equals(""))
				cellid = System.getProperty("phone.cid");
			if (cellid == null || cellid.equals("null") || cellid.equals(""))
				cellid = System.getProperty("com.samsung.cellid");
			if (cellid == null || cellid.equals("null") || cellid.equals(""))
				cellid = System.getProperty("com.siemens.cellid");
			if (cellid == null || cellid.equals("null") || cellid.equals(""))
				cellid = System.getProperty("cid");
			if (cellid == null || cellid.equals("null") || cellid.equals(""))
				return null;
			return cellid;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Same fallback rule as getCellId, over four location area keys.
	 */
	public static String getLac() {
		try {
			String n = System.getProperty("phone.lac");
			if (n == null || n.equals("null") || n.equals("")) {
				n = System.getProperty("com.nokia.mid.lac");
			}
			if (n == null || n.equals("null") || n.equals("")) {
				n = System.getProperty("com.sonyericsson.net.lac");
			}
			if (n == null || n.equals("null") || n.equals(""))
				n = System.getProperty("LocAreaCode");
			if (n == null || n.equals("null") || n.equals(""))
				return null;
			return n;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Catches Throwable, not only Exception, so errors while reading also give null. A value that
	 * is still empty or "null" after the last key becomes null.
	 */
	public static String getImei() {
		String imei = null;
		try {

			if ((imei = System.getProperty("phone.imei")) == null
					|| imei.equals("null") || imei.equals("")) {
				imei = System.getProperty("com.nokia.IMEI");
			}
			if (imei == null || imei.equals("null") || imei.equals("")) {
				imei = System.getProperty("com.nokia.imei");
			}
			if (imei == null || imei.equals("null") || imei.equals("")) {
				imei = System.getProperty("com.sonyericsson.imei");
			}
			if (imei == null || imei.equals("null") || imei.equals("")) {
				imei = System.getProperty("IMEI");
			}
			if (imei == null || imei.equals("null") || imei.equals("")) {
				imei = System.getProperty("com.motorola.IMEI");
			}
			if (imei == null || imei.equals("null") || imei.equals("")) {
				imei = System.getProperty("com.samsung.imei");
			}
			if (imei == null || imei.equals("null") || imei.equals("")) {
				imei = System.getProperty("com.siemens.imei");
			}
			if (imei == null || imei.equals("null") || imei.equals("")) {
				imei = null;
			}
		} catch (Throwable e) {
			imei = null;
		}
		return imei;
	}

	/**
	 * Same fallback rule as getCellId over four keys; gives null when none is usable.
	 */
	public static String getMcc() {
		try {
			String mcc = System.getProperty("phone.mcc");
			if (mcc == null || mcc.equals("null") || mcc.equals(""))
				mcc = System.getProperty("com.nokia.mid.mcc");
			if (mcc == null || mcc.equals("null") || mcc.equals(""))
				mcc = System.getProperty("com.sonyericsson.net.mcc");
			if (mcc == null || mcc.equals("null") || mcc.equals(""))
				mcc = System.getProperty("mcc");
			if (mcc == null || mcc.equals("null") || mcc.equals(""))
				return null;
			return mcc;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Same fallback rule as getCellId over four keys; gives null when none is usable.
	 */
	public static String getMnc() {
		try {
			String mnc = System.getProperty("phone.mnc");
			if (mnc == null || mnc.equals("null") || mnc.equals(""))
				mnc = System.getProperty("com.nokia.mid.mnc");
			if (mnc == null || mnc.equals("null") || mnc.equals(""))
				mnc = System.getProperty("com.sonyericsson.net.mnc");
			if (mnc == null || mnc.equals("null") || mnc.equals(""))
				mnc = System.getProperty("mnc");
			if (mnc == null || mnc.equals("null") || mnc.equals(""))
				return null;
			return mnc;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Repeats the static initializer's CalraRel call.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
