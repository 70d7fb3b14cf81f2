package unnamed;

import calrarel.CalraRel;

/**
 * Asks for info on the selected contact in the current chat's room, then switches to the main
 * screen.
 */
final class ViewMemberProfileTask implements Action { 
  private ChatScreen2 game;

  static {
    CalraRel.classLoaded("yr");
  }

  ViewMemberProfileTask(ChatScreen2 g) {
    game = g;
  }

  public final void execute() {
    Downloader.getInstance().requestInfo
      (game.selectedContact.getUserId(),
       ChatScreen2.getChat(game).roomId);
    AppState.showScreen(Strings.getInstance().olaLabel);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("yr");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
