/*
 * Lists four account setting rows in a RecyclerView, labelled from string resources. onCreateView
 * sets up the layout manager and a CardAdapterSettingAccount over an empty list, then fills the
 * list.
 */
package org.tordedor.kemenkop.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.adapter.CardAdapterSettingAccount;
import org.tordedor.kemenkop.model.Pair;

public class FragmentSettingAccount extends Fragment
{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<Pair> items;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;

    /**
     * Rows appear in this order: name, address, phone, password. They are added after setAdapter
     * but before the list's first layout, so no notify call is made.
     */
    private void addDefaultItems() {
        items.add(new Pair(getString(R.string.name)));

        items.add(new Pair(getString(R.string.addres)));

        items.add(new Pair(getString(R.string.phone)));

        items.add(new Pair(getString(R.string.password)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.layout_recyclerview, container, false);
        ButterKnife.bind(this, view);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        items = new ArrayList<Pair>();
        adapter = new CardAdapterSettingAccount(items, getActivity());
        recyclerView.setAdapter(adapter);

        addDefaultItems();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
