/*
 * Holds one UKM mall product as five string fields, each with a getter and setter. Since harga is
 * kept as text, any number formatting or arithmetic happens in the code that reads it.
 */
package org.tordedor.kemenkop.model;

/**
 * A product of the UKM mall with its price and photo.
 */
public class Banner {
    private String id;
    private String nama;
    private String keterangan;
    /**
     * Stored as given, so "15000" and "Rp 15.000" are kept alike; nothing here parses it.
     */
    private String harga;
    private String foto;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getHarga() {
        return harga;
    }

    public void setHarga(String harga) {
        this.harga = harga;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }
}
