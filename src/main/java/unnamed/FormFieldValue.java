package unnamed;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;

/**
 * Wrapper for a form item and its active choices.
 */
public final class FormFieldValue {

    private Item item;

    private String[] labels;

    private String[] values;

    static {
        CalraRel.classLoaded("ee");
    }

    /**
     * Gets the item associated with current element
     *
     * @return the associated item
     */
    public final Item getItem() {
        return item;
    }

    /**
     * Sets the item
     *
     * @param i item to associate
     */
    public final void setItem(Item i) {
        item = i;
    }

    /**
     * Gets the labels of active options
     *
     * @return the labels
     */
    public final String[] getLabels() {
        return labels;
    }

    /**
     * Sets the string labels for active options
     *
     * @param s the labels
     */
    public final void setLabels(String[] s) {
        labels = s;
    }

    /**
     * Sets the string values for current options
     *
     * @param sa the values
     */
    public final void setValues(String[] sa) {
        values = sa;
    }

    /**
     * Retrieves the text representing current element
     *
     * @return the current text
     */
    public final String getValueText() {
        if (item instanceof TextField) {
            // text input
            TextField tf = (TextField) item;
            String text = tf.getString();

            // only return valid content
            if (text == null || text.length() < 0) {
                return null;
            }

            // Leading and trailing spaces are dropped before the quoting test, so only inner
            // spaces cause quoting.
            String s = text.trim();

            // use quotes for values with spaces
            int idx = s.indexOf(" ");
            // A space at index 0 cannot remain after trimming, so any space found here is an inner
            // one; "a b" becomes "\"a b\"".
            if (idx > 0) {
                // wrap in quotes
                s = "\"" + s + "\"";
            }
            return s;

        } else {
            if (item instanceof ChoiceItem) {
                String value = "";
                // supporting single and multiple choice groups
                ChoiceItem cgroup = (ChoiceItem) item;
                // Choice type 2 is handled as a multiple-selection group; all other types read the
                // single selected index.
                if (cgroup.getChoiceType() == Choice.MULTIPLE) {
                    // use the selected flags
                    boolean[] flags = new boolean[cgroup.size()];
                    cgroup.getSelectedFlags(flags);

                    // If values is null or shorter than the option list, the loop stops and keeps
                    // the values joined so far.
                    try {
                        for (int k = 0; k < flags.length; k++) {
                            if (flags[k]) {
                                // Selected values are joined with single spaces, e.g. flags
                                // {true,false,true} with values {"x","y","z"} gives "x z".
                                if (value.length() > 0) {
                                    // append with additional space
                                    value += " " + values[k];
                                } else {
                                    // first element
                                    value = values[k];
                                }
                            }
                        }
                    } catch (Throwable t) {
                        // ignore missing values
                    }
                    
                } else {
                    // With nothing selected the index is -1, and the array access throws; value
                    // then stays the empty string.
                    try {
                        // get selected index
                        int selected = cgroup.getSelectedIndex();
                        value = values[selected];
                    } catch (Throwable t) {
                        // ignore missing values
                    }
                }

                // only return valid content
                if (value == null || value.length() < 0) {
                    return null;
                }

                String s = value.trim();

                // use quotes for options with spaces
                int idx = s.indexOf(" ");
                // Same quoting rule as for text input, so a multiple selection of two or more
                // values is always quoted.
                if (idx > 0) {
                    // wrap in quotes
                    s = "\"" + s + "\"";
                }
                return s;
            } else {
                if (item instanceof DateField) {
                    DateField dfield = (DateField) item;
                    // The date is sent as epoch milliseconds in text form.
                    long millis = dfield.getDate().getTime();
                    return String.valueOf(millis);
                }
            }
        }
        return null;
    }

    /**
     * Debug description
     *
     * @return debug info for this element
     */
    public final String toString() {
        if (item == null) {
            return "";
        }
        // start building describing string
        String details = "[Type] " + item.getClass().getName();
        // add the label first
        details += " [Label] " + item.getLabel();

        if (labels != null) {
            // add the option labels
            for (int i = 0; i < labels.length; i++) {
                details += " [Label] " + labels[i];
                // Reads values with the same index as labels, so values must be at least as long
                // as labels.
                details += " [Value] " + values[i];
            }

            return details;
        } else {
            return details;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ee");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
