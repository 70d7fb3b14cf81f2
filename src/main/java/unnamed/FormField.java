/*
 * Wraps one LCDUI Item with parallel label and value arrays and turns the item's current input
 * into a string. getValue takes trimmed text from a TextField, the chosen values from a
 * ChoiceField or the time from a DateField. toString lists the item type and label, then each
 * label and value pair.
 */
package unnamed;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;

public final class FormField {
    private Item item;

    /**
     * labels[i] and values[i] describe the same choice; toString needs values to be at least as
     * long as labels.
     */
    private String[] labels, values;

    static {
        CalraRel.classLoaded("vo");
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item i) {
        item = i;
    }

    public String[] getLabels() {
        return labels;
    }

    public void setLabels(String[] s) {
        labels = s;
    }

    public void setValues(String[] s) {
        values = s;
    }

    public String getValue() {
        if (item instanceof TextField) {
            TextField tf = (TextField) item;
            String value = tf.getString();
            if (value != null && value.length() >= 0) {
                value = value.trim();
                // Trimmed text that still has an inner space is wrapped in double quotes, so ab cd
                // is returned with quotes around it.
                if (value.indexOf(" ") > 0) {
                    value = "\"" + value + "\"";
                }
                return value;
            }
        } else if (item instanceof ChoiceField) {
            ChoiceField cf = (ChoiceField) item;
            String value = "";
            // Joins the values of checked indices with single spaces. Checked 0 and 2 over values
            // {a, b, c} give a c, which the quoting step below then wraps in quotes.
            if (cf.getChoiceType() == Choice.MULTIPLE) {
                boolean[] flags = new boolean[cf.size()];
                cf.getSelectedFlags(flags);
                // If values is null or shorter than the choice list, the throw is dropped and the
                // value built so far is kept.
                try {
                    for (int i = 0; i < flags.length; ++i) {
                        if (flags[i]) {
                            if (value.length() > 0) {
                                value += " " + values[i];
                            } else {
                                value = values[i];
                            }
                        }
                    }
                } catch (Throwable t) {
                }
            } else {
                // Any failure reading the selected value leaves the empty string.
                try {
                    value = values[cf.getSelectedIndex()];
                } catch (Throwable t) {
                }
            }
            // A null entry in values skips this block, and the method then returns null.
            if (value != null && value.length() >= 0) {
                value = value.trim();
                if (value.indexOf(" ") > 0) {
                    value = "\"" + value + "\"";
                }
                return value;
            }
        } else if (item instanceof DateField) {
            DateField df = (DateField) item;
            // The date as decimal milliseconds since the epoch.
            String value = String.valueOf(df.getDate().getTime());
            return value;
        }
        // Any other item type, and a TextField whose string is null, give null.
        return null;
    }

    public String toString() {
        if (item == null) {
            return "";
        }

        String s = "[Type] " + item.getClass().getName() + " [Label] "
                + item.getLabel();
        if (labels != null) {
            for (int i = 0; i < labels.length; ++i) {
                s += " [Label] " + labels[i] + " [Value] " + values[i];
            }

            return s;
        }

        return s;
    }

    /** The value of a field whose choices are priced: its value (getValue). */
    public String getPrice() {
        return getValue();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("vo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
