package org.tordedor.kemenkop.model;

/**
 * A named entry with the address of its icon.
 */
public class NamedCode {
    private String name;
    private String iconUrl;

    /**
     * Both values are fixed at construction, because there are no setters.
     */
    public NamedCode(String name, String iconUrl) {
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
