/*
 * Inflates fragment_lainnya_sub, whose root is itself the RecyclerView. It lists two rows for
 * CardAdapterMenuBLU: the LPDB title carrying the stored "foto_lpdb" value, and the Mall UKM title
 * alone.
 */
package org.tordedor.kemenkop.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.adapter.CardAdapterMenuBLU;
import org.tordedor.kemenkop.model.Pair;

/**
 * The BLU menu: row 0 the LPDB photos (with the stored "foto_lpdb"), row 1 the Mall UKM.
 */
public class FragmentLainnyaBLU extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_lainnya_sub, container, false);
        // Mode 0 is MODE_PRIVATE. A missing key gives an empty string, so the first row's second
        // value is never null, unlike the Mall UKM row's.
        String fotoLpdb = getActivity().getSharedPreferences("myloginapp", 0).getString("foto_lpdb", "");
        List<Pair> items = new ArrayList<>();
        items.add(new Pair(getString(R.string.lpdb), fotoLpdb));
        items.add(new Pair(getString(R.string.mall_ukm)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new CardAdapterMenuBLU(items, getActivity()));
        return recyclerView;
    }
}
