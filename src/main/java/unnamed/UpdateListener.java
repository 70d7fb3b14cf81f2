package unnamed;

/**
 * Told when a home page is deleted from a group (DeletePageAction): the page's id and the
 * group's.
 */
public interface UpdateListener {

    /**
     * The page id comes first, then the group's id.
     */
    void onUpdate(String id, String groupId);
}
