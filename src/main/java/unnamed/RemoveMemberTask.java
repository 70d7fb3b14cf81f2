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
  	Downloader.getInstance().removePlayer
    (panel.game.selectedContact.getUserId(),
     ChatScreen2.getChat(panel.game).roomId);

    AppState.refresh();
    panel.game.reloadChat();
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("ys");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
