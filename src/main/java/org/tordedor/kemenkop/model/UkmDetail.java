/*
 * Holds one row of a cooperative or UKM list, or one type with its count on the dashboard, as
 * nineteen string fields with a getter and setter each. Every value stays as received, text
 * included: latitude, longitude, aset, omset, anggota and jumlah are not parsed. Callers must
 * convert them and handle null or non-numeric strings.
 */
package org.tordedor.kemenkop.model;

/**
 * One cooperative or UKM row of a list, or one type with its count on the dashboard.
 */
public class UkmDetail {
    private String id;
    private String foto;
    /**
     * Coordinates are strings such as "-6.2". Converting one needs Double.parseDouble, which
     * throws on an empty string or a null value.
     */
    private String latitude;
    private String longitude;
    private String nama;
    private String nomorBadanHukum;
    /**
     * tanggalBadanHukum is a plain string with no date parsing, so its format is whatever the
     * source supplies.
     */
    private String tanggalBadanHukum;
    private String jalan;
    /**
     * desa through provinsi hold whatever text the loader sets; nothing here checks that they
     * agree with each other.
     */
    private String desa;
    private String kecamatan;
    private String kabupaten;
    private String provinsi;
    private String telp;
    private String jenis;
    private String usaha;
    /**
     * aset and omset are text, so a value such as "1.500.000" keeps its separators and needs them
     * stripped before any numeric use.
     */
    private String aset;
    private String omset;
    private String anggota;
    /**
     * jumlah is the count of the dashboard form of this row. A list row can leave it null, just as
     * the list fields stay null in a dashboard row.
     */
    private String jumlah;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNomorBadanHukum() {
        return nomorBadanHukum;
    }

    public void setNomorBadanHukum(String nomorBadanHukum) {
        this.nomorBadanHukum = nomorBadanHukum;
    }

    public String getTanggalBadanHukum() {
        return tanggalBadanHukum;
    }

    public void setTanggalBadanHukum(String tanggalBadanHukum) {
        this.tanggalBadanHukum = tanggalBadanHukum;
    }

    public String getJalan() {
        return jalan;
    }

    public void setJalan(String jalan) {
        this.jalan = jalan;
    }

    public String getDesa() {
        return desa;
    }

    public void setDesa(String desa) {
        this.desa = desa;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public void setKecamatan(String kecamatan) {
        this.kecamatan = kecamatan;
    }

    public String getKabupaten() {
        return kabupaten;
    }

    public void setKabupaten(String kabupaten) {
        this.kabupaten = kabupaten;
    }

    public String getProvinsi() {
        return provinsi;
    }

    public void setProvinsi(String provinsi) {
        this.provinsi = provinsi;
    }

    public String getTelp() {
        return telp;
    }

    public void setTelp(String telp) {
        this.telp = telp;
    }

    public String getJenis() {
        return jenis;
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
    }

    public String getUsaha() {
        return usaha;
    }

    public void setUsaha(String usaha) {
        this.usaha = usaha;
    }

    public String getAset() {
        return aset;
    }

    public void setAset(String aset) {
        this.aset = aset;
    }

    public String getOmset() {
        return omset;
    }

    public void setOmset(String omset) {
        this.omset = omset;
    }

    public String getAnggota() {
        return anggota;
    }

    public void setAnggota(String anggota) {
        this.anggota = anggota;
    }

    public String getJumlah() {
        return jumlah;
    }

    public void setJumlah(String jumlah) {
        this.jumlah = jumlah;
    }
}
