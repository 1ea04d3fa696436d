/*
 * Holds one reply in a conversation. role, username and content have getters but no setters, so
 * from outside they can only be read, while date and imageUrl can also be replaced.
 */
package org.tordedor.kemenkop.model;

/**
 * A reply in a conversation.
 */
public class ResponseItem {
    private String role;
    private String username;
    private String date;
    private String imageUrl;
    private String content;

    public String getRole() {
        return role;
    }

    public String getUsername() {
        return username;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content;
    }

}
