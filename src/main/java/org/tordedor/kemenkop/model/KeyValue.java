package org.tordedor.kemenkop.model;

/**
 * A key with its value.
 */
public class KeyValue {
    /**
     * Nothing in this class assigns these fields, so they start as null.
     */
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
