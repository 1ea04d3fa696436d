package org.tordedor.kemenkop.model;

/**
 * A region (province, kabupaten, kecamatan) as stored in SQLite: its row id, its server code, its
 * name, the code of the region it lies in, and a province's photo.
 */
public class Koperasi {
    /**
     * The row id can be set but has no getter.
     */
    private long id;
    private String code;
    private String name;
    /**
     * This links a region to the code of the one containing it. It has only a setter.
     */
    private String parentCode;
    private String foto;

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }
}
