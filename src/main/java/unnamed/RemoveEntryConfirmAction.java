/*
 * Asks for confirmation before removing the selected contact-list entry. A group is refused unless
 * it has no members. An empty group or a single friend gets a Yes/No dialog whose Yes runs
 * RemoveGroupAction or RemoveFriendAction.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveEntryConfirmAction implements Action {
   final PopupMenuScreen screen;

   static {
      CalraRel.classLoaded("pv");
   }

   RemoveEntryConfirmAction(PopupMenuScreen screen) {
      this.screen = screen;
   }

   public final void execute() {
      if(this.screen.contacts.isGroupSelected()) {
         // A null member array counts as empty, so such a group goes to the confirm dialog, while
         // one or more members gives onlyDeleteEmptyGroup instead.
         if(this.screen.contacts.getSelectedEntry().getMembers() != null && this.screen.contacts.getSelectedEntry().getMembers().length > 0) {
            Navigator.showInfo(Strings2.getInstance().onlyDeleteEmptyGroup);
         } else {
            String[] labels = new String[]{Strings2.getInstance().yes, Strings2.getInstance().no};
            Action[] actions = new Action[]{new RemoveGroupAction(this), Navigator.cancelAction};
            // The question is the prompt, a space, the name and '?', so a group named Work gives
            // the prompt followed by " Work?".
            Navigator.showDialog((new StringBuffer()).append(Strings2.getInstance().confirmDeleteGroup).append(" ").append(this.screen.contacts.getSelectedEntry().getName()).append("?").toString(), labels, actions, 1);
         }
      } else {
         String[] labels = new String[]{Strings2.getInstance().yes, Strings2.getInstance().no};
         Action[] actions = new Action[]{new RemoveFriendAction(this), Navigator.cancelAction};
         Navigator.showDialog((new StringBuffer()).append(Strings2.getInstance().confirmDeleteNick).append(" ").append(this.screen.contacts.getSelectedName()).append("?").toString(), labels, actions, 1);
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pv");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
