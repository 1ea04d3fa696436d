/*
 * Holds one announcement as five strings. Every field has a setter, but id has no getter, so it
 * can be set but not read back through this class.
 */
package org.tordedor.kemenkop.model;

/**
 * An announcement: its title, text, date and file.
 */
public class Contact {
    private String id;
    private String judul;
    private String keterangan;
    /**
     * tanggal is kept as the text received, with no date parsing or check here.
     */
    private String tanggal;
    private String file;

    public void setId(String id) {
        this.id = id;
    }

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
