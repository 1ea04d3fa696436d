package org.tordedor.kemenkop.model;

/**
 * A named entry with its code (a link) and a count.
 */
public class NamedCode {
    private String name;
    private String code;
    private int count;

    public NamedCode(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getCode() {
        return code;
    }
}
