/*
 * Shows one row per Pair, using the first value as the row's text and the second as the address
 * that WebView opens when the row is tapped. Unlike the index-based menus, every row behaves the
 * same, so the list contents alone decide where each tap leads. RecyclerView's create and bind
 * callbacks forward to createHolder and bindHolder.
 */
package org.tordedor.kemenkop.adapter;

import android.content.Context;
import android.content.Intent;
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
import org.tordedor.kemenkop.activity.WebView;
import org.tordedor.kemenkop.model.Pair;

public class CardAdapterMenuBerita extends RecyclerView.Adapter {

    List<Pair> items;
    private Context context;

    public CardAdapterMenuBerita(List<Pair> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Every row uses list_item_setting, so viewType is ignored and the cast in
        // onBindViewHolder always matches.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_setting, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public void bindHolder(ViewHolder holder, int position) {
        Pair pair = items.get(position);
        // Final locals let the listener use this bind's values. Rebinding the holder replaces the
        // listener with one that carries the new item's values.
        final String title = pair.getFirst();
        final String url = pair.getSecond();
        holder.itemJudul.setText(title);
        holder.layout_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a pair (T, U), the tap starts WebView with title T and url U.
                Intent intent = new Intent(context, WebView.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemJudul)
        TextView itemJudul;

        @BindView(R.id.layout_click)
        LinearLayout layout_click;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
