/*
 * Orders ChatRoom objects by sortKey in ascending order, with null before any room and two nulls
 * counted as equal.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemComparator implements ObjectComparator
{
    static
    {
        CalraRel.classLoaded("bji");
    }

    ItemComparator(MessageStore store) {}

    public int compare(Object first, Object second)
    {
        ChatRoom left = (ChatRoom)first;
        ChatRoom right = (ChatRoom)second;
        if (left == null)
        {
            return right == null ? 0 : -1;
        }
        else
        {
            // The long difference is cast to int: keys 5 and 2 give 3, a positive result, so the
            // left room sorts after the right one.
            return right == null ? 1 : (int)(left.sortKey - right.sortKey);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bji");
    }

    public static void staticSuperCleaningRoutine() {}
}
