/*
 * Resets the player form when its media reaches the end: Play becomes the only playback command
 * again and the volume goes back to 100. Every other player event is ignored.
 */
package unnamed;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import calrarel.CalraRel;

final class PlayerEventListener implements PlayerListener {
 
private MediaPlayerForm screen;

static {
  CalraRel.classLoaded("bgb");
 }
 
PlayerEventListener(MediaPlayerForm screen) {
  this.screen = screen;
 }
 
public final void playerUpdate(Player player, String event, Object eventData) {
  if (event.equals(PlayerListener.END_OF_MEDIA)) {
    screen.resetCommands();
    screen.addCommand(screen.getPlayCommand());

    if (screen.getVolumeControl() != null) {
      screen.getVolumeControl().setLevel(100);
    }

   }
  }

public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bgb");
 }

public static void staticSuperCleaningRoutine() {}
 }
