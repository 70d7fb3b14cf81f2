package unnamed;

import java.util.Hashtable;

import calrarel.CalraRel;

/**
 * A catalog of accounts a typed nick is looked up in (ChatWithNickAction; a stand-in: nothing in the
 * program fills one): the accounts by lower-case name and the provider a new one gets.
 */
final class Catalog {

    /** The accounts known by lower-case name, and the provider of one made from a typed nick. */
    static final class AccountStore {
        /**
         * The keys are lower-case names, so a nick has to be lower-cased before it is looked up
         * here.
         */
        public Hashtable accounts = new Hashtable();
        /**
         * A new account made from a typed nick gets this provider.
         */
        public short defaultProvider;
    }

    public AccountStore accountStore = new AccountStore();

    static {
        CalraRel.classLoaded("Catalog");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Catalog");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
