package unnamed;

import calrarel.CalraRel;

/**
 * A link the server attaches to a message or page: a WAP address, a phone number to call, or an SMS with its body and form fields.
 */
public final class Route {

    /**
     * The kind is fixed at construction; there is no setter for it.
     */
    private String kind;
    private String url;
    private String phone;
    private String smsTarget;
    private String label;
    private String option;
    private String body;
    /**
     * May stay null; RouteForm treats a null array as a route with no fields.
     */
    private FormFieldValue[] fields;

    public Route(String kind) {
        this.kind = kind;
    }

    public final String getKind() {
        return kind;
    }

    /** The media a route opens: none is sent with a route. */
    public final MediaItem getMedia() {
        return null;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final String getSmsTarget() {
        return smsTarget;
    }

    public final void setSmsTarget(String smsTarget) {
        this.smsTarget = smsTarget;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getOption() {
        return option;
    }

    public final void setOption(String option) {
        this.option = option;
    }

    public final String getBody() {
        return body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements reach this route.
     */
    public final FormFieldValue[] getFields() {
        return fields;
    }

    public final void setFields(FormFieldValue[] fields) {
        this.fields = fields;
    }

    static {
        // Reports the class load under the name given; staticClinitSuperClone repeats the same
        // call.
        CalraRel.classLoaded("Item2");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Item2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
