package calrarel;

import javax.microedition.midlet.MIDlet;

/**
 * The base of both programs' MIDlets; notifyDestroyed and platformRequest come from the host's
 * MIDlet.
 */
public abstract class FakeMIDlet extends MIDlet {
}
