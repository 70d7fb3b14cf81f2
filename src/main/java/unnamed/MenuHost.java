package unnamed;

/**
 * What holds an open OptionsMenu: closed once a chosen item has run, dismissed when the menu is
 * left without a choice, focused when the menu is touched.
 */
public interface MenuHost {

    void close();

    void dismiss();

    void focus();
}
