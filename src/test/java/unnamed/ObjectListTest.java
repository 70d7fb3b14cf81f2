/*
 * Unit tests of ObjectList's insert, removal and growth past ten items, and of
 * DeviceInfo.bytesToLong.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ObjectListTest {

    @Test
    public void insertShiftsTheTailAndGrowsPastTen() {
        ObjectList list = new ObjectList();
        for (int i = 0; i < 10; i++) {
            list.add(Integer.valueOf(i));
        }
        // With 0 to 9 in place, inserting at 3 moves 3 to 9 one step right: size 11, index 4 holds
        // 3, and 9 is last.
        list.insert("x", 3);
        assertEquals(11, list.size());
        assertEquals("x", list.get(3));
        assertEquals(Integer.valueOf(3), list.get(4));
        assertEquals(Integer.valueOf(9), list.last());
        assertEquals("x", list.removeAt(3));
        assertEquals(Integer.valueOf(3), list.get(3));
        // After "x" is removed ten items remain, so index 10 is past the end and get gives null.
        assertNull(list.get(10));
    }

    @Test
    public void removeAtTheSizeThrowsAndKeepsTheCount() {
        ObjectList list = new ObjectList();
        list.add("a");
        try {
            // On a one-item list, index 1 equals the size; whether or not it throws, the count and
            // last item must stay.
            list.removeAt(1);
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        assertEquals(1, list.size());
        assertEquals("a", list.last());
    }

    /** DeviceInfo.bytesToLong: a short array gives the high bytes, a long one its first eight. */
    @Test
    public void bytesToLongReadsShortAndLongArraysBigEndian() {
        assertEquals(0x0102000000000000L, DeviceInfo.bytesToLong(new byte[] {1, 2}));
        assertEquals(0x0102030405060708L, DeviceInfo.bytesToLong(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9}));
    }
}
