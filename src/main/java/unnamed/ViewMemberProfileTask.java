/*
 * Requests the info of the member selected in the chat screen, scoped to the current chat's room
 * id, then calls showScreen with olaLabel.
 */
package unnamed;

import calrarel.CalraRel;

final class ViewMemberProfileTask implements Action { 
  private ChatScreen2 screen;

  static {
    CalraRel.classLoaded("yr");
  }

  ViewMemberProfileTask(ChatScreen2 chatScreen) {
    screen = chatScreen;
  }

  public final void execute() {
    ClientB.getInstance().requestInfo
      (screen.selectedContact.getUserId(),
       ChatScreen2.getChat(screen).roomId);
    AppState.showScreen(Strings.getInstance().olaLabel);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("yr");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
