/*
 * Player listener for the media preview form. When playback reaches the end, it replaces the
 * form's content with the end-of-playback text, rebuilds the command set and restores full volume.
 * Any other event is ignored.
 */
package unnamed;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import calrarel.CalraRel;

final class PlaybackEndListener2 implements PlayerListener
{
    static
    {
        CalraRel.classLoaded("bcz");
    }

    PlaybackEndListener2(MediaPreviewForm mediaPreviewForm)
    {
        form = mediaPreviewForm;
    }

    public final void playerUpdate(Player player, String event, Object eventData)
    {
        // Compares against the literal, which equals PlayerListener.END_OF_MEDIA.
        if(event.equals("endOfMedia"))
        {
            form.deleteAll();
            form.append(Strings.getInstance().playbackEndText);
            // Clearing first keeps commands from piling up across repeated plays.
            MediaPreviewForm.clearCommands(form);
            form.addCommand(MediaPreviewForm.getReplayCommand(form));
            form.addCommand(MediaPreviewForm.getSaveCommand(form));
            // Share is added only when canShare is set; the other commands are always added, in
            // this order.
            if(form.canShare)
                form.addCommand(MediaPreviewForm.getShareCommand(form));
            form.addCommand(MediaPreviewForm.getDeleteCommand(form));
            form.addCommand(MediaPreviewForm.getUploadCommand(form));
            form.addCommand(MediaPreviewForm.getPlayCommand(form));
            form.addCommand(MediaPreviewForm.getCloseCommand(form));
            // The player may offer no volume control, so the null check comes before setting the
            // maximum level of 100.
            if(MediaPreviewForm.getVolumeControl(form) != null)
                MediaPreviewForm.getVolumeControl(form).setLevel(100);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bcz");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private MediaPreviewForm form;
}
