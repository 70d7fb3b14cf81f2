package unnamed;

import calrarel.CalraRel;

/**
 * Something the server attaches to a message (Message.getAttachments): a media item to open
 * (its escape parser), or an SMS service whose form fields are filled in a ConfirmForm and sent
 * after the header to the address. MessageItem2 lists each by its label. The form's alert names
 * the header its title, the fields its selected prices and the address its target.
 */
public final class Attachment {

    private String label;
    private String header;
    private String address;
    private FormField[] fields;
    private EscapeParser escapeParser;

    static {
        CalraRel.classLoaded("Attachment");
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getHeader() {
        return header;
    }

    public final void setHeader(String header) {
        this.header = header;
    }

    /**
     * Same field as getHeader: the form's alert reads the header as its title, so setting the
     * header also sets the title.
     */
    public final String getTitle() {
        return header;
    }

    public final String getAddress() {
        return address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    /**
     * Same field as getAddress, read by the form's alert as its target. There is no separate
     * target to set.
     */
    public final String getTarget() {
        return address;
    }

    public final FormField[] getFields() {
        return fields;
    }

    public final void setFields(FormField[] fields) {
        this.fields = fields;
    }

    /**
     * Returns the fields array itself, the same one getFields returns. The alert's selected prices
     * and the form fields are therefore one array.
     */
    public final FormField[] getSelected() {
        return fields;
    }

    public final EscapeParser getEscapeParser() {
        return escapeParser;
    }

    public final void setEscapeParser(EscapeParser escapeParser) {
        this.escapeParser = escapeParser;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Attachment");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
