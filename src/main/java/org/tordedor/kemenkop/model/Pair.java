package org.tordedor.kemenkop.model;

/**
 * A menu row: its title and, where it has one, its second value (a link or stored text).
 */
public class Pair {
    private String first;
    private String second;

    /**
     * With this constructor second stays null, so a caller must treat a null second as a row with
     * no link or text.
     */
    public Pair(String first) {
        this.first = first;
    }

    public Pair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
