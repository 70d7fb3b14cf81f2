package unnamed;

import calrarel.CalraRel;

/**
 * The rooms window's room-list item: asks the server for the rooms (81), which Navigator then
 * shows as a list whose menu opens (EnterRoomAction) or leaves (LeaveRoomAction) the room chosen.
 */
final class RoomListAction implements Action {

    static {
        CalraRel.classLoaded("RoomListAction");
    }

    public final void execute() {
        Navigator.showProgress();
        // busy is cleared before the request, so the rooms window no longer counts a join or leave
        // as pending.
        Navigator.rooms.busy = false;
        Client.getInstance().requestRooms();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RoomListAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
