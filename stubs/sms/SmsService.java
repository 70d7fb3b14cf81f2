/*
 * Stand-in for the handset's SMS sending, a device service the host has no messaging API for: it
 * takes the message, keeps it in memory (number and text, in order) where a test may read what was
 * "sent", and tells the caller it was sent. Nothing leaves this machine, nothing is billed, and it
 * never answers "paid": a VIP or a donation bought by SMS stays unpaid.
 */
package sms;

import java.util.Vector;

public final class SmsService {

    private static final Vector sent = new Vector();

    private SmsService() {
    }

    /** "Sends" the text to the number; true once it is taken (sent, not paid). */
    public static synchronized boolean send(String number, String text) {
        sent.addElement(new String[] {number, text});
        return true;
    }

    /** The messages taken so far, each {number, text}. */
    public static synchronized String[][] sent() {
        String[][] all = new String[sent.size()][];
        sent.copyInto(all);
        return all;
    }
}
