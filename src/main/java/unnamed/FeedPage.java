/*
 * Holds a page name with public count and offset fields that both start at zero.
 */
package unnamed;

import calrarel.CalraRel;

final class FeedPage
{
    static
    {
        CalraRel.classLoaded("bct");
    }

    /**
     * Only the name is kept from the arguments; count and offset are reset to zero.
     */
    public FeedPage(Feed feed, String name, int type, int total)
    {
        this.name = name;
        this.count = 0;
        this.offset = 0;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bct");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    public String name = null;
    public int count = 0;
    public int offset = 0;
}
