/*
 * Builds frames byte by byte with frame() and reads them back through StreamReader to check how
 * Packet numbers, finds, counts and adds fields. Field positions start at 1. Searches take a start
 * position and look only after it, and range searches stop at an end position, with -1 as the end
 * reaching the last field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

/** Packet/StreamReader against frames laid out as DataPacketWriter.writeFrame and ByteWriter write them. */
public class StreamReaderTest {

    /** A frame: 4 "OLAC" length type, then fields code length value; values are String, Integer (one byte) or byte[]. */
    static byte[] frame(int type, Object... fields) throws IOException {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        DataOutputStream p = new DataOutputStream(payload);
        for (int i = 0; i < fields.length; i += 2) {
            Object v = fields[i + 1];
            // Integer values are written as one byte, and codes and type go through writeByte, so
            // values above 127 such as 219 or 152 travel as their low 8 bits.
            byte[] value = v instanceof String ? ((String) v).getBytes("UTF-8")
                    : v instanceof Integer ? new byte[] {((Integer) v).byteValue()} : (byte[]) v;
            p.writeByte((Integer) fields[i]);
            p.writeInt(value.length);
            p.write(value);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(out);
        // frame(5) with no fields comes to 10 bytes: the 4, the four tag bytes, a length of 0,
        // then the type.
        o.writeByte(4);
        o.writeBytes("OLAC");
        o.writeInt(payload.size());
        o.writeByte(type);
        payload.writeTo(o);
        return out.toByteArray();
    }

    static Packet read(byte[] bytes) throws IOException {
        return new StreamReader(new ByteArrayInputStream(bytes)).readPacket();
    }

    static String text(byte[] value) throws IOException {
        return new String(value, "UTF-8");
    }

    @Test
    public void readsFramesOneAfterAnotherWithUnsignedTypeAndCodes() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(frame(152, 219, 1, 7, "bé"));
        bytes.write(frame(5));
        StreamReader reader = new StreamReader(new ByteArrayInputStream(bytes.toByteArray()));
        Packet p = reader.readPacket();
        assertEquals(152, p.getType());
        assertEquals(1, p.getField((short) 219)[0]);
        // "bé" takes 3 bytes in UTF-8, so its length field says 3.
        assertEquals("bé", text(p.getField((short) 7)));
        Packet empty = reader.readPacket();
        assertEquals(5, empty.getType());
        assertEquals(0, empty.countField((short) 7));
        assertNull(reader.readPacket());
    }

    /** The searches as the buddy-list packet (97) and the page packet (102) walk them. */
    @Test
    public void fieldsAreNumberedFromOneAndSearchesLookAfterThePosition() throws IOException {
        Packet p = read(frame(97, 53, 0, 13, "me", 21, "A", 20, 1, 7, "x", 38, 2, 7, "y",
                21, "B", 7, "z", 13, "away", 23, "1", 23, "2"));
        // Positions here: 3 is group "A" and 8 group "B"; x is 5, field 38 is 6, y is 7, "away" is
        // 10 and the two field 23s are 11 and 12.
        int groupA = p.findNext((short) 21, -1);
        int groupB = p.findNext((short) 21, groupA);
        assertEquals(3, groupA);
        assertEquals("me", text(p.getValue(p.findInRange((short) 13, 0, groupA))));
        assertEquals(2, p.countInRange((short) 7, groupA, groupB));
        assertEquals(1, p.countInRange((short) 7, groupB, -1));
        int x = p.findNext((short) 7, groupA);
        int y = p.findInRange((short) 7, x, groupB);
        assertEquals(2, p.getValue(p.findInRange((short) 38, x, y))[0]);
        assertEquals(-1, p.findInRange((short) 38, y, groupB));
        // No field 22 lies between x and y, and getValue of that search result is null.
        assertNull(p.getValue(p.findInRange((short) 22, x, y)));
        assertEquals("away", text(p.getValue(p.findInRange((short) 13, groupB, -1))));
        int seen = 0;
        // findField from 11 reaches 12 and then -1; seen < 3 stops the loop should a search repeat
        // a position.
        for (int pos = p.findField((short) 23, 0); pos >= 0 && seen < 3; pos = p.findField((short) 23, pos)) {
            seen++;
        }
        assertEquals(2, seen);
        // Position 0 is before the first field, so the only field is found at 1.
        assertEquals(1, read(frame(6, 7, "first")).findField((short) 7, 0));
    }

    /** The chat-history packet (103) without a sender: the added f67 must lead its entries. */
    @Test
    public void addedSenderComesBeforeTheEntries() throws IOException {
        Packet p = read(frame(103, 7, "#chan", 8, "hi", 8, "there"));
        p.addField((short) 67, "#chan".getBytes("UTF-8"));
        // addField must place the one f67 before both f8 entries, since "hi" is the first f8 after
        // it and two are counted from it.
        int sender = p.findNext((short) 67, -1);
        assertEquals(-1, p.findNext((short) 67, sender));
        assertEquals("hi", text(p.getValue(p.findNext((short) 8, sender))));
        assertEquals(2, p.countInRange((short) 8, sender, -1));
    }
}
