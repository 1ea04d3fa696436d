/*
 * Shows menu titles from a list of Pair items and, on tap, opens WebView on an address picked by
 * the row's index rather than taken from the item. RecyclerView's create and bind callbacks
 * forward to createHolder and bindHolder. bindHolder sets the row text and installs a listener
 * that holds the bound position. Fourteen indexes, 0 through 13, each map to one fixed address,
 * and any other index returns without starting anything. Only the first value of each Pair is
 * used, so the order of the list must match the order of the address chain in the listener.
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

/**
 * Keeps the caller's list and Context by reference. The Context starts activities without a
 * new-task flag, so it is expected to be an Activity.
 */
public class CardAdapterMenuLayanan extends RecyclerView.Adapter {

    List<Pair> items;
    private Context context;

    public CardAdapterMenuLayanan(List<Pair> items, Context context) {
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

    /**
     * Inflates without attaching and leaves RecyclerView to add the row to the parent. viewType is
     * not used because all rows share one layout.
     */
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_setting, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    /**
     * position is final so the anonymous listener can read it. It is the index at bind time, and
     * rebinding this holder installs a new listener with the new index.
     */
    public void bindHolder(ViewHolder holder, final int position) {
        final String title = items.get(position).getFirst();
        holder.itemJudul.setText(title);
        holder.layout_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch builds the WebView Intent with the title and picks a url. The url
                // extra is added once after the chain, so every branch that does not return must
                // assign both values.
                Intent intent;
                String url;
                // For example, a tap on the row at index 1 with title T starts WebView with title
                // T and the address set in the second branch.
                if (position == 0) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    url = "https://ppid.depkop.go.id/";
                } else if (position == 1) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    url = "https://lpse.depkop.go.id/eproc4";
                } else if (position == 2) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    url = "https://sirup.lkpp.go.id/sirup/rekapKldi/K15";
                } else if (position == 3) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    url = "https://www.depkop.go.id/layanan-publik/ods-koperasi/";
                } else if (position == 4) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    url = "https://umkm.depkop.go.id/pages/index.html";
                } else if (position == 5) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    url = "https://www.depkop.go.id/layanan-publik/sisminbhkop/";
                } else if (position == 6) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    url = "https://www.depkop.go.id/layanan-publik/wirausaha-pemula-wp/";
                } else if (position == 7) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    url = "https://www.depkop.go.id/layanan-publik/izin-usaha-mikro-kecil-iumk/";
                } else if (position == 8) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    url = "https://www.depkop.go.id/layanan-publik/pendaftaran-hak-cipta/";
                } else if (position == 9) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    url = "https://www.smescotrade.com/";
                } else if (position == 10) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    url = "https://www.depkop.go.id/layanan-publik/satgas/";
                } else if (position == 11) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    url = "https://layanan.depkop.go.id/pengaduan";
                } else if (position == 12) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    url = "https://kepegawaian.depkop.go.id/jobbidding/";
                } else if (position == 13) {
                    intent = new Intent(context, WebView.class);
                    intent.putExtra("title", title);
                    url = "https://monev.lkpp.go.id/tepra/summary?instansi=K15&tahun=2017";
                } else {
                    return;
                }
                // Java's definite-assignment rule guarantees that intent and url are set here,
                // since the only branch that skips them returns.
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
