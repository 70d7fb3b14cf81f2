/*
 * A contact-list group: a Contact node that stores a name, display name, type and closed flag, and
 * keeps its children ordered so that members with status 2 come first. addBuddy delegates to
 * Contact and then reorders, so each insertion leaves the group sorted. The key set by the name
 * constructor or by setIdentifier is what MoveBuddyToGroupAction matches groups by.
 */
package unnamed;

import calrarel.CalraRel;

public class ContactGroup extends Contact

{
    private String name;

    private String displayName;

    private short type;

    private boolean closed = false;

    public boolean sortOnlineFirst = true;

    public int position = 0;

    static
    {
        CalraRel.classLoaded("bci");
    }

    public ContactGroup()
    {
    }

    /**
     * Key, name and display name all start as the same string. Later, setName, setTitle and
     * setIdentifier change them separately; setTitle, for example, leaves the key alone.
     */
    public ContactGroup(String name)
    {
        this.name = name;
        this.key = name;
        this.displayName = name;
    }

    public final String getName()
    {
        return this.name;
    }

    public final void setName(String name)
    {
        this.name = name;
    }

    public final boolean isClosed()
    {
        return this.closed;
    }

    public final void setClosed(boolean closed)
    {
        this.closed = closed;
    }

    /**
     * A stable partition: children with status 2 move to the front, the rest follow, and each part
     * keeps its original order. For example, statuses [0,2,1,2] become [2,2,0,1], with the two 2s
     * in their original order. Nothing happens when sortOnlineFirst is false or there are no
     * children. Every child must be an AccountEntry, or the cast throws ClassCastException.
     */
    public final void sortBuddies()
    {
        if (this.sortOnlineFirst && this.children != null && this.children.length != 0)
        {
            // The copy is needed because children is overwritten in place while it is still being
            // read.
            Contact[] copy = new Contact[this.children.length];

            for (int i = 0; i < copy.length; ++i)
            {
                copy[i] = this.children[i];
            }

            // Starts at -1 so that the pre-increment writes the first placed entry at index 0.
            int last = -1;

            // entries with status 2 go first, all others follow in their original order
            int index;
            for (index = 0; index < copy.length; ++index)
            {
                if (((AccountEntry) copy[index]).getStatus() == 2)
                {
                    ++last;
                    this.children[last] = copy[index];
                }
            }

            for (index = 0; index < copy.length; ++index)
            {
                if (((AccountEntry) copy[index]).getStatus() != 2)
                {
                    ++last;
                    this.children[last] = copy[index];
                }
            }
        }
    }

    public final void addBuddy(Contact buddy)
    {
        super.addBuddy(buddy);
        this.sortBuddies();
    }

    public final String getDisplayName()
    {
        return this.displayName;
    }

    public final void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public final short getType()
    {
        return this.type;
    }

    public final void setType(short type)
    {
        this.type = type;
    }

    public String toString()
    {
        return "[Group Name]: " + this.name + " [Type]: " + this.type + " [Closed]: " + this.closed + " [Sort Online First]: " + this.sortOnlineFirst;
    }

    public int getKind()
    {
        return 2;
    }

    /** A catalog group's id (its key). */
    public final void setIdentifier(String id)
    {
        this.key = id;
    }

    /** The name the list shows for the group. */
    public final void setTitle(String title)
    {
        this.name = title;
        this.displayName = title;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bci");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
