/*
 * Holds one chat message: sender and receiver ids, text, media id, two separate long times,
 * attachments and a status byte, each set through a setter with no checks.
 */
package unnamed;

import calrarel.CalraRel;

public final class Message {

static {
  CalraRel.classLoaded("bge");
 }
 
public final String getSenderId() {
  return senderId;
 }
 
public final void setSenderId(String senderId) {
  this.senderId = senderId;
 }
 
public final void setReceiverId(String receiverId) {
  this.receiverId = receiverId;
 }
 
public final String getMessage() {
  return message;
 }
 
public final void setMessage(String message) {
  this.message = message;
 }
 
public final long getTime() {
  return time;
 }
 
public final void setTime(long time) {
  this.time = time;
 }
 
public final void setMediaId(String mediaId) {
  this.mediaId = mediaId;
 }
 
/**
 * Lists sender, receiver, text, media id and time; attachments, timestamp and status are left out,
 * and null fields print as null.
 */
public final String toString() {
  return
    new StringBuffer()
    .append("[Sender Id]: ")
    .append(senderId)
    .append(" [Receiver Id]: ")
    .append(receiverId)
    .append(" [Message]: ")
    .append(message)
    .append(" [Media Id]: ")
    .append(mediaId)
    .append(" [Time]: ")
    .append(time)
    .toString();
 }
 
/**
 * Returns the stored array itself, so changes to its elements show in this message.
 */
public final Attachment[] getAttachments() {
  return attachments;
 }
 
public final void setAttachments(Attachment[] attachments) {
  this.attachments = attachments;
 }
 
public final long getTimestamp() {
  return timestamp;
 }
 
public final void setTimestamp(long timestamp) {
  this.timestamp = timestamp;
 }
 
public final byte getStatus() {
  return status;
 }
 
public final void setStatus(byte status) {
  this.status = status;
 }

public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bge");
 }

public static void staticSuperCleaningRoutine() {}
 
private String senderId;
 
private String receiverId;
 
private String message;
 
private String mediaId;
 
private long time;
 
private Attachment[] attachments;
 
private long timestamp;
 
/**
 * A new message has status 0 until setStatus changes it.
 */
private byte status = 0;
 
}
