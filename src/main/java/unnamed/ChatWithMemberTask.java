/*
 * Closes any popup and the menu, then asks the shared client to open a chat with the user selected
 * in the given chat window.
 */
package unnamed;

import calrarel.CalraRel;

final class ChatWithMemberTask implements Action {
  private ChatScreen2 window;

  static {
    CalraRel.classLoaded("yq");
  }

  ChatWithMemberTask(ChatScreen2 g) {
    window = g;
  }

  public final void execute() {
    AppState.closePopup();
    AppState.hideMenu();
    // The selection is read when execute runs, not when the task is built, so a later change of
    // selection is picked up.
    ClientB.getInstance().openChat
      (window.selectedContact.getUserId(),
       0,
       false);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("yq");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
