/*
 * Host API stand-in: JSR-135's VideoControl, which MicroEmulator 2.0.4 lacks. Only the members the
 * programs call.
 */
package javax.microedition.media.control;

/**
 * Adds no members here, unlike JSR-135's VideoControl.
 */
public interface VideoControl extends GUIControl {
}
