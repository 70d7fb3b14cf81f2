package unnamed;

import calrarel.CalraRel;

/**
 * A titled link to a page or server.
 */
public class PageLink {

    private String title;
    private String url;

    static {
        CalraRel.classLoaded("PageLink");
    }

    public PageLink() {
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getName() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PageLink");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
