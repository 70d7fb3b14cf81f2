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
        list.insert("x", 3);
        assertEquals(11, list.size());
        assertEquals("x", list.get(3));
        assertEquals(Integer.valueOf(3), list.get(4));
        assertEquals(Integer.valueOf(9), list.last());
        assertEquals("x", list.removeAt(3));
        assertEquals(Integer.valueOf(3), list.get(3));
        assertNull(list.get(10));
    }
}
