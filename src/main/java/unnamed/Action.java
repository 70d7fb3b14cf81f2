/*
 * One no-argument callback that dialogs and menu items run when chosen.
 */
package unnamed;

public interface Action {
    public abstract void execute();
}
