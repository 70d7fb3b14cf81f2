/*
 * Asks the shared client to remove the member selected in the confirm action's chat from that
 * chat's room, then refreshes AppState and reloads the chat.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveMemberTask implements Action { 
  private ConfirmRemoveMemberAction confirmAction;

  static {
    CalraRel.classLoaded("ys");
  }

  RemoveMemberTask(ConfirmRemoveMemberAction action) { 
  	confirmAction = action; 
  }

  public final void execute() { 
  	ClientB.getInstance().removeMember
    (confirmAction.chat.selectedContact.getUserId(),
     ChatScreen2.getChat(confirmAction.chat).roomId);

    AppState.refresh();
    confirmAction.chat.reloadChat();
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("ys");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
