/*
 * Renders KeyValue entries as rows inflated from list_item_layanan, showing only each entry's key
 * in the itemJudul text view. The value side of an entry is never read. Holders are bound through
 * ButterKnife when they are created.
 */
package org.tordedor.kemenkop.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.model.KeyValue;

/**
 * No constructor sets items; it starts empty, so the list shows no rows until items is filled.
 */
public class CardAdapterLayanan extends RecyclerView.Adapter<CardAdapterLayanan.ViewHolder> {


    /**
     * Package-visible and with no method that adds to it, so code in the same package fills it
     * directly. A RecyclerView notify call is needed after adding entries before new rows appear.
     */
    List<KeyValue> items = new ArrayList<>();

    @Override
    public int getItemCount(){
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
        // RecyclerView asks only for positions below getItemCount, so position always indexes an
        // existing entry.
        final KeyValue item = items.get(position);
        String key = item.getKey();

        holder.itemJudul.setText(key);

        holder.layout_click.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.itemJudul) TextView itemJudul;
        @BindView(R.id.layout_click) LinearLayout layout_click;
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
