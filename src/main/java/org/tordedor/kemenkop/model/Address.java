/*
 * Carries a user's name, phone and address as strings, with kecamatan, kabupaten and provinsi held
 * as ids. The class has setters but no getters, and every field stays null until its setter runs.
 */
package org.tordedor.kemenkop.model;

/**
 * A user's address as the address loader reads it.
 */
public class Address {
    private String nama;
    private String idKecamatan;
    private String idKabupaten;
    private String idProvinsi;
    private String alamatLengkap;
    private String kodePos;
    private String hp;

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setIdKecamatan(String idKecamatan) {
        this.idKecamatan = idKecamatan;
    }

    public void setIdKabupaten(String idKabupaten) {
        this.idKabupaten = idKabupaten;
    }

    public void setIdProvinsi(String idProvinsi) {
        this.idProvinsi = idProvinsi;
    }

    public void setAlamatLengkap(String alamatLengkap) {
        this.alamatLengkap = alamatLengkap;
    }

    public void setKodePos(String kodePos) {
        this.kodePos = kodePos;
    }

    public void setHp(String hp) {
        this.hp = hp;
    }
}
