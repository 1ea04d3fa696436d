package org.tordedor.kemenkop.adapter;

import android.content.Context;

import java.util.List;

import org.tordedor.kemenkop.model.UkmDetail;

/**
 * The numbered cooperative list for UKM rows: a row opens DetailKoperasiActivity with the same
 * extras.
 */
public class CardAdapterUkm extends CardAdapterKoperasi {

    /**
     * The records go straight to the parent, which does all row binding and click handling.
     */
    public CardAdapterUkm(List<UkmDetail> records, Context context) {
        super(records, context);
    }
}
