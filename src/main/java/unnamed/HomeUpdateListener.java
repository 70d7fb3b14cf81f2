package unnamed;

import calrarel.CalraRel;

/**
 * Takes a page deleted on the server out of its group on the home page shown, and shows that page.
 */
final class HomeUpdateListener implements UpdateListener {

    static {
        CalraRel.classLoaded("HomeUpdateListener");
    }

    public final void onUpdate(String id, String groupId) {
        // With no home page nothing is removed and no screen closes.
        if (Navigator.home != null) {
            Navigator.home.removeItemByKey(id, groupId);
            // Closing every screen after the removal brings the updated home page back up.
            Navigator.closeAll();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("HomeUpdateListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
