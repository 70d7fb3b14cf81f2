/*
 * Host API stand-in: JSR-135's GUIControl, which MicroEmulator 2.0.4 lacks. Only the members the
 * programs call.
 */
package javax.microedition.media.control;

import javax.microedition.media.Control;

public interface GUIControl extends Control {
    int USE_GUI_PRIMITIVE = 0;

    Object initDisplayMode(int mode, Object arg);
}
