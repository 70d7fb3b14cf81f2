/*
 * Reads protocol packets from an input stream on its own thread and turns each one into
 * MessageListener callbacks and updates of shared client state. The constructor wraps the stream
 * in a StreamReader and starts the thread; run() keeps calling readPacket, counts failed reads and
 * hands every result to dispatch. dispatch switches on the packet type, decodes fields by numeric
 * tag, builds arrays of entries, links, media items or groups from repeated fields, and calls the
 * listener. Besides the listener it writes to the Client singleton, static Flags fields,
 * MediaCache2, SettingStoreA and Navigator. setListener should be called before packets arrive,
 * and stop() ends the loop and closes the reader.
 */
package unnamed;

import javax.microedition.lcdui.Item;

import calrarel.CalraRel;

/**
 * Runs as its own reading thread. The constructor starts that thread, so an instance begins
 * consuming the stream as soon as it exists, whether or not a listener has been attached yet.
 */
class PacketDispatcher implements Runnable {

    /**
     * Receives every decoded callback. dispatch returns early while this is null, so any packet
     * read before setListener is called is consumed from the stream and lost without effect.
     */
    private MessageListener listener;
    /**
     * Source of packets. stop() closes it and sets it to null, and run() then treats the missing
     * reader as a read that produced no packet.
     */
    private StreamReader reader;
    /**
     * Loop flag for run(). It is set true either by stop() or by run() itself after ten
     * consecutive failed reads.
     */
    private boolean stopped = false;

    static {
        // Reports this class to CalraRel when the class is initialized; staticClinitSuperClone
        // makes the same call.
        CalraRel.classLoaded("bc");
    }

    /**
     * Wraps the stream and starts the reading thread before returning, so run() may already be
     * reading while the caller has still to attach a listener.
     */
    public PacketDispatcher(java.io.InputStream in) {
        reader = new StreamReader(in);
        stopped = false;
        (new Thread(this)).start();
    }

    /**
     * Reads packets until stopped, counting consecutive failures in triesLeft. A null packet costs
     * one try and a 3 s pause, an exception costs one try and a 1 s pause, and any real packet
     * restores all ten. Example: ten null reads in a row pause nine times, about 27 s in total,
     * and the tenth stops the loop and disconnects the client if it is connected.
     */
    public void run() {
        int triesLeft = 10;

        stopped = false;
        while(!stopped) {
            Packet p=null;
            try {
                // Checking reader for null covers the case where stop() has cleared it; the
                // missing packet is then counted exactly like a failed read.
                p = (reader == null) ? null : reader.readPacket();
                if (p == null) {
                    triesLeft--;
                    if (triesLeft <= 0){
                        stopped = true;
                        // The disconnect is requested only while the client reports a live
                        // connection; connected is set true by the login and post-connect presence
                        // handlers in dispatch.
                        if (Client.getInstance().connected)
                            Client.getInstance().disconnect();
                    } else {
                        try {
                            Thread.sleep(3000);
                        } catch (Throwable e) {
                        }
                    }
                } else {
                    triesLeft = 10;
                }
            } catch (Throwable t) {
                // Exceptions from readPacket share the same counter as null reads, so any mix of
                // the two still stops the loop after ten failures in a row.
                triesLeft--;
                if (triesLeft <= 0) {
                    stopped = true;
                    if (Client.getInstance().connected)
                        Client.getInstance().disconnect();
                } else {
                    try {
                        Thread.sleep(1000);
                    } catch (Throwable e) {}
                }
                // Clearing p means dispatch receives null and returns at once, so nothing from a
                // failed read reaches the listener.
                p = null;
            }
            dispatch(p);
        }
    }

    /**
     * Decodes one packet according to its type and reports it. Text fields are decoded as UTF-8,
     * falling back to the platform charset when that throws. Repeated records are walked with two
     * cursors: pos marks the current record's key field and np the start of the next record, and
     * findInRange looks up that record's other fields between the two, so fields of neighbouring
     * records are not mixed up.
     */
    private void dispatch(Packet packet) {

        // Both guards let the null produced by failed reads, and packets read before a listener
        // exists, pass through without any effect.
        if (packet == null) return;

        if (listener == null) return;

        // The whole switch sits in one catch-all. A handler that throws, for example by indexing
        // or decoding a field the packet lacks, ends that packet's handling silently, possibly
        // after some shared state has already been changed, and the read loop simply goes on with
        // the next packet.
        try {

        // These keep their values across loop iterations and cases, as the protocol handling relies on it.
        String noteText = null;
        long ownerId = 0L;
        // totalLength is assigned only in the type 114 handler, and only from the same packet that
        // carries field 213; in every other packet it stays 0.
        int totalLength = 0;

        // The packet type selects the case below; any type without its own case falls to default
        // and is ignored.
        short type = (short) packet.getType();

        switch(type) {
            // A numeric reply. The first byte of field 0, passed through Bytes.unsigned, becomes
            // the value; field 8 becomes the text and field 7 the name. Text and name stay null
            // when their fields are absent, but field 0 must be present, since its first byte is
            // read without a check.
            case 0:
                {
                    byte[] data = packet.getField((short) 0);
                    int value = Bytes.unsigned(data[0]);

                    String text = null;
                    byte[] textData = packet.getField((short) 8);
                    if (textData != null) {
                        try {
                            // Decoding with an explicit UTF-8 charset throws when the platform
                            // lacks it, and the catch then decodes with the platform default.
                            // Because the catch takes any Throwable, a null array also lands there
                            // and makes the fallback constructor throw too; the same pattern
                            // recurs in every handler below.
                            text = new String(textData, 0, textData.length, "UTF-8");
                        } catch (Throwable t) {
                            text = new String(textData);
                        }
                    }

                    String name = null;
                    byte[] nameData = packet.getField((short) 7);
                    if (nameData != null) {
                        try {
                            name = new String(nameData, 0, nameData.length, "UTF-8");
                        } catch (Throwable t) {
                            name = new String(nameData);
                        }
                    }

                    // The arguments arrive in the order name, value, text, not in the order the
                    // fields were read.
                    listener.onReply(name, value, text);
                    return;
                }

            // An acknowledgement: field 11 is stored as the client's session before onAck receives
            // field 1, so the session is already set by the time the listener runs.
            case 1:
                {
                    byte[] data = packet.getField((short) 11);
                    byte[] buffer = packet.getField((short) 1);
                    Client.getInstance().setSession(data);
                    listener.onAck(buffer);
                    return;
                }

            // Types 2 and 12 carry no fields that are read; they only trigger onStop and onClose
            // respectively.
            case 2:
                listener.onStop();
                return;

            // Type 5 is accepted and deliberately does nothing.
            case 5:
                return;

            // A batch of entries. Field 53's first byte, or 0 when absent, is the flag passed
            // along. Each field 7 starts one entry whose name is that field's value, with its text
            // (field 8) and stamp (field 9) looked up only up to the next field 7. When the packet
            // has no field 7 at all, onEntries receives a null array.
            case 6:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null) flag = data[0];

                    // The array is sized from the count of field 7 and the loop fills one slot per
                    // occurrence of field 7, so i stays below the array length.
                    int count = packet.countField((short) 7);
                    Entry[] messages = null;
                    if (count>0) {
                        messages = new Entry[count];
                        int np = packet.findField((short) 7, 0);
                        boolean end = false;
                        int i = 0;
                        while (!end) {
                            messages[i] = new Entry();
                            String text = null;
                            long stamp = 0L;
                            int pos = np;
                            // np is moved to the next entry's start before this entry's fields are
                            // read, so the pair pos..np bounds every lookup. A negative np marks
                            // this as the last entry and ends the loop after the current pass.
                            if ((np = packet.findNext((short) 7, pos)) < 0) end = true;

                            String name;
                            // If any UTF-8 decode in this record throws, the catch redoes name,
                            // text and stamp with the platform charset, so each record is decoded
                            // entirely one way rather than partly in each.
                            try {
                                byte[] value = packet.getValue(pos);
                                name = new String(value, 0, value.length, "UTF-8");

                                int idx;
                                if ((idx = packet.findInRange((short) 8, pos, np)) >= 0) {
                                    byte[] textData = packet.getValue(idx);
                                    text = new String(textData, 0, textData.length, "UTF-8");
                                }

                                if ((idx = packet.findInRange((short) 9, pos, np)) >= 0) {
                                    // Field 9 is read as a long by Bytes.readLong; without it the
                                    // stamp stays 0.
                                    stamp = Bytes.readLong(packet.getValue(idx));
                                }
                            } catch (Throwable t) {
                                byte[] value = packet.getValue(pos);
                                name = new String(value);
                                int idx;
                                if ((idx = packet.findInRange((short) 8, pos, np)) >= 0) {
                                    byte[] textData = packet.getValue(idx);
                                    text = new String(textData);
                                }
                                if ((idx = packet.findInRange((short) 9, pos, np)) >= 0) {
                                    stamp = Bytes.readLong(packet.getValue(idx));
                                }
                            }

                            // Entries whose name is "ola", in any case, are checked for a lock
                            // command. The text is split into at most three space-separated parts:
                            // "LOCK 3000 reason" calls onLock("reason", 3000). That return leaves
                            // dispatch, so entries gathered so far are not delivered. If the
                            // middle part is not a number, parsing throws and the entry is kept as
                            // ordinary text.
                            if (name.toLowerCase().equals("ola".toLowerCase())) {
                                String[] parts;
                                if ((parts = StringSplitter.split(text, " ", 3)) != null && parts.length == 3
                                        && parts[0].toLowerCase().equals("LOCK".toLowerCase())) {
                                    try {
                                        long lockTime = Long.parseLong(parts[1]);
                                        if (listener!=null)
                                            listener.onLock(parts[2], lockTime);
                                        return;
                                    } catch (Exception e) { }
                                }
                            } else {
                                // embedded links
                                String[] parts;
                                // For names of at most three characters, text of the form
                                // "message|routes" is split once at the first "|". Only if the
                                // part after it parses into at least one Route does the entry's
                                // text become the part before it, with those routes attached;
                                // otherwise the text is left whole.
                                Route[] links;
                                if (name.length() <= 3 && (parts = StringSplitter.split(text, "|", 2)) != null && parts.length == 2
                                        && (links = StringSplitter.parseRoutes(parts[1])) != null && links.length > 0) {
                                    text = parts[0];
                                    messages[i].setRoutes(links);
                                }
                            }

                            Route[] links;
                            // Routes found inside the remaining text are added after any already
                            // attached from the "|" part; two attached and one found give a
                            // three-element array with the attached ones first.
                            if ((links=StringSplitter.findRoutes(text, null, true)) != null) {
                                Route[] others;
                                if ((others = messages[i].getRoutes()) != null) {
                                    Route[] merged = new Route[links.length+others.length];
                                    System.arraycopy(others, 0, merged, 0, others.length);
                                    System.arraycopy(links, 0, merged, others.length, links.length);
                                    links = merged;
                                }
                                messages[i].setRoutes(links);
                            }

                            // Name, time and text are set after route handling, so the stored text
                            // is the one with any "|" suffix removed.
                            messages[i].setName(name);
                            messages[i].setTime(stamp);
                            messages[i].setText(text);

                            i++;
                        }
                    }

                    // messages is null here when the packet carried no field 7.
                    listener.onEntries(messages, flag);
                    return;
                }

            // Profile information. Title (field 22), name (field 7) and phone (field 4) count as
            // absent when the field is missing or empty; title and name then stay null while phone
            // takes Strings2's defaultTitle. Field 58 gives a long through Bytes.readLong, 0 when
            // missing. Field 23 is passed on raw and may be null, and here the flag comes from
            // field 219 rather than field 53.
            case 11:
                {
                    String title = null;
                    byte[] data = packet.getField((short) 22);
                    if (data!=null && data.length != 0) {
                        try {
                            title = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            title = new String(data);
                        }
                    }

                    String name = null;
                    data = packet.getField((short) 7);
                    if (data!=null && data.length != 0) {
                        try {
                            name = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            name = new String(data);
                        }
                    }

                    String phone;
                    data = packet.getField((short) 4);
                    if (data != null && data.length != 0) {
                        try {
                            phone = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            phone = new String(data);
                        }
                    } else {
                        phone = Strings2.getInstance().defaultTitle;
                    }

                    byte[] birthdayData = packet.getField((short) 58);
                    long birthday = 0L;
                    if (birthdayData != null) {
                        birthday = Bytes.readLong(birthdayData);
                    }

                    byte[] buffer = packet.getField((short) 23);

                    byte flag = 0;
                    if ((data = packet.getField((short) 219)) != null)
                        flag = data[0];

                    listener.onInfo(name, title, phone, birthday, buffer, flag);
                    return;
                }

            case 12:
                listener.onClose();
                return;

            // A single message. Fields 7 and 8 are decoded without a null check, so a packet
            // lacking either makes the fallback decoder throw as well, and the outer catch drops
            // it. The flag comes from field 53 as in the other handlers.
            case 14:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null)
                        flag = data[0];

                    data = packet.getField((short) 7);
                    String name;
                    try {
                        name = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        name = new String(data);
                    }

                    data = packet.getField((short) 8);
                    String text;
                    try {
                        text = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        text = new String(data);
                    }

                    Entry reply = new Entry();

                    // Same lock check as in type 6, but a recognised lock leaves the switch
                    // through break and reaches the method's final return, so onMessage is not
                    // called for that packet.
                    if (name.toLowerCase().equals("ola".toLowerCase())) {
                        String[] parts;
                        if ((parts = StringSplitter.split(text, " ", 3)) != null && parts.length == 3
                                && parts[0].toLowerCase().equals("LOCK".toLowerCase())) {
                            try {
                                long lockTime = Long.parseLong(parts[1]);
                                if (listener!=null)
                                    listener.onLock(parts[2], lockTime);
                                break;
                            } catch (Exception e) { }
                        }
                    } else {
                        String[] parts;
                        Route[] links;
                        // Same "message|routes" split as for type 6 entries, applied to this
                        // single message and only for names of up to three characters.
                        if (name.length() <= 3 && (parts = StringSplitter.split(text, "|", 2)) != null && parts.length == 2
                                && (links = StringSplitter.parseRoutes(parts[1])) != null && links.length > 0) {
                            text = parts[0];
                            reply.setRoutes(links);
                        }
                    }

                    Route[] links;
                    // Routes found in the text are placed after any attached from the "|" split,
                    // as in type 6.
                    if((links=StringSplitter.findRoutes(text, null, true)) != null) {
                        Route[] others;
                        if ((others = reply.getRoutes()) != null) {
                            Route[] merged = new Route[links.length+others.length];
                            System.arraycopy(others, 0, merged, 0, others.length);
                            System.arraycopy(links, 0, merged, others.length, links.length);
                            links = merged;
                        }
                        reply.setRoutes(links);
                    }

                    reply.setName(name);
                    // Only after routes are extracted is a bare "ola" text, in any case, replaced
                    // by "Ola!!!"; the name plays no part in this check.
                    if (text.toLowerCase().equals("ola"))
                        text = "Ola!!!";
                    reply.setText(text);

                    if(listener!=null) {
                        listener.onMessage(reply, flag);
                        return;
                    }
                    return;
                }

            // A buddy added to the list. Field 7 is required, and the subtitle defaults to it
            // unless field 22 is present. Field 12's single byte is split into nibbles: status
            // keeps the high nibble in place and priority takes the low one, so 0x23 yields status
            // 0x20 (32) and priority 3. Without field 12, status is 1 and priority 0.
            case 15:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null) {
                        flag = data[0];
                    }

                    PageLink buddy = new PageLink();
                    data = packet.getField((short) 7);
                    String page;
                    try {
                        page = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        page = new String(data);
                    }
                    String title = page;

                    data = packet.getField((short) 22);
                    if (data!=null) {
                        try {
                            title = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            title = new String(data);
                        }
                    }

                    byte[] levelData = packet.getField((short) 12);
                    short kind = 0;
                    short status = 1;
                    short priority = 0;
                    if (levelData!=null) {
                        status = (short) (levelData[0]&0xf0);
                        priority = (short) (levelData[0]&0xf);
                    }

                    data = packet.getField((short) 45);
                    // kind comes from field 45's first byte, sign-extended by the cast to short,
                    // and stays 0 when the field is absent.
                    if (data!=null) kind = (short) data[0];

                    // noteText is the method-wide variable; in this handler it is either set from
                    // field 13 or left at its initial null.
                    data = packet.getField((short) 13);
                    if (data!=null) {
                        try {
                            noteText = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable e) {
                            noteText = new String(data);
                        }
                    }

                    String host = null;
                    // Field 21, when present, is passed to onBuddyAdded as a separate argument
                    // rather than stored in the PageLink.
                    data = packet.getField((short) 21);
                    if (data!=null) {
                        try {
                            host = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable e) {
                            host = new String(data);
                        }
                    }

                    buddy.setName(page);
                    buddy.setSubtitle(title);
                    buddy.setKind(kind);
                    buddy.setStatus(status);
                    buddy.setPriority(priority);
                    buddy.setNote(noteText);

                    listener.onBuddyAdded(buddy, host, flag);
                    return;
                }

            case 16:
                {
                    PageLink link = new PageLink();
                    byte[] data = packet.getField((short) 7);
                    if (data!=null) {
                        String page;
                        try {
                            page = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            page = new String(data);
                        }

                        link.setName(page);
                    }
                    return;
                }

            // A notice. onNotice is called only when field 21 is present, with its decoded text
            // and the field 53 flag (0 by default); otherwise the packet is ignored.
            case 17:
                {
                    byte[] data = packet.getField((short) 21);

                    if (data!=null) {
                        String title;
                        try {
                            title = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            title = new String(data);
                        }

                        data = packet.getField((short) 53);

                        byte flag = 0;

                        if (data!=null)
                            flag = data[0];

                        listener.onNotice(title, flag);
                        return;
                    }
                    return;
                }

            case 18:
                {
                    byte[] data = packet.getField((short) 21);
                    if (data != null) {
                        try {
                            new String(data, 0, data.length, "UTF-8");
                            return;
                        } catch (Throwable t) {
                            new String(data);
                            return;
                        }
                    }
                    return;
                }

            case 19:
                {
                    byte[] data = packet.getField((short) 7);
                    if (data != null) {
                        try {
                            new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            new String(data);
                        }
                    }

                    data = packet.getField((short) 21);
                    if (data != null) {
                        try {
                            new String(data, 0, data.length, "UTF-8");
                            return;
                        } catch (Throwable t) {
                            new String(data);
                        }
                    }
                    return;
                }

            case 20:
                {
                    byte[] data = packet.getField((short) 21);
                    if (data != null) {
                        try {
                            new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            new String(data);
                        }
                    }

                    data = packet.getField((short) 26);
                    if (data != null) {
                        try {
                            new String(data, 0, data.length, "UTF-8");
                            return;
                        } catch (Throwable t) {
                            new String(data);
                        }
                    }
                    return;
                }

            // Presence updates. Each field 7 starts one contact record, bounded by the next field
            // 7. Without any field 7 the handler returns before calling the listener at all. A
            // flag of 1 makes each contact's default status 2 instead of 0.
            case 21:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null) flag = data[0];

                    int count;
                    if ((count = packet.countField((short) 7)) == 0) return;

                    PageLink[] pages = new PageLink[count];

                    int np = packet.findField((short) 7, 0);
                    boolean end = false;
                    int i = 0;
                    while (!end) {
                        int pos = np;
                        if ((np = packet.findNext((short) 7, pos)) <= 0)
                            end = true;

                        byte kind = 0;
                        byte status = 0;
                        if (flag==1)
                            status = 2;
                        byte priority = 0;

                        data = packet.getValue(pos);
                        String page;
                        try {
                            page = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            page = new String(data);
                        }

                        int idx;
                        // Kind, status and note are looked up only when the record carries field
                        // 12, which also gives the priority. Without it they keep their defaults,
                        // and noteText keeps whatever an earlier record set, so a record lacking
                        // field 12 that follows one with a note receives that same note.
                        if ((idx = packet.findInRange((short) 12, pos, np)) >= 0) {
                            priority = packet.getValue(idx)[0];

                            if ((idx = packet.findInRange((short) 45, pos, np)) >= 0) {
                                kind = packet.getValue(idx)[0];
                            }

                            if ((idx = packet.findInRange((short) 38, pos, np)) >= 0) {
                                status = packet.getValue(idx)[0];
                            }

                            noteText = null;
                            if ((idx = packet.findInRange((short) 13, pos, np)) >= 0) {
                                data = packet.getValue(idx);
                                try {
                                    noteText = new String(data, 0, data.length, "UTF-8");
                                } catch (Throwable t) {
                                    noteText = new String(data);
                                }
                            }
                        }

                        pages[i] = new PageLink();
                        pages[i].setName(page);
                        pages[i].setKind(kind);
                        pages[i].setStatus(status);
                        pages[i].setPriority(priority);
                        pages[i].setNote(noteText);
                        // Unlike the type 152 handler, each PageLink here also stores the packet
                        // flag.
                        pages[i].setFlag(flag);
                        Debug.log(PacketDispatcher.class, "Change status:  "+pages[i]);
                        i++;
                    }

                    listener.onPresence(pages, flag);
                    return;
                }

            // The client's cache is cleared before onRefresh is called with the field 53 flag.
            case 22:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null) flag = data[0];
                    Client.getInstance().clearCache();
                    listener.onRefresh(flag);
                    return;
                }

            // A media album list. Field 200 is read as the list stamp without a null check, so it
            // must be present. Each field 7 starts one item, whose label (24), owner (15), time
            // (9) and size (37) are looked up only up to the next field 7.
            case 23:
                {
                    MediaItem[] albumItems = null;

                    long stamp = Bytes.readLong(packet.getField((short) 200));

                    int count;
                    if ((count = packet.countField((short) 7)) > 0) {
                        albumItems=new MediaItem[count];
                        int idx;
                        if ((idx = packet.findField((short) 30, 0)) >= 0) {
                            byte[] data = packet.getValue(idx);
                            try {
                                new String(data, 0, data.length, "UTF-8");
                            } catch (Throwable t) {
                                new String(data);
                            }
                        }
                        int np = packet.findField((short) 7, 0);
                        boolean stop = false;
                        int i = 0;
                        while(!stop) {
                            String label = null;
                            long time = 0L;
                            int size = 0;
                            int pos = np;
                            if ((np = packet.findNext((short) 7, pos)) < 0) stop = true;
                            albumItems[i] = new MediaItem();
                            byte[] data = packet.getValue(pos);

                            String name;
                            try {
                                name = new String(data, 0, data.length, "UTF-8");
                            } catch (Throwable t) {
                                name = new String(data);
                            }
                            if ((idx = packet.findInRange((short) 24, pos, np)) >= 0) {
                                data = packet.getValue(idx);
                                try {
                                    label = new String(data, 0, data.length, "UTF-8");
                                } catch (Throwable t) {
                                    label = new String(data);
                                }
                            }

                            // ownerId is declared outside the loop and is not reset per item, so
                            // an item without field 15 reuses the owner of the item before it;
                            // only a leading item without it falls back to 0.
                            if ((idx = packet.findInRange((short) 15, pos, np)) >= 0) {
                                ownerId = Bytes.readLong(packet.getValue(idx));
                            }
                            if ((idx = packet.findInRange((short) 9, pos, np)) >= 0) {
                                time = Bytes.readLong(packet.getValue(idx));
                            }
                            if ((idx = packet.findInRange((short) 37, pos, np)) >= 0) {
                                size = Bytes.readInt(packet.getValue(idx));
                            }
                            albumItems[i].setName(name);
                            albumItems[i].setOwner(ownerId);
                            albumItems[i].setLabel(label);
                            albumItems[i].setTime(time);
                            albumItems[i].setSize(size);
                            Debug.log(PacketDispatcher.class, albumItems[i]);
                            i++;
                        }
                    }

                    // The array, null when there is no field 7, is handed to MediaCache2 first and
                    // then to the listener together with the stamp.
                    MediaCache2.getInstance().markCached(albumItems);

                    listener.onMediaList(stamp, albumItems);
                    return;
                }

            // The client is reset before onReady is delivered to the listener.
            case 25:
                Client.getInstance().reset();
                listener.onReady();
                return;

            // Conference started: the field 53 flag defaults to 0, and onConferenceStarted is
            // called only when field 25 is present, its value read as a long.
            case 26:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null) flag = data[0];
                    data = packet.getField((short) 25);
                    if (data!=null) {
                        long stamp = Bytes.readLong(data);
                        listener.onConferenceStarted(stamp, flag);
                        return;
                    }
                    return;
                }

            // Conference invite. Types 27, 28 and 29 share this shape: field 7 is required and
            // names the page, and the listener is called only when field 25 supplies the stamp.
            case 27:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null) flag = data[0];

                    data = packet.getField((short) 7);
                    String page;
                    try {
                        page = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        page = new String(data);
                    }
                    data = packet.getField((short) 25);
                    if (data!=null) {
                        long stamp = Bytes.readLong(data);
                        listener.onConferenceInvite(page, stamp, flag);
                        return;
                    }
                    return;
                }

            // Same shape as type 27, reported through onConferenceLeft.
            case 28:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null) flag = data[0];

                    data = packet.getField((short) 7);
                    String page;
                    try {
                        page = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        page = new String(data);
                    }
                    data = packet.getField((short) 25);
                    if (data!=null) {
                        long stamp = Bytes.readLong(data);
                        listener.onConferenceLeft(page, stamp, flag);
                        return;
                    }
                    return;
                }

            // Same shape as type 27, reported through onConferenceJoined.
            case 29:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null) flag = data[0];

                    data = packet.getField((short) 7);
                    String page;
                    try {
                        page = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        page = new String(data);
                    }
                    data = packet.getField((short) 25);
                    if (data!=null) {
                        long stamp = Bytes.readLong(data);
                        listener.onConferenceJoined(page, stamp, flag);
                        return;
                    }
                    return;
                }

            // Like type 27 but without any flag; the decline is reported only when field 25 is
            // present.
            case 30:
                {
                    byte[] data = packet.getField((short) 7);
                    String page;
                    try {
                        page = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        page = new String(data);
                    }
                    data = packet.getField((short) 25);
                    if (data!=null) {
                        long stamp = Bytes.readLong(data);
                        listener.onInviteDeclined(page, stamp);
                        return;
                    }
                    return;
                }

            // Conference message: fields 7 and 8 are both required, and delivery again depends on
            // field 25 being present.
            case 31:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null)
                        flag = data[0];

                    data = packet.getField((short) 7);
                    String page;
                    try {
                        page = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        page = new String(data);
                    }
                    data = packet.getField((short) 8);
                    String text;
                    try {
                        text = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        text = new String(data);
                    }
                    data = packet.getField((short) 25);
                    if (data!=null) {
                        long stamp = Bytes.readLong(data);
                        listener.onConferenceMessage(page, stamp, text, flag);
                        return;
                    }
                    return;
                }

            // Notices. Field 31's first byte sets the flag for every notice, 3 when absent. Each
            // field 29 starts one notice carrying its text; field 28 gives the name, field 70 the
            // priority (1 by default) and field 30 a route list. When there is no field 29 the
            // packet is only logged and the listener is not called.
            case 35:
                {
                    int size = 0;

                    byte[] data = packet.getField((short) 31);

                    byte flag = 3;
                    if (data!=null)
                        flag = data[0];

                    int count;
                    if ((count = packet.countField((short) 29)) <= 0) {
                        Debug.log(PacketDispatcher.class, "There's no inline or advertisement!!");
                        return;
                    }

                    Notice[] info = new Notice[count];
                    int np = packet.findField((short) 29, 0);
                    boolean stop = false;
                    int i = 0;
                    while(!stop) {
                        String page = null;
                        byte priority = 1;
                        int pos = np;
                        if ((np = packet.findNext((short) 29, pos)) < 0) stop = true;

                        data = packet.getValue(pos);

                        String text;
                        try {
                            text = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            text = new String(data);
                        }
                        int idx;
                        if ((idx = packet.findInRange((short) 28, pos, np)) >= 0) {
                            data = packet.getValue(idx);
                            try {
                                page = new String(data, 0, data.length, "UTF-8");
                            } catch (Throwable t) {
                                page = new String(data);
                            }
                        }
                        if ((idx = packet.findInRange((short) 70, pos, np)) >= 0) {
                            priority = packet.getValue(idx)[0];
                        }
                        // size totals the priorities: three notices with priorities 1, 2 and 1
                        // pass 4 to onNotices.
                        size += priority;
                        info[i] = new Notice();
                        info[i].setFlag(flag);
                        info[i].setPriority(priority);
                        info[i].setName(page);
                        info[i].setText(text);
                        // Routes are attached only when the notice carries field 30, and the
                        // notice is logged only in that case.
                        if ((idx = packet.findInRange((short) 30, pos, np)) >= 0) {
                            data = packet.getValue(idx);
                            String routes;
                            try {
                                routes = new String(data, 0, data.length, "UTF-8");
                            } catch (Throwable t) {
                                routes = new String(data);
                            }
                            Route[] links = StringSplitter.parseRoutes(routes);
                            info[i].setRoutes(links);
                            Debug.log(PacketDispatcher.class, info[i]);
                        }
                        i++;
                    }
                    listener.onNotices(size, info);
                    return;
                }

            // A media item from another user. Field 7 is required and field 37 is read as the size
            // without a null check. Field 200, when present, becomes a Long reference, and a
            // missing field 9 makes the time the current clock.
            case 39:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null) flag = data[0];

                    data = packet.getField((short) 7);
                    String name;
                    try {
                        name = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        name = new String(data);
                    }

                    String label = null;
                    if ((data = packet.getField((short) 24)) != null) {
                        try {
                            label = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            label = new String(data);
                        }
                    }

                    Long ref = null;
                    if ((data = packet.getField((short) 200)) != null) {
                        ref = new Long(Bytes.readLong(data));
                    }

                    int size = Bytes.readInt(packet.getField((short) 37));

                    long time;
                    if ((data = packet.getField((short) 9)) != null) {
                        time = Bytes.readLong(data);
                    } else {
                        time = System.currentTimeMillis();
                    }

                    data = packet.getField((short) 30);
                    if (data != null) {
                        try {
                            new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            new String(data);
                        }
                    }

                    MediaItem item = new MediaItem();
                    item.setName(name);
                    item.setLabel(label);
                    item.setRef(ref);
                    item.setSize(size);
                    item.setTime(time);

                    if (listener != null) {
                        // With Flags.mediaSupported the item goes straight to onMediaItem;
                        // otherwise it is announced as a text message built below.
                        if (Flags.mediaSupported) {
                            listener.onMediaItem(item);
                            return;
                        }

                        // Otherwise announce the media item as a text entry pointing to it
                        Entry entry = new Entry();
                        entry.setName(name);
                        String kindLabel;
                        // The second character of the label chooses the wording: 'P', 'S' and 'V'
                        // select the photo, sound and video strings, and anything else, including
                        // a null label or one shorter than two characters, the generic file
                        // string.
                        switch (label != null && label.length() > 1 ? label.charAt(1) : 0) {
                            case 'P':
                                kindLabel = Strings2.getInstance().capturedPhoto;
                                break;
                            case 'S':
                                kindLabel = Strings2.getInstance().soundOption;
                                break;
                            case 'V':
                                kindLabel = Strings2.getInstance().video;
                                break;
                            default:
                                kindLabel = Strings2.getInstance().file;
                                break;
                        }
                        // The size is shown in whole kilobytes by integer division, so 5000 bytes
                        // reads 4KB. The text ends with "#", an escape character, the label and
                        // "#"; findRoutes then scans that whole text, which is how the label
                        // becomes a route on the entry.
                        entry.setText(String.valueOf(Strings2.getInstance().receivedOne) + " " + kindLabel + " "
                                + Strings2.getInstance().sizeLabel + " " + (size / 1024) + "KB. "
                                + Strings2.getInstance().openHint + " #" + '\u001b' + label + "#");
                        entry.setRoutes(StringSplitter.findRoutes(entry.getText(), null, true));
                        listener.onMessage(entry, flag);
                        return;
                    }
                    return;
                }

            // Type 42 is handed to Client.handlePing without involving the listener.
            case 42:
                Client.getInstance().handlePing();
                return;

            // A user list. Each field 7 starts one user; the first is found by searching from -1,
            // and the next one bounds the current user's fields.
            case 48:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null) flag = data[0];

                    int count;
                    if((count = packet.countField((short) 7)) > 0) {
                        PageLink[] pages=new PageLink[count];
                        int np = packet.findNext((short) 7, -1);

                        boolean fin = false;
                        int i = 0;
                        while(!fin) {
                            int pos = np;
                            if ((np = packet.findNext((short) 7, pos)) < 0) fin = true;

                            data = packet.getValue(pos);
                            String page;
                            try {
                                page = new String(data, 0, data.length, "UTF-8");
                            } catch (Throwable t) {
                                page = new String(data);
                            }
                            String title;
                            // getValue receives the result of findInRange directly, and a null
                            // result makes the subtitle fall back to the page name.
                            if ((data = packet.getValue(packet.findInRange((short) 22, pos, np))) == null) {
                                title = page;
                            } else {
                                try {
                                    title = new String(data, 0, data.length, "UTF-8");
                                } catch (Throwable t) {
                                    title = new String(data);
                                }
                            }
                            pages[i] = new PageLink();
                            pages[i].setName(page);
                            pages[i].setSubtitle(title);
                            i++;
                        }
                        // onUserList is called for any flag; a flag of 1 additionally sends the
                        // same array to onPageArray.
                        listener.onUserList(pages, flag);
                        if (flag == 1) {
                            listener.onPageArray(pages);
                            return;
                        }
                        return;
                    }
                    return;
                }

            // A page menu. Names (field 7) and titles (field 22) are walked with two independent
            // cursors, so the n-th name is paired with the n-th title wherever each sits in the
            // packet. Each title is decoded without a null check, so the packet needs a field 22
            // value for every field 7 value.
            case 54:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null) flag = data[0];

                    int count;
                    if((count = packet.countField((short) 7)) > 0) {
                        PageLink[] links2 = new PageLink[count];

                        int idx = packet.findField((short) 7, 0);
                        int pos2 = packet.findField((short) 22, 0);

                        for (int i = 0; i < links2.length; i++) {

                            data = packet.getValue(idx);

                            idx = packet.findNext((short) 7, idx);

                            String page;
                            try {
                                page = new String(data, 0, data.length, "UTF-8");
                            } catch (Throwable t) {
                                page = new String(data);
                            }
                            data = packet.getValue(pos2);
                            pos2 = packet.findNext((short) 22, pos2);
                            String title;
                            try {
                                title = new String(data, 0, data.length, "UTF-8");
                            } catch (Throwable t) {
                                title = new String(data);
                            }

                            links2[i] = new PageLink();
                            links2[i].setName(page);
                            links2[i].setSubtitle(title);
                        }
                        listener.onPageMenuSet(links2, flag);
                        return;
                    }
                    return;
                }

            // Home page items: each field 207 value becomes both path and name, paired in order
            // with a field 200 value read as a Long reference; a null value from getValue leaves
            // that reference null. The listener receives null when there is no field 207.
            case 67:
                {
                    int count = packet.countField((short) 207);
                    MediaItem[] items = null;
                    if(count>0) {
                        items = new MediaItem[count];
                        int np = packet.findField((short) 207, 0);
                        int idx = packet.findField((short) 200, 0);
                        boolean end = false;
                        int i = 0;
                        while(!end) {
                            Long ref = null;
                            int pos = np;
                            if ((np = packet.findNext((short) 207, pos)) < 0) end = true;
                            byte[] data = packet.getValue(pos);
                            String page;
                            try {
                                page = new String(data, 0, data.length, "UTF-8");
                            } catch (Throwable t) {
                                page = new String(data);
                            }

                            if((data = packet.getValue(idx)) != null) {
                                ref = new Long(Bytes.readLong(data));
                            }
                            idx = packet.findNext((short) 200, idx);

                            items[i] = new MediaItem();

                            items[i].setPath(page);
                            items[i].setName(page);
                            items[i].setRef(ref);
                            i++;
                        }
                    }

                    listener.onHomePage(items);
                    return;
                }

            // Room list: each field 100 starts one room and is itself read as the room id; name
            // (101) and address (104) are looked up up to the next field 100 and stay null when
            // missing. With no rooms the listener receives null.
            case 81:
                {
                    int count = packet.countField((short) 100);
                    ServerGroup[] profiles = null;
                    if (count>0) {
                        profiles=new ServerGroup[count];
                        int np = packet.findField((short) 100, 0);
                        boolean stop = false;
                        int i = 0;
                        while(!stop) {
                            String page = null;
                            String host = null;
                            int pos = np;
                            if ((np = packet.findNext((short) 100, pos)) < 0) stop = true;
                            byte[] data = packet.getValue(pos);
                            long stamp = Bytes.readLong(data);
                            int idx;
                            if ((idx = packet.findInRange((short) 101, pos, np)) >= 0) {
                                data = packet.getValue(idx);
                                try {
                                    page = new String(data, 0, data.length, "UTF-8");
                                } catch (Throwable t) {
                                    page = new String(data);
                                }
                            }
                            if ((idx = packet.findInRange((short) 104, pos, np)) >= 0) {
                                data = packet.getValue(idx);
                                try {
                                    host = new String(data, 0, data.length, "UTF-8");
                                } catch (Throwable t) {
                                    host = new String(data);
                                }

                            }
                            profiles[i] = new ServerGroup();
                            profiles[i].setServerId(stamp);
                            profiles[i].setName(page);
                            profiles[i].setAddress(host);
                            i++;
                        }
                    }
                    listener.onRooms(profiles);
                    return;
                }

            case 83:
                {
                    int count;
                    if ((count = packet.countField((short) 100)) > 0) {
                        ServerGroup[] profiles=new ServerGroup[count];
                        int np = packet.findField((short) 100, 0);
                        boolean stop = false;
                        int i = 0;
                        while(!stop) {
                            int pos = np;
                            if ((np = packet.findNext((short) 100, pos)) < 0) stop = true;
                            byte[] data = packet.getValue(pos);
                            long stamp = Bytes.readLong(data);
                            profiles[i] = new ServerGroup();
                            profiles[i].setServerId(stamp);
                            i++;
                        }
                        return;
                    }
                    return;
                }

            // Room joined. Both field 100 (room id) and field 7 (page) are needed; without either,
            // nothing is reported. The member's priority is fixed at 2, field 13 becomes the note,
            // and fields 45 and 38 give kind and status, 0 by default.
            case 84:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null) flag = data[0];

                    byte status = 0;
                    byte kind = 0;

                    data = packet.getField((short) 100);
                    if (data!=null) {
                        long stamp = Bytes.readLong(data);
                        data = packet.getField((short) 7);
                        if (data!=null) {
                            String page;
                            try {
                                page = new String(data, 0, data.length, "UTF-8");
                            } catch (Throwable t) {
                                page = new String(data);
                            }

                            String title = null;
                            data = packet.getField((short) 13);
                            if (data!=null) {
                                try {
                                    title = new String(data, 0, data.length, "UTF-8");
                                } catch (Throwable t) {
                                    title = new String(data);
                                }
                            }

                            data = packet.getField((short) 45);
                            if (data!=null)
                                kind = data[0];

                            data = packet.getField((short) 38);
                            if (data!=null)
                                status = data[0];

                            PageLink value=new PageLink();
                            value.setName(page);
                            value.setPriority((short) 2);
                            value.setNote(title);
                            value.setStatus(status);
                            value.setKind(kind);

                            listener.onRoomJoined(stamp, value, flag);
                            return;
                        }
                        return;
                    }
                    return;
                }

            // Members of the room in field 100. Each field 7 starts one member whose subtitle is
            // field 22 or, failing that, the page name; field 13 gives the note. Priority is fixed
            // at 2 as in type 84. Without members the listener receives null pages, but without
            // field 100 it is not called at all.
            case 85:
                {
                    byte[] data = packet.getField((short) 100);
                    if (data!=null) {
                        long stamp = Bytes.readLong(data);
                        int count = packet.countField((short) 7);
                        PageLink[] pages = null;
                        if (count>0) {
                            pages=new PageLink[count];
                            int np = packet.findField((short) 7, 0);
                            boolean stop = false;
                            int i = 0;
                            while(!stop) {
                                int pos = np;
                                if ((np = packet.findNext((short) 7, pos)) < 0) stop = true;
                                byte status = 0;
                                byte kind = 0;
                                data = packet.getValue(pos);
                                String page;
                                try {
                                    page = new String(data, 0, data.length, "UTF-8");
                                } catch (Throwable t) {
                                    page = new String(data);
                                }
                                String title = null;
                                int idx;
                                if ((idx = packet.findInRange((short) 13, pos, np)) >= 0) {
                                    data = packet.getValue(idx);
                                    try {
                                        title = new String(data, 0, data.length, "UTF-8");
                                    } catch (Throwable t) {
                                        title = new String(data);
                                    }
                                }
                                int subIdx = packet.findInRange((short) 22, pos, np);
                                String name = page;
                                if (subIdx>=0) {
                                    data = packet.getValue(subIdx);
                                    try {
                                        name = new String(data, 0, data.length, "UTF-8");
                                    } catch (Throwable t) {
                                        name = new String(data);
                                    }
                                }

                                if ((idx = packet.findInRange((short) 38, pos, np)) >= 0) {
                                    status = packet.getValue(idx)[0];
                                }

                                if ((idx = packet.findInRange((short) 45, pos, np)) >= 0) {
                                    kind = packet.getValue(idx)[0];
                                }

                                pages[i]=new PageLink();
                                pages[i].setName(page);
                                pages[i].setSubtitle(name);
                                pages[i].setKind(kind);
                                pages[i].setStatus(status);
                                pages[i].setPriority((short) 2);
                                pages[i].setNote(title);
                                i++;
                            }
                        }
                        listener.onPagesTimed(stamp, pages);
                        return;
                    }
                    return;
                }

            // Room left: field 7 and field 100 are both read without null checks, so both must be
            // present.
            case 86:
                {
                    byte[] data = packet.getField((short) 7);
                    String page;
                    try {
                        page = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        page = new String(data);
                    }
                    long stamp = Bytes.readLong(packet.getField((short) 100));
                    listener.onRoomLeft(page, stamp);
                    return;
                }

            // Room message: page (field 7) and text (field 8) are required, while the room stamp
            // stays 0 when field 100 is absent.
            case 87:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null) flag = data[0];

                    long stamp = 0L;

                    data = packet.getField((short) 7);
                    String page;
                    try {
                        page = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        page = new String(data);
                    }
                    data = packet.getField((short) 8);
                    String title;
                    try {
                        title = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        title = new String(data);
                    }

                    data = packet.getField((short) 100);
                    if (data!=null)
                        stamp = Bytes.readLong(data);
                    listener.onRoomMessage(stamp, page, title, flag);
                    return;
                }

            // Field 77 carries a code. The strings "7" and "30" are answered at once through
            // onReply with that number and no name or text, leaving the client untouched. Any
            // other value is stored as the client's pendingCommand, field 76 as its secret, and
            // fields 84, 77 and 76 are then passed to configure in that order.
            case 89:
                {
                    byte[] data = packet.getField((short) 77);
                    String page;
                    try {
                        page = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        page = new String(data);
                    }
                    if (page.equals("7")) {
                        listener.onReply(null, 7, null);
                        return;
                    }
                    if (page.equals("30")) {
                        listener.onReply(null, 30, null);
                        return;
                    }

                    Client.getInstance().pendingCommand = page;
                    data = packet.getField((short) 76);
                    String secret;
                    try {
                        secret = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        secret = new String(data);
                    }

                    Client.getInstance().secret = secret;

                    data = packet.getField((short) 84);
                    String text;
                    try {
                        text = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        text = new String(data);
                    }
                    Client.getInstance().configure(text, page, secret);
                    return;
                }

            // Field 84, split at "|", replaces the client's lists only when it yields at least one
            // part. updateLists runs in every case, so a packet without field 84 refreshes using
            // the lists already held.
            case 90:
                {
                    byte[] data = packet.getField((short) 84);
                    if (data!=null) {
                        String page;
                        try {
                            page = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            page = new String(data);
                        }

                        String[] oplist2;
                        if ((oplist2 = StringSplitter.split(page, "|")) != null && oplist2.length>0)
                            Client.getInstance().lists = oplist2;
                    }
                    Client.getInstance().updateLists();
                    return;
                }

            case 95:
                {
                    byte[] data = packet.getField((short) 42);
                    if (data!=null) {
                        String label = "";

                        int status = Bytes.unsigned(data[0]);
                        label += String.valueOf(status);

                        status = Bytes.unsigned(data[1]);
                        label += ".";
                        label += String.valueOf(status);

                        status = Bytes.unsigned(data[2]);
                        label += ".";
                        label += String.valueOf(status);

                        status = Bytes.unsigned(data[3]);
                        label += ".";
                        label += String.valueOf(status);

                        Client.getInstance().setIp(label);
                        return;
                    }
                    Client.getInstance().setIp(null);
                    return;
                }

            // Field 30, when present, goes to onText. The time defaults to the current clock
            // unless field 215 supplies it; field 11 is stored as the session whether or not it is
            // present, and the time is set afterwards.
            case 96:
                {
                    byte[] data = packet.getField((short) 30);
                    if (data!=null) {
                        String page;
                        try {
                            page = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            page = new String(data);
                        }

                        if (listener!=null)
                            listener.onText(page);
                    }
                    long stamp = System.currentTimeMillis();
                    data = packet.getField((short) 215);
                    if (data!=null) {
                        stamp = Bytes.readLong(data);
                    }
                    data = packet.getField((short) 11);

                    Client.getInstance().setSession(data);
                    Client.getInstance().setTime(stamp);
                    return;
                }

            // The login result. Most of this handler fills static Flags settings from optional
            // fields before building the buddy groups, so those settings are in place when
            // onLoggedIn runs. Several reads sit in their own catch, so a bad value there skips
            // only that one setting.
            case 97:
                {
                    byte[] data = packet.getField((short) 53);
                    byte flag = 0;
                    if (data!=null) flag = data[0];

                    data = packet.getField((short) 83);
                    if (data!=null) {
                        String page;
                        try {
                            page = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            page = new String(data);
                        }

                        try {
                            // Field 83 holds alternating keys and values separated by "|":
                            // "a|1|b|2" gives keys a, b and values 1, 2. The key count is half the
                            // part count rounded down, so an odd trailing part is dropped: five
                            // parts give two pairs.
                            String[] parts = StringSplitter.split(page, "|");
                            Flags.optionKeys = new String[parts.length>>1];
                            Flags.optionValues = new String[Flags.optionKeys.length];

                            for(int i = 0; i<Flags.optionKeys.length; i++) {
                                Flags.optionKeys[i] = parts[i<<1];
                                Flags.optionValues[i] = parts[(i<<1)+1];
                            }

                        } catch (Throwable t) {}
                    }

                    // Ads are hidden only when field 211 is absent; its presence alone, not its
                    // content, matters. Field 10 likewise turns compact mode on just by being
                    // present.
                    data = packet.getField((short) 211);
                    if (data!=null)
                        Flags.adsHidden = false;
                    else
                        Flags.adsHidden = true;

                    data = packet.getField((short) 10);
                    if (data!=null)
                        Flags.compactMode = true;
                    else
                        Flags.compactMode = false;

                    // A new icon version from field 218 is stored before the client is asked for
                    // icons, so the later block transfer (type 115) reports that version.
                    data = packet.getField((short) 218);
                    if (data!=null) {
                        Flags.serverIconVersion = Bytes.readInt(data);
                        Client.getInstance().requestIcons();
                    }

                    try {
                        data = packet.getField((short) 216);
                        if (data!=null) {
                            Flags.mediaSize = Bytes.readInt(data);
                        }
                    } catch (Throwable t) {}

                    try {
                        data = packet.getField((short) 217);
                        if (data!=null) {
                            try {
                                Flags.baseUrl = new String(data, 0, data.length, "UTF-8");
                            } catch (Throwable t) {
                                Flags.baseUrl = new String(data);
                            }
                        }
                    } catch (Throwable t) {}

                    try {
                        data = packet.getField((short) 30);
                        if (data!=null) {
                            String page;
                            try {
                                page = new String(data, 0, data.length, "UTF-8");
                            } catch (Throwable t) {
                                page = new String(data);
                            }

                            Route[] others;
                            // Categories are replaced only when field 30 parses into at least one
                            // route; otherwise the previous Flags.categories stay.
                            if ((others = StringSplitter.parseRoutes(page)) != null && others.length>0) {
                                Flags.categories = others;
                            }
                        }
                    } catch (Throwable t) {}

                    data = packet.getField((short) 28);
                    if (data!=null) {
                        try {
                            Flags.homeUrl = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            Flags.homeUrl = new String(data);
                        }
                    }

                    // code is read only for the log line further down.
                    int code = 0;
                    data = packet.getField((short) 205);
                    if (data!=null) {
                        code = Bytes.readInt(data);
                    }

                    data = packet.getField((short) 210);
                    if (data != null) {
                        Flags.meCount = Bytes.readShort(data);
                    }

                    // Groups are delimited by field 21: each occurrence starts a group and the
                    // next one bounds it.
                    int count = packet.countField((short) 21); // group count
                    BuddyGroup[] others = null;

                    int pos = packet.findNext((short) 21, -1);

                    String page = null;
                    int length;
                    // length is reused here and below as a field index, not as a size. A field 13
                    // lying before the first group becomes the string passed first to onLoggedIn.
                    if ((length = packet.findInRange((short) 13, 0, pos))>=0) {
                        data = packet.getValue(length);
                        try {
                            page = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            page = new String(data);
                        }
                    }
                    if (count>0) {
                        others=new BuddyGroup[count];
                        int ng = 0;
                        boolean done = false;
                        while(!done) {
                            int pos2 = pos;

                            if ((pos = packet.findNext((short) 21, pos2)) < 0) done = true;

                            data = packet.getValue(pos2);

                            String group;
                            try {
                                group = new String(data, 0, data.length, "UTF-8");
                            } catch (Throwable t) {
                                group = new String(data);
                            }
                            byte groupType = 0;
                            int index;
                            // Field 20's first byte within the group becomes its type, which
                            // sortEntries later uses; it is 0 when missing.
                            if ((index = packet.findInRange((short) 20, pos2, pos)) >= 0) {
                                groupType = packet.getValue(index)[0];
                            }

                            others[ng]=new BuddyGroup(group);

                            others[ng].setType(groupType);

                            int itemCount;
                            // A group with no field 7 is kept without children, and the walk moves
                            // straight on to the next group.
                            if ((itemCount = packet.countInRange((short) 7, pos2, pos)) <= 0) {
                                ng++;
                                continue;
                            }

                            PageLink[] items=new PageLink[itemCount];

                            // index runs over the group's items; for the last item it is set to
                            // the group end pos, so that item's lookups stop at the next group.
                            index = packet.findNext((short) 7, pos2);
                            boolean stop = false;
                            int i = 0;
                            while(!stop) {
                                int lastField = index;
                                if ((index = packet.findInRange((short) 7, lastField, pos)) < 0) {
                                    index = pos;
                                    stop = true;
                                }
                                data = packet.getValue(lastField);
                                String itemName;
                                try {
                                    itemName = new String(data, 0, data.length, "UTF-8");
                                } catch (Throwable t) {
                                    itemName = new String(data);
                                }
                                // Item names are lowercased, and the subtitle falls back to that
                                // lowercased name when the item has no field 22.
                                itemName = itemName.toLowerCase();
                                items[i] = new PageLink();
                                items[i].setName(itemName);
                                String title;
                                if ((length = packet.findInRange((short) 22, lastField, index)) >= 0) {
                                    data = packet.getValue(length);
                                    try {
                                        title = new String(data, 0, data.length, "UTF-8");
                                    } catch (Throwable t) {
                                        title = new String(data);
                                    }
                                } else {
                                    title = itemName;
                                }
                                items[i].setSubtitle(title);
                                byte kind = 0;
                                byte status = 0;
                                // As for presence packets, a flag of 1 makes the default status 2.
                                if (flag==1)
                                    status = 2;
                                byte priority = 0;
                                byte itemType = 0;
                                String script = null;
                                // Field 62 sets the item type on its own; kind (45) and status
                                // (38) are read only when the item has field 12, which also
                                // supplies the priority.
                                if ((length = packet.findInRange((short) 62, lastField, index)) >= 0) {
                                    itemType = packet.getValue(length)[0];
                                }
                                if ((length = packet.findInRange((short) 12, lastField, index)) >= 0) {
                                    priority = packet.getValue(length)[0];
                                    if ((length = packet.findInRange((short) 45, lastField, index)) >= 0) {
                                        kind = packet.getValue(length)[0];
                                    }
                                    if ((length = packet.findInRange((short) 38, lastField, index)) >= 0) {
                                        status = packet.getValue(length)[0];
                                    }
                                }
                                if ((length = packet.findInRange((short) 13, lastField, index)) >= 0) {
                                    data = packet.getValue(length);
                                    try {
                                        script = new String(data, 0, data.length, "UTF-8");
                                    } catch (Throwable t) {
                                        script = new String(data);
                                    }
                                }
                                items[i].setKind(kind);
                                items[i].setStatus(status);
                                items[i].setPriority(priority);
                                items[i].setType(itemType);
                                items[i].setNote(script);
                                items[i].setFlag(flag);
                                Debug.log(PacketDispatcher.class, items[i]);
                                i++;
                            }
                            others[ng].addChild(items);
                            ng++;
                        }
                    }

                    // After the groups are built, the client refreshes media and is marked
                    // connected, both before the listener hears of the login.
                    Client.getInstance().refreshMedia();

                    Client.getInstance().connected = true;

                    Debug.log(PacketDispatcher.class, "New Media: "+code+" --- New ME: "+Flags.meCount);
                    // sortEntries reorders the groups in place; it is skipped when there were no
                    // groups and others stays null.
                    if (others!=null)
                        sortEntries(others);
                    listener.onLoggedIn(page, Flags.meCount, others, flag);
                    // A flag of 1 additionally lets the client finish its upload after the
                    // listener has been told.
                    if (flag==1)
                        Client.getInstance().finishUpload();

                    // A stored license key becomes Navigator.lastUrl, and when Navigator.navState
                    // is 2 it is also passed to sendCommand as the string argument. This block has
                    // no catch of its own; the outer catch covers it.
                    SettingStoreA.getInstance();
                    String script;
                    if ((script = SettingStoreA.getLicenseKey()) != null) {
                        Navigator.lastUrl = script;
                        if (Navigator.navState == 2) {
                            Client.getInstance().sendCommand((short) 2, (short) 0, script, (short) 0, true);
                            return;
                        }
                    }
                    return;
                }

            // Announcements: titles from field 207 and dates from field 200 are paired by order
            // through two cursors, and the loop runs until the title cursor goes negative.
            // readNamedEntries repeats this logic for type 118.
            case 100:
                {
                    int count = packet.countField((short) 207);
                    Announcement[] names = null;

                    if (count>0) {
                        names = new Announcement[count];
                        int pos1 = packet.findField((short) 207, 0);
                        int pos2 = packet.findField((short) 200, 0);
                        int i = 0;
                        while (pos1>=0) {
                            byte[] data = packet.getValue(pos1);
                            String page;
                            try {
                                page = new String(data, 0, data.length, "UTF-8");
                            } catch (Throwable t) {
                                page = new String(data);
                            }
                            long stamp = Bytes.readLong(packet.getValue(pos2));

                            names[i] = new Announcement();
                            names[i].setTitle(page);
                            names[i].setDate(stamp);

                            pos1 = packet.findNext((short) 207, pos1);
                            pos2 = packet.findNext((short) 200, pos2);
                            i++;
                        }
                    }

                    listener.onAnnouncements(names);
                    return;
                }

            // Timed announcements: a list stamp from field 200, read without a check, then names
            // from field 28 paired in order with per-item stamps from field 65.
            case 101:
                {
                    int count = packet.countField((short) 28);
                    long stamp = Bytes.readLong(packet.getField((short) 200));

                    Announcement[] all = null;

                    if (count>0) {
                        all = new Announcement[count];
                        int np = packet.findField((short) 28, 0);
                        int tp = packet.findField((short) 65, 0);
                        int i = 0;
                        while (np >= 0) {
                            all[i] = new Announcement();

                            byte[] data = packet.getValue(np);
                            String text;
                            try {
                                text = new String(data, 0, data.length, "UTF-8");
                            } catch (Throwable t) {
                                text = new String(data);
                            }
                            long itemStamp = Bytes.readLong(packet.getValue(tp));

                            all[i].setName(text);
                            all[i].setStamp(itemStamp);

                            np = packet.findNext((short) 28, np);
                            tp = packet.findNext((short) 65, tp);
                            i++;
                        }
                    }
                    listener.onAnnouncementsTimed(stamp, all);
                    return;
                }

            // A details page: optional header (field 28) and footer (field 29), one raw MediaItem
            // per field 23, and routes described in field 30.
            case 102:
                {
                    String header = null;
                    String footer = null;
                    MediaItem[] items = null;
                    Route[] routes = null;

                    byte[] data = packet.getField((short) 28);
                    if (data != null) {
                        try {
                            header = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            header = new String(data);
                        }
                    }

                    data = packet.getField((short) 29);
                    if (data != null) {
                        try {
                            footer = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            footer = new String(data);
                        }
                    }

                    int count;
                    if ((count = packet.countField((short) 23)) > 0) {
                        items = new MediaItem[count];
                        int pos = packet.findField((short) 23, 0);
                        int i = 0;
                        while (pos >= 0) {
                            items[i] = new MediaItem();
                            items[i].setData(packet.getValue(pos));
                            pos = packet.findField((short) 23, pos);
                            i++;
                        }
                    }

                    data = packet.getField((short) 30);
                    if (data != null) {
                        String page;
                        try {
                            page = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            page = new String(data);
                        }

                        // Each route is "kind[:option]:target label|body"
                        String[] specs = StringSplitter.split(page, "^");
                        // Specs are separated by "^". Each is split once at "|" into head and
                        // body, and the head into at most three ":" parts: three parts mean kind,
                        // option and target, two mean kind and target with no option.
                        routes = new Route[specs.length];
                        for (int i = 0; i < specs.length; i++) {
                            String[] halves = StringSplitter.split(specs[i], "|", 2);
                            String[] head = StringSplitter.split(halves[0], ":", 3);
                            String kind = head[0];
                            String option = null;
                            if (head.length == 3) {
                                option = head[1];
                            }
                            String target;
                            if (head.length == 3) {
                                target = head[2];
                            } else {
                                target = head[1];
                            }
                            // The target's first space (character 32) separates address from
                            // label; a target without a space makes substring(0, -1) throw, and
                            // the outer catch drops the whole packet. Example: "call:5551234 Help"
                            // gives kind call, no option, address 5551234 and label Help.
                            int space = target.indexOf(32);
                            String label = target.substring(space + 1);
                            String address = target.substring(0, space);
                            // Only the kinds wap, call and sms, compared without regard to case,
                            // create a Route; any other kind leaves that slot of routes null.
                            if (kind.toLowerCase().equals("wap".toLowerCase())) {
                                routes[i] = new Route("wap");
                                routes[i].setUrl(address);
                                routes[i].setLabel(label);
                                routes[i].setOption(option);
                            } else if (kind.toLowerCase().equals("call".toLowerCase())) {
                                routes[i] = new Route("call");
                                routes[i].setPhone(address);
                                routes[i].setLabel(label);
                                routes[i].setOption(option);
                            } else if (kind.toLowerCase().equals("sms".toLowerCase())) {
                                routes[i] = new Route("sms");
                                routes[i].setSmsTarget(address);
                                routes[i].setLabel(label);
                                routes[i].setOption(option);
                                // The sms body is split at "#": the first part is the message text
                                // and each later part describes one form field as
                                // "label|type|key|value|...". For "Hi#Color|2|r|Red|g|Green" the
                                // body is Hi and one field labelled Color, created by ItemFactory
                                // from type 2, with keys r, g and values Red, Green.
                                String[] bodyParts = StringSplitter.split(halves[1], "#");
                                String body = bodyParts[0];
                                if (bodyParts.length > 1) {
                                    FormFieldValue[] fields = new FormFieldValue[bodyParts.length - 1];
                                    for (int j = 1; j < bodyParts.length; j++) {
                                        String[] fieldParts = StringSplitter.split(bodyParts[j], "|");
                                        String fieldLabel = fieldParts[0];
                                        Item item = ItemFactory.createItem(Integer.parseInt(fieldParts[1]));
                                        item.setLabel(fieldLabel);
                                        fields[j - 1] = new FormFieldValue();
                                        fields[j - 1].setItem(item);
                                        if (fieldParts.length > 2) {
                                            // remaining parts are key/value pairs
                                            String[] keys = new String[(fieldParts.length - 2) / 2];
                                            String[] values = new String[(fieldParts.length - 2) / 2];
                                            int n = 0;
                                            for (int m = 2; m < fieldParts.length; m++) {
                                                keys[n] = fieldParts[m];
                                                m++;
                                                values[n] = fieldParts[m];
                                                n++;
                                            }
                                            fields[j - 1].setLabels(keys);
                                            fields[j - 1].setValues(values);
                                        }
                                    }
                                    // Body and fields are set only when at least one "#" part
                                    // follows the message text; a plain sms route keeps neither.
                                    routes[i].setBody(body);
                                    routes[i].setFields(fields);
                                }
                            }
                        }
                    }
                    listener.onDetails(header, footer, items, routes);
                    return;
                }

            // Channel history for the chat named in field 7, lowercased. When the packet has no
            // field 67, one holding the chat name is added, so the record walk below, which is
            // keyed on field 67, finds at least one record.
            case 103:
                {
                    byte[] data = packet.getField((short) 7);
                    String chat = null;
                    byte state = 0;
                    if (data != null) {
                        String raw;
                        try {
                            raw = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            raw = new String(data);
                        }
                        chat = raw.toLowerCase();
                        if (packet.countField((short) 67) <= 0) {
                            try {
                                byte[] bytes;
                                // The UTF-8 bytes are used unless they come back null or empty, in
                                // which case the platform encoding is used instead.
                                if ((bytes = chat.getBytes("UTF-8")) == null || bytes.length == 0) {
                                    bytes = chat.getBytes();
                                }
                                packet.addField((short) 67, bytes);
                            } catch (Throwable t) {}
                        }
                    }
                    if ((data = packet.getField((short) 66)) != null) {
                        state = data[0];
                    }
                    // Only the low seven bits of field 66 form the status: 0x83 gives 3. A status
                    // of 2 or 3 skips the history and reports null entries.
                    short status = (short) (state & 0x7f);
                    Debug.log(PacketDispatcher.class, "Status of " + chat + " : " + Integer.toBinaryString(status));
                    if (status != 2 && status != 3) {
                        // entries is sized by the number of texts (field 8), since each text, not
                        // each sender, becomes one Entry.
                        int count = packet.countField((short) 8);
                        Entry[] entries = null;
                        if (count > 0) {
                            entries = new Entry[count];
                            int n = 0;
                            int np = packet.findNext((short) 67, -1);
                            boolean done = false;
                            while (!done) {
                                int pos = np;
                                if ((np = packet.findNext((short) 67, pos)) < 0) {
                                    done = true;
                                }
                                byte entryFlag = 0;
                                data = packet.getValue(pos);
                                String sender;
                                try {
                                    sender = new String(data, 0, data.length, "UTF-8");
                                } catch (Throwable t) {
                                    sender = new String(data);
                                }
                                sender = sender.toLowerCase();
                                int idx;
                                // Field 219 in the sender's range becomes the flag of every entry
                                // from that sender.
                                if ((idx = packet.findInRange((short) 219, pos, np)) >= 0) {
                                    entryFlag = packet.getValue(idx)[0];
                                }
                                // textPos walks this sender's texts, each bounded by the next text
                                // or, for the last one, by the next sender. orderPos instead
                                // advances over field 72 across the whole packet, so the n-th text
                                // overall takes the n-th order value, and 0 once those run out.
                                int textPos = packet.findNext((short) 8, pos);
                                int orderPos = packet.findNext((short) 72, pos);
                                boolean last = false;
                                while (!last) {
                                    int cur = textPos;
                                    if ((textPos = packet.findInRange((short) 8, cur, np)) < 0) {
                                        textPos = np;
                                        last = true;
                                    }
                                    data = packet.getValue(cur);
                                    String text;
                                    try {
                                        text = new String(data, 0, data.length, "UTF-8");
                                    } catch (Throwable t) {
                                        text = new String(data);
                                    }
                                    long time = 0L;
                                    if ((idx = packet.findInRange((short) 9, cur, textPos)) >= 0) {
                                        time = Bytes.readLong(packet.getValue(idx));
                                    }
                                    long order = 0L;
                                    if (orderPos >= 0) {
                                        order = Bytes.readLong(packet.getValue(orderPos));
                                        orderPos = packet.findNext((short) 72, orderPos);
                                    }
                                    String title = null;
                                    if ((idx = packet.findInRange((short) 24, cur, textPos)) >= 0) {
                                        data = packet.getValue(idx);
                                        try {
                                            title = new String(data, 0, data.length, "UTF-8");
                                        } catch (Throwable t) {
                                            title = new String(data);
                                        }
                                    }
                                    entries[n] = new Entry();
                                    entries[n].setOrder(order);
                                    entries[n].setName(sender);
                                    entries[n].setFlag(entryFlag);
                                    entries[n].setTime(time);
                                    // Without a field 24 title, splitTitle divides the text itself
                                    // into title and remaining text.
                                    if (title == null) {
                                        String[] split = StringSplitter.splitTitle(text);
                                        title = split[0];
                                        text = split[1];
                                    }
                                    entries[n].setText(text);
                                    entries[n].setTitle(title);
                                    entries[n].setRoutes(StringSplitter.buildRoutes(chat, sender, text, title, order, true, false));
                                    n++;
                                }
                            }
                            // Entries are sorted with EntryComparator(false), and the order value
                            // of the entry that ends up last is kept in Flags.lastOrder.
                            StringSplitter.sort(entries, new EntryComparator(false));
                            Flags.lastOrder = entries[entries.length - 1].getOrder();
                        }
                        // currentChat is updated for every status other than 2 and 3, even when
                        // the packet held no texts.
                        Flags.currentChat = chat;
                        // Channels ('#') are kept in a list of the four most recent ones
                        if (chat != null && chat.charAt(0) == '#') {
                            // The list is kept most recent first: a chat already present moves to
                            // index 0, and a new one is inserted at 0 after the last is dropped
                            // when four are held. With #a, #b, #c, #d, receiving #e gives #e, #a,
                            // #b, #c, while receiving #c gives #c, #a, #b, #d.
                            if (Flags.recentChats != null) {
                                int i = 0;
                                int size = Flags.recentChats.size();
                                for (; i < size; i++) {
                                    String recent;
                                    if ((recent = (String) Flags.recentChats.get(i)) != null && recent.equals(chat)) {
                                        Flags.recentChats.remove(i);
                                        Flags.recentChats.insert(recent, 0);
                                        break;
                                    }
                                }
                                if (i >= size) {
                                    if (Flags.recentChats.size() >= 4) {
                                        Flags.recentChats.remove(Flags.recentChats.size() - 1);
                                    }
                                    Flags.recentChats.insert(chat, 0);
                                }
                            } else {
                                (Flags.recentChats = new EntryList(4)).add(chat);
                            }
                            String joined;
                            // The joined list is persisted through SettingStoreA whenever joinList
                            // returns a value.
                            if ((joined = StringSplitter.joinList(Flags.recentChats)) != null) {
                                SettingStoreA.getInstance().saveRecentChats(joined);
                            }
                        }
                        listener.onChannelHistory(chat, status, entries);
                        return;
                    }
                    listener.onChannelHistory(chat, status, (Entry[]) null);
                    return;
                }

            // Field 7 is required and its page is reported through onHome.
            case 104:
                {
                    byte[] data = packet.getField((short) 7);
                    String page;
                    try {
                        page = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        page = new String(data);
                    }
                    data = packet.getField((short) 8);
                    if (data != null) {
                        try {
                            new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            new String(data);
                        }
                    }
                    listener.onHome(page);
                    return;
                }

            // onMove gets the page from field 7 (required) and field 66's first byte as flag, 0
            // when absent.
            case 105:
                {
                    byte[] data = packet.getField((short) 7);
                    byte flag = 0;
                    String page;
                    try {
                        page = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        page = new String(data);
                    }
                    data = packet.getField((short) 66);
                    if (data!=null)
                        flag = data[0];
                    listener.onMove(page, flag);
                    return;
                }

            // Game events. Field 209 is required: its first byte, unsigned, is the level, and
            // levels above 2 end handling; its second byte selects the event, 1 through 9, and
            // other values are ignored.
            case 109:
                {
                    byte[] data = packet.getField((short) 7);
                    String page;
                    try {
                        page = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        page = new String(data);
                    }
                    byte[] args;
                    int level;
                    if ((level = Bytes.unsigned((args = packet.getField((short) 209))[0])) > 2) {
                        return;
                    }
                    switch (Bytes.unsigned(args[1])) {
                        case 1:
                            listener.onGameInvite(page, level);
                            return;
                        case 2:
                            listener.onGameRefused(page, level);
                            return;
                        case 3:
                            listener.onGameQuit(page);
                            return;
                        case 4:
                            listener.onGameAccepted(page, level);
                            return;
                        case 5:
                            listener.onGameStep5(page, level);
                            return;
                        case 6:
                            listener.onGameStep6(page, level);
                            return;
                        case 7:
                            listener.onGameStep7(page, level);
                            return;
                        // Event 8 carries two coordinate pairs in bytes 2 to 9, each value built
                        // by Bytes.unsignedPair from two consecutive bytes; event 9 carries only
                        // the second pair, in bytes 2 to 5, and reports the first as null.
                        case 8:
                            {
                                int[] first = new int[2];
                                int[] second = new int[2];
                                first[0] = Bytes.unsignedPair(args[2], args[3]);
                                first[1] = Bytes.unsignedPair(args[4], args[5]);
                                second[0] = Bytes.unsignedPair(args[6], args[7]);
                                second[1] = Bytes.unsignedPair(args[8], args[9]);
                                listener.onGameMove(page, level, first, second);
                                return;
                            }
                        case 9:
                            {
                                int[] second = new int[2];
                                second[0] = Bytes.unsignedPair(args[2], args[3]);
                                second[1] = Bytes.unsignedPair(args[4], args[5]);
                                listener.onGameMove(page, level, null, second);
                                return;
                            }
                        default:
                            return;
                    }
                }

            // Upload progress, handled only while the client is uploading. Field 212 marks
            // completion; without it, field 214's two bytes give the number of the part the server
            // wants, and that part is sent.
            case 113:
                if (Client.getInstance().uploading) {

                    if (packet.getField((short) 212) != null) {

                        byte[] data = packet.getField((short) 24);

                        String name;
                        try {
                            name = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            name = new String(data);
                        }

                        // Field 37 is required for the size, and a missing field 9 makes the time
                        // the current clock.
                        int size = Bytes.readInt(packet.getField((short) 37));

                        long reference;
                        if ((data = packet.getField((short) 9)) != null)
                            reference = Bytes.readLong(data);
                        else
                            reference = System.currentTimeMillis();

                        // Without field 15 the owner stays at ownerId's initial 0, since nothing
                        // else in this handler sets it.
                        if ((data = packet.getField((short) 15)) != null)
                            ownerId = Bytes.readLong(data);

                        MediaItem reaction = new MediaItem();

                        reaction.setOwner(ownerId);

                        reaction.setLabel(name);
                        reaction.setTime(reference);

                        reaction.setSize(size);

                        data = packet.getField((short) 200);
                        // The upload state is cleared, and busy and uploading reset, before either
                        // callback runs.
                        Client.getInstance().clearUpload();
                        Flags.busy = false;

                        Client.getInstance().uploading = false;

                        // Field 200 distinguishes the outcomes: with it the item gets that
                        // reference and goes to onSaved, without it to onUploaded.
                        if (data!=null) {
                            Long id = new Long(Bytes.readLong(data));

                            reaction.setRef(id);

                            Debug.log(PacketDispatcher.class, "Save Media Ok to "+id.longValue()+" Id: "+reaction.getId());
                            listener.onSaved(reaction);
                        }
                        else
                        {

                            Debug.log(PacketDispatcher.class, "Upload Media Ok.................");

                            listener.onUploaded(reaction);
                        }
                        // In both outcomes the pending item is then deleted through the client and
                        // cleared.
                        Client.getInstance().deleteItem(Flags.pendingItem);
                        Flags.pendingItem = null;
                        return;
                    }
                    byte[] data = packet.getField((short) 214);
                    int pos = Bytes.unsignedPair(data[0], data[1]);
                    Debug.log(PacketDispatcher.class, "Request packet: "+pos);
                    Client.getInstance().sendUploadPart(pos);
                    return;
                }
                return;

            // Incoming file parts, handled only while the client is receiving and only for the
            // part number it expects; other parts are ignored. The packet carrying field 213 sets
            // the part count, raised to 1 if not positive, and allocates a buffer of the size
            // given in field 37.
            case 114:
                if (Client.getInstance().receiving) {
                    byte[] data = packet.getField((short) 214);
                    int pos = Bytes.unsignedPair(data[0], data[1]);
                    if (Client.getInstance().expectedPart == pos) {
                        data = packet.getField((short) 213);
                        if (data!=null) {
                            Client.getInstance().partCount = Bytes.readShort(data);
                            if (Client.getInstance().partCount <= 0)
                                Client.getInstance().partCount = 1;
                            Flags.receiveBuffer = new byte[totalLength = Bytes.readInt(packet.getField((short) 37))];
                            Flags.receiveLength = totalLength;
                        }

                        int parts = Client.getInstance().partCount;
                        byte[] buffer = packet.getField((short) 23);

                        // Each part's field 23 is copied at Flags.receivePos, which then advances
                        // by the part's length.
                        System.arraycopy(buffer, 0, Flags.receiveBuffer, Flags.receivePos, buffer.length);

                        Flags.receivePos += buffer.length;

                        // Reception ends with the part numbered partCount - 1: with 4 parts, part
                        // 3 finishes it, and a count raised to 1 finishes on part 0.
                        if (pos >= parts - 1) {

                            Client.getInstance().receiving = false;

                            if (listener != null) {

                                // Progress is reported as complete before the item, built from the
                                // pending kind, the pending name and the assembled buffer, is
                                // handed on.
                                listener.onProgress(Client.getInstance().partCount, Client.getInstance().partCount);

                                MediaItem reaction = new MediaItem();

                                reaction.setOwner(Flags.pendingKind);

                                reaction.setLabel(Flags.pendingName);

                                reaction.setData(Flags.receiveBuffer);

                                Flags.busy = false;

                                // With saveAfterReceive, the item is stored through MediaCache2
                                // inside a Navigator begin/setMode/commit sequence; a failure
                                // there is swallowed and does not stop delivery.
                                if (Flags.saveAfterReceive) {
                                    try {
                                        Navigator.begin();
                                        Navigator.setMode(Strings2.getInstance().defaultQuality);
                                        Navigator.commit();
                                        MediaCache2.getInstance().storeEntry(reaction);
                                        Navigator.begin();
                                    } catch (Throwable e) {}
                                }

                                listener.onReceived(reaction);
                                // The buffer reference is dropped only after onReceived has
                                // returned.
                                Flags.receiveBuffer = null;
                                return;
                            }
                            return;
                        }
                        // A first part announcing 100 << 10 = 102,400 bytes or more stops the
                        // transfer with onFileTooLarge instead of requesting the next part;
                        // totalLength is non-zero only when this same packet carried field 213.
                        if (pos == 0 && totalLength>=100<<10) {

                            if (listener!=null) {
                                listener.onFileTooLarge(totalLength);
                                return;
                            }
                            return;
                        }
                        // Otherwise the client is asked for more, passing the number of the part
                        // just stored.
                        Client.getInstance().requestChunk(pos);
                        return;
                    }
                }
                return;

            // Block transfer shaped like type 114 but without a receiving check: the expected
            // block number gates the packet, field 213 sets the count (at least 1) and allocates
            // the buffer from field 37, and each block is appended at Flags.dataPos.
            case 115:
                {
                    byte[] data = packet.getField((short) 214);
                    int pos = Bytes.unsignedPair(data[0], data[1]);
                    if (Client.getInstance().expectedBlock == pos) {
                        data = packet.getField((short) 213);
                        if (data!=null) {
                            Client.getInstance().blockCount = Bytes.readShort(data);
                            if (Client.getInstance().blockCount <= 0)
                                Client.getInstance().blockCount = 1;
                            Flags.dataBuffer = new byte[Bytes.readInt(packet.getField((short) 37))];
                        }

                        int parts = Client.getInstance().blockCount;
                        byte[] buffer = packet.getField((short) 23);

                        System.arraycopy(buffer, 0, Flags.dataBuffer, Flags.dataPos, buffer.length);

                        Flags.dataPos += buffer.length;
                        // The final block hands the buffer to onData together with the icon
                        // version stored at login, then drops the buffer reference.
                        if (pos >= parts - 1) {
                            if (listener != null) {

                                listener.onData(Flags.serverIconVersion, Flags.dataBuffer);
                                Flags.dataBuffer = null;
                                return;
                            }
                            return;
                        }
                        Client.getInstance().requestBlock(pos);
                        return;
                    }
                    return;
                }

            // Types 116 to 120 are delegated to the helper methods below, still inside dispatch's
            // catch.
            case 116:
                readStringPairs(packet);
                return;

            case 117:
                readLines(packet);
                return;

            case 118:
                readNamedEntries(packet);
                return;

            case 119:
                readNamedEntriesShort(packet);
                return;

            case 120:
                readEntryStrings(packet);
                return;

            // Field 11 is stored as the session before the client's finish is called.
            case 151:
                {
                    byte[] data = packet.getField((short) 11);
                    Client.getInstance().setSession(data);
                    Client.getInstance().finish();
                    return;
                }

            // Presence right after connecting. The client is marked connected and prepared first,
            // even if the packet holds no contacts. Records are read as for type 21, except that
            // no flag is stored in each PageLink.
            case 152:
                {
                    Client.getInstance().connected = true;
                    Client.getInstance().prepare();

                    byte[] data = packet.getField((short) 53);

                    byte flag = 0;

                    if (data!=null)
                        flag = data[0];

                    int count;
                    if ((count = packet.countField((short) 7)) == 0) return;

                    PageLink[] pages = new PageLink[count];

                    int np = packet.findField((short) 7, 0);
                    boolean end = false;
                    int i = 0;

                    while (!end) {

                        int pos = np;

                        if ((np = packet.findNext((short) 7, pos)) <= 0) end = true;

                        byte kind = 0;
                        byte status = 0;

                        if (flag==1)
                            status = 2;

                        byte priority = 0;
                        data = packet.getValue(pos);
                        String page;
                        try {
                            page = new String(data, 0, data.length, "UTF-8");
                        } catch (Throwable t) {
                            page = new String(data);
                        }

                        int idx;
                        // As in type 21, a record without field 12 keeps the noteText of the
                        // record before it.
                        if((idx = packet.findInRange((short) 12, pos, np)) >= 0) {
                            priority = packet.getValue(idx)[0];

                            if ((idx = packet.findInRange((short) 45, pos, np)) >= 0) {
                                kind = packet.getValue(idx)[0];
                            }

                            if ((idx = packet.findInRange((short) 38, pos, np)) >= 0) {
                                status = packet.getValue(idx)[0];
                            }

                            noteText = null;
                            if ((idx = packet.findInRange((short) 13, pos, np)) >= 0) {
                                data = packet.getValue(idx);
                                try {
                                    noteText = new String(data, 0, data.length, "UTF-8");
                                } catch (Throwable t) {
                                    noteText = new String(data);
                                }
                            }
                        }

                        pages[i] = new PageLink();
                        pages[i].setName(page);
                        pages[i].setKind(kind);
                        pages[i].setStatus(status);
                        pages[i].setPriority(priority);
                        pages[i].setNote(noteText);
                        Debug.log(PacketDispatcher.class, "Change status:  "+pages[i]);
                        i++;
                    }

                    listener.onPresence(pages, flag);
                    // The license key step matches the one after login, but runs in its own catch,
                    // so a failure here only skips the send.
                    try {
                        SettingStoreA.getInstance();
                        String script;
                        if ((script = SettingStoreA.getLicenseKey()) == null) {
                            return;
                        }
                        Navigator.lastUrl = script;
                        if (Navigator.navState != 2) {
                            return;
                        }
                        Client.getInstance().sendCommand((short) 2, (short) 0, script, (short) 0, true);
                        return;
                    } catch (Throwable t) {
                        return;
                    }
                }

            // Unknown types are ignored without any callback.
            default:
                return;
        }
        return;
        } catch (Throwable t) {
            return;
        }
    }

    /**
     * Handles type 118 exactly as dispatch handles type 100: field 207 titles paired in order with
     * field 200 dates, delivered through onAnnouncements, with null when there are no titles.
     */
    private void readNamedEntries(Packet packet) {
        int count = packet.countField((short) 207);
        Announcement[] names = null;

        if (count>0) {
            names = new Announcement[count];

            int pos1 = packet.findField((short) 207, 0);
            int pos2 = packet.findField((short) 200, 0);

            int i = 0;

            while (pos1>=0) {

                byte[] data = packet.getValue(pos1);

                String page;
                try {
                    page = new String(data, 0, data.length, "UTF-8");
                } catch (Throwable t) {
                    page = new String(data);
                }
                long stamp = Bytes.readLong(packet.getValue(pos2));

                names[i] = new Announcement();
                names[i].setTitle(page);
                names[i].setDate(stamp);

                pos1 = packet.findNext((short) 207, pos1);
                pos2 = packet.findNext((short) 200, pos2);
                i++;
            }
        }
        listener.onAnnouncements(names);
    }

    private void readNamedEntriesShort(Packet packet) {
        int count;
        if ((count = packet.countField((short) 28)) > 0) {
            Announcement[] names = new Announcement[count];

            int pos1 = packet.findField((short) 28, 0);
            int pos2 = packet.findField((short) 65, 0);

            int i = 0;

            while (pos1>=0) {

                names[i] = new Announcement();

                byte[] data = packet.getValue(pos1);

                String page;
                try {
                    page = new String(data, 0, data.length, "UTF-8");
                } catch (Throwable t) {
                    page = new String(data);
                }
                long stamp = Bytes.readLong(packet.getValue(pos2));

                names[i].setName(page);
                names[i].setStamp(stamp);

                pos1 = packet.findNext((short) 28, pos1);
                pos2 = packet.findNext((short) 65, pos2);
                i++;
            }
            return;
        }
    }

    private void readEntryStrings(Packet packet) {
        byte[] data = packet.getField((short) 28);

        if (data != null) {
            try {
                new String(data, 0, data.length, "UTF-8");
            } catch (Throwable t) {
                new String(data);
            }
        }

        data = packet.getField((short) 29);

        if (data!=null) {
            try {
                new String(data, 0, data.length, "UTF-8");
            } catch (Throwable t) {
                new String(data);
            }
        }

        int count;
        if ((count = packet.countField((short) 23)) > 0) {
            MediaItem[] items = new MediaItem[count];
            int pos = packet.findField((short) 23, 0);

            int i = 0;

            while (pos>=0) {
                items[i]=new MediaItem();
                items[i].setData(packet.getValue(pos));

                pos=packet.findField((short) 23, pos);
                i++;
            }
            return;
        }
    }

    /**
     * Handles type 116. Field 31's first byte selects the callback and is read outside the try, so
     * a missing field 31 goes up to dispatch's catch and no callback is made. Field 29 values are
     * the keys and field 30 values the matching values, taken in order.
     */
    private void readStringPairs(Packet packet) {
        byte kind = packet.getField((short) 31)[0];
        try {
            int count = packet.countField((short) 29);
            String[] keys = null;
            String[] values = null;
            if (count > 0) {
                keys = new String[count];
                values = new String[count];
                int keyPos = 0;
                int valuePos = 0;
                for (int i = 0; i < keys.length; i++) {
                    keyPos = packet.findNext((short) 29, keyPos);
                    valuePos = packet.findNext((short) 30, valuePos);
                    byte[] data = packet.getValue(keyPos);
                    try {
                        keys[i] = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        keys[i] = new String(data);
                    }
                    data = packet.getValue(valuePos);
                    try {
                        values[i] = new String(data, 0, data.length, "UTF-8");
                    } catch (Throwable t) {
                        values[i] = new String(data);
                    }
                }
            }
            // Without a listener nothing is recorded or reported.
            if (listener == null) {
                return;
            }
            // keep the last five received sets
            if (Flags.pairHistory == null) {
                Flags.pairHistory = new EntryList(5);
            }
            // The oldest record sits at index 0 and is dropped before the new one is appended.
            if (Flags.pairHistory.size() >= 5) {
                Flags.pairHistory.remove(0);
            }
            // Each record stores the kind, keys, values, the current Flags.listMode and the
            // receive time.
            PairRecord record = new PairRecord();
            record.setType(kind);
            record.setKeys(keys);
            record.setValues(values);
            record.setMode(Flags.listMode);
            record.setTime(System.currentTimeMillis());
            Flags.pairHistory.add(record);
            // Kind 0 goes to onNewsPage, 1 to onSecondaryPairs and any other value to
            // onOtherPairs.
            switch (kind) {
                case 0:
                    listener.onNewsPage(keys, values);
                    return;
                case 1:
                    listener.onSecondaryPairs(keys, values);
                    return;
                default:
                    listener.onOtherPairs(keys, values);
                    break;
            }
            return;
        } catch (Throwable t) {
            if (listener != null) {
                switch (kind) {
                    case 0:
                        listener.onNewsPage(null, null);
                        return;
                    case 1:
                        listener.onSecondaryPairs(null, null);
                        return;
                    default:
                        listener.onOtherPairs(null, null);
                        return;
                }
            }
            return;
        }
    }

    /**
     * Handles type 117: field 8 is split at newlines and each line becomes an Entry holding only
     * its text, so "a\nb" gives two entries. A missing field, an empty split or any failure ends
     * in onEntries(null, ...) instead; both calls pass Flags.listMode as the flag.
     */
    private void readLines(Packet packet) {
        try {
            byte[] data;
            if ((data = packet.getField((short) 8)) != null) {

                String longAs;

                try {
                    longAs = new String(data, 0, data.length, "UTF-8");
                } catch (Throwable t) {
                    longAs = new String(data);
                }

                String[] array;

                if ((array = StringSplitter.split(longAs,"\n")) != null && array.length > 0) {

                    Entry[] links=new Entry[array.length];

                    for(int i=0;i<links.length;i++) {

                        links[i]=new Entry();

                        links[i].setText(array[i]);

                    }

                    if (listener!=null) {
                        listener.onEntries(links, Flags.listMode);
                        return;
                    }
                }
            }
        } catch (Throwable t) {}
        if (listener!=null)
            listener.onEntries(null, Flags.listMode);
    }

    public final MessageListener getListener() {
        return listener;
    }

    public final void setListener(MessageListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the flag first, then closes and drops the reader; run() leaves its loop at the next
     * check of the flag.
     */
    public final void stop() {
        stopped = true;
        if (reader!=null) {
            reader.close();
            reader = null;
        }
    }

    // Groups of type 1 stay at the front; the rest are sorted by name.
    private static void sortEntries(BuddyGroup[] others) {
        // pos is the lowest index an element may be moved to; it grows by one each time the
        // element just before i has type 1. Otherwise element i is shifted left past larger names,
        // down to pos. Types 1, 1, 0, 0 with names X, Y, b, a: pos reaches 2, then a is swapped
        // below b, giving X, Y, a, b.
        int pos = 0;
        for ( int i =1; i<others.length;i++) {
            if (others[i-1].getType()==1)
                pos++;
            else {
                for (int j = i;j>pos&&others[j].getGroupName().compareTo(others[j-1].getGroupName())<0;j--) {
                    BuddyGroup temp=others[j-1];
                    others[j-1]=others[j];
                    others[j]=temp;
                }
            }
        }
    }

    /**
     * Makes the same CalraRel call as the static initializer.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bc");
    }

    // Static state reset hook used by CalraRel.
    public static void staticSuperCleaningRoutine() {
    }

}
