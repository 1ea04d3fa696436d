/*
 * Fills each row from a Banner. keterangan goes into the itemAlamatMitra text, the price with the
 * "Rp. " prefix goes into itemDistance, and the name view is hidden. Binding the last position
 * fires onLoadMore on the listener so the caller can page in more Banners. Tapping the row opens
 * DetailDataMallUkmActivity with id, nama, keterangan, harga and foto as extras. The
 * list_item_mitra row layout is reused, so the view ids do not match what the fields hold here.
 */
package org.tordedor.kemenkop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.activity.DetailDataMallUkmActivity;
import org.tordedor.kemenkop.model.Banner;
import org.tordedor.kemenkop.helper.CurrencyFormatter;
import org.tordedor.kemenkop.helper.ItemClickListener;

/**
 * Product list for the UKM mall built from Banner items.
 */
public class CardAdapterMallUkmListData extends RecyclerView.Adapter<CardAdapterMallUkmListData.ViewHolder> {

    private Context context;
    List<Banner> items;
    /**
     * Dereferenced without a null check when the last row is bound, so setListener must be called
     * before that row is bound.
     */
    ItemClickListener listener;

    public CardAdapterMallUkmListData(List<Banner> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_mitra, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Tell the listener when the last item is bound
        if (position == items.size() - 1) {
            // With 10 items, binding position 9 calls onLoadMore(9). The call fires again whenever
            // that row is rebound.
            listener.onLoadMore(position);
        }

        // Fields are copied into final locals so the click handler sends this bind's values even
        // after the holder is recycled for another Banner.
        final Banner item = items.get(position);
        final String id = item.getId();
        final String nama = item.getNama();
        final String keterangan = item.getKeterangan();
        final String harga = item.getHarga();
        final String foto = item.getFoto();


        // The name view is hidden on every bind, so nama is not shown in the row and is sent only
        // as an extra on tap.
        holder.itemNamaMitra.setVisibility(View.GONE);
        holder.itemAlamatMitra.setText(keterangan);
        // Long keterangan text is cut off with an ellipsis at the end.
        holder.itemAlamatMitra.setEllipsize(TextUtils.TruncateAt.END);

        // A price the formatter renders as "10.000" shows as "Rp. 10.000".
        holder.itemDistance.setText("Rp. "+ CurrencyFormatter.formatGerman(harga));


        // The image is loaded from foto, which also goes out as the "foto" extra.
        Glide.with(this.context).load(foto).into(holder.imageProfilMitra);


        holder.layout_click.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                    Intent i = new Intent(context, DetailDataMallUkmActivity.class);
                    i.putExtra("id",id);
                    i.putExtra("nama",nama);
                    i.putExtra("keterangan",keterangan);
                    i.putExtra("harga",harga);
                i.putExtra("foto",foto);
                context.startActivity(i);
            }
        });
    }

    /**
     * Setting a new listener replaces the old one, since the adapter keeps only one.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.imageProfilMitra) ImageView imageProfilMitra;
        @BindView(R.id.itemNamaMitra) TextView itemNamaMitra;
        @BindView(R.id.itemAlamatMitra) TextView itemAlamatMitra;
        @BindView(R.id.itemDistance) TextView itemDistance;
        @BindView(R.id.layout_click) LinearLayout layout_click;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
