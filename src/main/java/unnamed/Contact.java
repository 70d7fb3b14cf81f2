package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Base of the buddy-list entries (AccountEntry, ContactGroup): the name, the shown label, the status icon code, the VIP icon, the sort rank and the status-marker code.
 */
public abstract class Contact {

    static {
        CalraRel.classLoaded("Contact");
    }

    public String name;
    public String label;
    public int code;
    public Image icon;
    public int vipIcon;
    public int rank;
    public int errorCode;

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public abstract int getKind();

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Contact");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
