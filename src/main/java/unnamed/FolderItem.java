package unnamed;

import calrarel.CalraRel;

/**
 * A row of the "olaList" screen that stands for a folder: the row's folder holds the rows under
 * it, and MenuPositionAction places the select/back menu one row lower when the folder is empty.
 * Nothing in the program makes one yet.
 */
public class FolderItem extends Page {

    /**
     * The folder whose rows sit under this row. Only the constructor sets it, and nothing here
     * changes it afterwards.
     */
    private Page folder;

    static {
        CalraRel.classLoaded("FolderItem");
    }

    public FolderItem(Page folder) {
        this.folder = folder;
    }

    public final Page getFolder() {
        return folder;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FolderItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
