package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

/**
 * The media player's Send box: the receiver's nick is typed in; OK (or Enter receiver) sends the
 * played item to that nick, Clear empties the box, Back returns to the player.
 */
final class MessageBoxListener implements CommandListener {
   private final MediaPlayerForm player;
   private final TextBox box;

   static {
      CalraRel.classLoaded("MessageBoxListener");
   }

   MessageBoxListener(MediaPlayerForm player, TextBox box) {
      this.player = player;
      this.box = box;
   }

   public final void commandAction(Command command, Displayable displayable) {
      // The hook runs first; when it reports the command as handled, none of the branches below
      // run.
      if(CalraRel.previewCommandAction(this, command, displayable)) {
         return;
      }

      // Commands are told apart by label text, so these labels must match the shared strings
      // exactly.
      if(command.getLabel().equals(Strings.getInstance().clearLabel)) {
         this.box.setString("");
      } else if(command.getLabel().equals(Strings.getInstance().backLabel)) {
         DisplayManager.display.setCurrent(this.player);
      } else if(this.box.getString().length() > 0) {
         ClientB.getInstance().sendItem(this.box.getString(), this.player.getMediaItem().getId());
         DisplayManager.display.setCurrent(this.player);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("MessageBoxListener");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
