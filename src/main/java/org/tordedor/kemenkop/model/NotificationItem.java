/*
 * Holds one stored notification: a numeric id plus title, date, message, type and status as
 * strings, each with a getter and setter.
 */
package org.tordedor.kemenkop.model;

/**
 * A stored push notification.
 */
public class NotificationItem {
    /**
     * Defaults to 0 until setId runs, unlike the string fields, which start null.
     */
    private long id;
    private String title;
    private String date;
    private String message;
    /**
     * type and status are free strings; no set of allowed values is enforced here.
     */
    private String type;
    private String status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
