/*
 * Shows a list of menu titles in a RecyclerView and turns a tap on a row into the launch of
 * another screen. The RecyclerView calls onCreateViewHolder to inflate a row and onBindViewHolder
 * to fill it, and both hand the work to public helpers. Each row's action depends only on its
 * index. The first four rows open FragmentToActivity with a different from tag, the next two open
 * WebView with a fixed address, and any later row does nothing when tapped.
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
import org.tordedor.kemenkop.activity.FragmentToActivity;
import org.tordedor.kemenkop.activity.WebView;
import org.tordedor.kemenkop.model.Pair;

/**
 * Holds the caller's list itself rather than a copy, so later changes to the list show up once the
 * adapter is notified. Only the first value of each Pair is read.
 */
public class CardAdapterMenu extends RecyclerView.Adapter {

    List<Pair> items;
    private Context context;

    public CardAdapterMenu(List<Pair> items, Context context) {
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
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout parameters are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_setting, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    /**
     * The position is captured when the row is bound, so the tapped row's action follows its index
     * in the list and not its text. For example, index 2 with title T starts FragmentToActivity
     * with from set to pengumuman and title set to T.
     */
    public void bindHolder(ViewHolder holder, final int position) {
        final String title = items.get(position).getFirst();
        holder.itemJudul.setText(title);
        holder.layout_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if (position == 0) {
                    intent = new Intent(context, FragmentToActivity.class);
                    intent.putExtra("from", "tentang");
                    intent.putExtra("title", title);
                } else if (position == 1) {
                    intent = new Intent(context, FragmentToActivity.class);
                    intent.putExtra("from", "berita");
                    intent.putExtra("title", title);
                } else if (position == 2) {
                    intent = new Intent(context, FragmentToActivity.class);
                    intent.putExtra("from", "pengumuman");
                    intent.putExtra("title", title);
                } else if (position == 3) {
                    intent = new Intent(context, FragmentToActivity.class);
                    intent.putExtra("from", "layanan");
                    intent.putExtra("title", title);
                } else if (position == 4) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    intent.putExtra("url", "https://nik.depkop.go.id/Contact");
                } else if (position == 5) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    intent.putExtra("url", "https://nik.depkop.go.id/Contact");
                } else {
                    return;
                }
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
