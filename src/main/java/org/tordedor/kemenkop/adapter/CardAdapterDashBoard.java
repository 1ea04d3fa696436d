/*
 * Feeds a RecyclerView with one dashboard row per UkmDetail in the given list. Each holder
 * inflates list_item_layanan and gets its view fields through ButterKnife when it is constructed.
 * Each bind writes the item's jenis, nama and jumlah into three text views. The adapter keeps the
 * list it was handed and reads from it on every count and bind call.
 */
package org.tordedor.kemenkop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.model.UkmDetail;

public class CardAdapterDashBoard extends RecyclerView.Adapter<CardAdapterDashBoard.ViewHolder> {
    private Context context;
    List<UkmDetail> items;

    public CardAdapterDashBoard(List<UkmDetail> items, Context context){
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount(){
        // The constructor's list is used as-is, so a null list fails here, and the caller's later
        // changes to that list are what gets counted.
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_layanan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position){
        final UkmDetail item = items.get(position);
        String jenis = item.getJenis();
        String jumlah = item.getJumlah();
        String nama = item.getNama();

        // The row's label goes to itemData, its type to itemJudul, and its count is shown after
        // the "Jumlah " prefix.
        holder.itemData.setText(nama);
        holder.itemJudul.setText(jenis);
        // A jumlah of "12" shows as "Jumlah 12". A null jumlah shows as "Jumlah null" because
        // string concatenation turns null into that text.
        holder.itemJumlah.setText("Jumlah "+jumlah);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.itemJudul) TextView itemJudul;
        @BindView(R.id.itemData) TextView itemData;
        @BindView(R.id.itemJumlah) TextView itemJumlah;
        /**
         * layout_click is bound but this adapter never gives it a click listener.
         */
        @BindView(R.id.layout_click) LinearLayout layout_click;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
