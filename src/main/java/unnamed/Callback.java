package unnamed;

/**
 * A single action with no arguments, run by whoever registers it.
 */
public interface Callback {
    public abstract void execute();
}
