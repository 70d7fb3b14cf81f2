/*
 * Builds a binary record in memory. Text fields are written as their bytes followed by a two-byte
 * terminator. Coded fields are written as a one-byte code, then a length from
 * DeviceInfo.intToBytes, then the value bytes. writeLong, writeInt and writeByte turn their values
 * into bytes and pass them through writeBytes, and toBytes returns everything written so far, in
 * call order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

import calrarel.CalraRel;

public final class ByteWriter {
	private ByteArrayOutputStream buffer;

	/**
	 * Set to false in the constructor; no method shown here changes it.
	 */
	public boolean closed = false;

	// written after every text field as its terminator
	private static int[] intSeparators;

	static {
		CalraRel.classLoaded("wg");
		intSeparators = new int[] { 192, 128 };
	}

	public ByteWriter() {
		this.closed = false;
		this.buffer = new ByteArrayOutputStream();
	}

	private void writeText(String text) {
		try {
			// Null and empty text write only the terminator, so the two cases look the same in the
			// output.
			if ((text == null) || (text.length() == 0)) {
				this.buffer.write(intSeparators[0]);
				this.buffer.write(intSeparators[1]);
			} else {
				byte[] data = null;
				// The platform default charset is used only if UTF-8 yields no bytes. An encoding
				// exception is swallowed below, so that field and its terminator are then left out
				// of the record entirely.
				if ((data = text.getBytes("UTF-8")) == null
						|| data.length == 0) {
					data = text.getBytes();
				}
				this.buffer.write(data, 0, data.length);
				this.buffer.write(intSeparators[0]);
				this.buffer.write(intSeparators[1]);
			}
		} catch (Throwable e) {
		}
	}

	public final void writePair(String name, String value) {
		writeText(name);
		writeText(value);
	}

	public final void writeBytes(short code, byte[] value) {
		// Only the low 8 bits of the code are kept; for example, code 300 (0x12C) is written as 44
		// (0x2C).
		this.buffer.write((byte) code);
		try {
			// A null value throws here and the error is only printed, so the code byte written
			// above stays in the buffer without a length.
			byte[] intBytes = DeviceInfo.intToBytes(value.length);
			this.buffer.write(intBytes);
			this.buffer.write(value, 0, value.length);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public final void writeString(short code, String value) {
		this.buffer.write((byte) code);
		byte[] data = null;
		try {
			// A null value throws here and again in the catch block's getBytes call, so the
			// exception leaves writeString after the code byte has been written.
			if (((data = value.getBytes("UTF-8")) == null) || (data.length == 0))
				data = value.getBytes();
			byte[] intBytes = DeviceInfo.intToBytes(data.length);
			this.buffer.write(intBytes);
			this.buffer.write(data, 0, data.length);
		} catch (Throwable t) {
			// On an encoding failure the text is re-encoded in the default charset and written
			// with its own length; a failure there is ignored.
			data = value.getBytes();
			byte[] intBytes = DeviceInfo.intToBytes(data.length);
			try {
				this.buffer.write(intBytes);
				this.buffer.write(data, 0, data.length);
			} catch (Throwable t1) {
			}
		}
	}

	public final void writeLong(short code, long value) {
		writeBytes(code, DeviceInfo.longToBytes(value));
	}

	public final void writeInt(short code, int value) {
		writeBytes(code, DeviceInfo.intToBytes(value));
	}

	public final void writeByte(short code, byte value) {
		writeBytes(code, new byte[] { value });
	}

	public final byte[] toBytes() {
		return this.buffer.toByteArray();
	}

	/**
	 * Repeats the static initializer, so the terminator table is set up again.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wg");
		intSeparators = new int[] { 192, 128 };
	}

	public static void staticSuperCleaningRoutine() {
	}
}
