package unnamed;

import calrarel.CalraRel;

/**
 * The group choice of Navigator's dialogs (add a buddy, move a buddy): the groups of the buddy
 * list, one of them chosen; left and right change it.
 */
public final class GroupChoice {

    private String[] names;
    private int index;

    static {
        CalraRel.classLoaded("GroupChoice");
    }

    public GroupChoice(BuddyGroup[] groups) {
        // With no groups, the list holds just the default label. There is always one choice, so
        // move never takes a remainder by zero.
        names = new String[groups.length == 0 ? 1 : groups.length];
        // When groups exist, the first group's name overwrites this label.
        names[0] = Strings2.getInstance().defaultGroupLabel;
        for (int i = 0; i < groups.length; i++) {
            names[i] = groups[i].getGroupName();
        }
    }

    public final void move(int step) {
        // Adding the length keeps a step back from 0 from going negative. Example: index 0, three
        // names, step -1 gives 2.
        index = (index + step + names.length) % names.length;
    }

    /** The group a buddy is added to. */
    public final String getSelectedGroup() {
        return names[index];
    }

    /** The group a buddy is moved to. */
    public final String getTargetName() {
        return names[index];
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GroupChoice");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
