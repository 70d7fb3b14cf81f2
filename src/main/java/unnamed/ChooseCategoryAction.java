/*
 * Builds a dialog listing every category of Flags.categories followed by a Back entry, pairing
 * each label with the action its choice runs.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Chooses among the categories of the lists: each is listed by its label and opens
 * (OpenCategoryAction); Back leaves the chooser.
 */
final class ChooseCategoryAction implements Action {
    private final ListScreen owner;

    static {
        CalraRel.classLoaded("ChooseCategoryAction");
    }

    ChooseCategoryAction(ListScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        int n = Flags.categories.length;
        // One slot more than the categories, for Back: with three categories the labels are 0 to 2
        // and Back is at 3; with none, Back stands alone.
        String[] labels = new String[n + 1];
        Action[] actions = new Action[n + 1];
        for (int i = 0; i < n; i++) {
            labels[i] = Flags.categories[i].getLabel();
            actions[i] = new OpenCategoryAction(owner, i);
        }
        labels[n] = Strings2.getInstance().backLabel;
        actions[n] = Navigator.backAction;
        Navigator.showDialog(Strings2.getInstance().categories, labels, actions, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChooseCategoryAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
