/*
 * Stand-in for the handset's SMS sending, a device service the host has no messaging API for: it
 * takes the message, keeps it in memory (number and text, in order) where a test may read what was
 * "sent", prints the number and text on the program's standard output so that a user running the
 * program sees them, and tells the caller it was sent. Nothing leaves this machine, nothing is
 * billed, and it never answers "paid" unless a test sets it: a VIP bought or activated by SMS stays
 * unpaid.
 */
package sms;

import java.util.Vector;

public final class SmsService {

    private static final Vector sent = new Vector();

    /** The VIP billing short code (program B's BUYVIP and OLAATV): its answer is "paid" or nothing. */
    public static final String BILLING = "8631";

    /** Whether billing answers paid; only a test's own call sets it. */
    public static boolean paid;

    private SmsService() {
    }

    /**
     * "Sends" the text to the number; true once it is taken (sent, not paid). To the billing short
     * code it is taken too, but true only when billing answers paid, so nothing bought there is
     * granted unpaid.
     */
    public static synchronized boolean send(String number, String text) {
        sent.addElement(new String[] {number, text});
        System.out.println("SMS to " + number + ": " + text);
        return paid || !BILLING.equals(number);
    }

    /** The messages taken so far, each {number, text}. */
    public static synchronized String[][] sent() {
        String[][] all = new String[sent.size()][];
        sent.copyInto(all);
        return all;
    }
}
