/*
 * Builds the shared Navigator.breadcrumb text from an element's parts when run as an action, and
 * adds the parent's id when there is one. The constructor keeps only the element.
 */
package unnamed;

import calrarel.CalraRel;

final class BuildBreadcrumbAction implements Action {
    private final Element node;

    static {
        CalraRel.classLoaded("cb");
    }

    BuildBreadcrumbAction(LineList playlist, Element node) {
        this.node = node;
    }

    public final void execute() {
        if (this.node.parts != null && this.node.parts.length > 0) {
            // The text is reset before the loop appends to it. Null or empty parts leave the old
            // breadcrumb untouched.
            Navigator.breadcrumb = "";

            for(int i = 0; i < this.node.parts.length - 1; ++i) {
                Navigator.breadcrumb = (new StringBuffer()).append(Navigator.breadcrumb).append(this.node.parts[i]).toString();
            }

            // The last part is added without its final character
            Navigator.breadcrumb = (new StringBuffer()).append(Navigator.breadcrumb).append(this.node.parts[this.node.parts.length - 1].substring(0, this.node.parts[this.node.parts.length - 1].length() - 1)).toString();
            if (this.node.getParent() != null) {
                Navigator.breadcrumb = (new StringBuffer()).append(Navigator.breadcrumb).append(" #").append('\u001b').append(this.node.getParent().getId()).append("#").toString();
                return;
            }
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
