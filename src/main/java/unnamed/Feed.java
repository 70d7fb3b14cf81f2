package unnamed;

import calrarel.CalraRel;

/**
 * The group a page of a news feed belongs to (FeedPage): the feed the server names.
 */
final class Feed {

    static {
        CalraRel.classLoaded("ItemGroup");
    }

    /**
     * Public and mutable; it holds whatever the constructor got, null included.
     */
    public String name;

    Feed(String name) {
        this.name = name;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemGroup");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
