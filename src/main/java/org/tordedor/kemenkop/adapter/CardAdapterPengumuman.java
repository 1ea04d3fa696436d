/*
 * Shows Contact entries as numbered rows with a title, formatted date and description, and opens
 * WebViewPdf for a row's file on tap. bindItem also calls the listener's onLoadMore whenever the
 * last row is bound. The listener is called without a check, so setListener must run before the
 * last row can be bound.
 */
package org.tordedor.kemenkop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.activity.WebViewPdf;
import org.tordedor.kemenkop.model.Contact;
import org.tordedor.kemenkop.util.DateFormatter;
import org.tordedor.kemenkop.helper.ItemClickListener;

public class CardAdapterPengumuman extends RecyclerView.Adapter {

    /**
     * Set through setListener; receives onLoadMore with the last index each time the last row is
     * bound, which can happen repeatedly as that row is rebound.
     */
    ItemClickListener listener;

    List<Contact> items;

    private Context context;

    public CardAdapterPengumuman(List<Contact> items, Context context) {
        this.items = items;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pengumuman, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder)holder, position);
    }

    public void bindItem(ViewHolder holder, final int position) {
        // tell the listener when the last item gets bound
        if (position == items.size() - 1) {
            // For a list of 10 items this fires when position 9 is bound and passes 9; the
            // listener has to be set by then.
            listener.onLoadMore(position);
        }
        Contact contact = items.get(position);
        final String judul = contact.getJudul();
        String keterangan = contact.getKeterangan();
        String tanggal = contact.getTanggal();
        final String file = contact.getFile();
        String finalDate;
        // The placeholder 0000-00-00 is shown unchanged rather than passed to
        // DateFormatter.format; any other string goes through the formatter, and tanggal must be
        // non-null for equals.
        if (tanggal.equals("0000-00-00")){
            finalDate = "0000-00-00";
        }else {
            finalDate = DateFormatter.format(tanggal);
        }


        // Row numbers are one-based: position 0 shows "1." and position 4 shows "5.".
        holder.itemNumber.setText(String.valueOf((position+1))+".");
        holder.txtNama.setText(judul);
        holder.txtTanggal.setText(finalDate);
        holder.itemKeterangan.setText(keterangan);

        // The listener is replaced on each bind, so it captures this row's file and judul.
        holder.layout_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WebViewPdf receives the file as its url and the judul as its title.
                Intent intent = new Intent(context, WebViewPdf.class);
                intent.putExtra("url", file);
                intent.putExtra("title", judul);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Replaces any earlier listener, so only the last one set receives onLoadMore.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtNama)
        TextView txtNama;
        @BindView(R.id.txtTanggal)
        TextView txtTanggal;
        @BindView(R.id.itemNumber)
        TextView itemNumber;
        @BindView(R.id.itemKeterangan)
        TextView itemKeterangan;
        @BindView(R.id.itemImage)
        ImageView itemImage;
        @BindView(R.id.layout_click)
        LinearLayout layout_click;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
