package org.tordedor.kemenkop.adapter;

import android.content.Context;

import java.util.AbstractList;
import java.util.List;

import org.tordedor.kemenkop.model.UkmDetail;
import org.tordedor.kemenkop.model.UkmRecord;

/**
 * The numbered cooperative list for UKM rows: each UkmRecord is shown through the UkmDetail fields
 * that CardAdapterKoperasi reads, so a row opens DetailKoperasiActivity with the same extras.
 */
public class CardAdapterUkm extends CardAdapterKoperasi {

    public CardAdapterUkm(final List<UkmRecord> records, Context context) {
        super(new AbstractList<UkmDetail>() {
            @Override
            public UkmDetail get(int index) {
                return toDetail(records.get(index));
            }

            @Override
            public int size() {
                return records.size();
            }
        }, context);
    }

    private static UkmDetail toDetail(UkmRecord record) {
        UkmDetail detail = new UkmDetail();
        detail.setKategori(record.getId());
        detail.setEmail(record.getFoto());
        detail.setTelepon(record.getLatitude());
        detail.setWebsite(record.getLongitude());
        detail.setAlamat(record.getNama());
        detail.setKelurahan(record.getNomorBadanHukum());
        detail.setKota(record.getTanggalBadanHukum());
        detail.setKodePos(record.getJalan());
        detail.setFax(record.getDesa());
        detail.setKetua(record.getKecamatan());
        detail.setSekretaris(record.getKabupaten());
        detail.setBendahara(record.getProvinsi());
        detail.setJumlahAnggota(record.getTelp());
        detail.setModal(record.getJenis());
        detail.setOmzet(record.getUsaha());
        detail.setTahunBerdiri(record.getAset());
        detail.setDeskripsi(record.getOmset());
        detail.setVisi(record.getAnggota());
        return detail;
    }
}
