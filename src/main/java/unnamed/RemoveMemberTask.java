package unnamed;

import calrarel.CalraRel;

/**
 * Removes the selected contact from the current chat's room, then refreshes the display and
 * reloads the chat.
 */
final class RemoveMemberTask implements Action { 
  private ConfirmRemoveMemberAction panel;

  static {
    CalraRel.classLoaded("ys");
  }

  RemoveMemberTask(ConfirmRemoveMemberAction screen) { 
  	panel = screen; 
  }

  public final void execute() { 
  	ClientB.getInstance().removePlayer
    (panel.chat.selectedContact.getUserId(),
     ChatScreen2.getChat(panel.chat).roomId);

    AppState.refresh();
    panel.chat.reloadChat();
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("ys");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
