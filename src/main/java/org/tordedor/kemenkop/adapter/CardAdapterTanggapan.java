/*
 * Shows ResponseItem entries as rows with an author label, date, text and an optional image.
 * bindItem picks the label from the role, hides the image view when there is no image URL, and
 * loads the image through Glide otherwise. Holders are inflated from list_tanggapan_item in
 * inflateViewHolder and filled through onBindViewHolder.
 */
package org.tordedor.kemenkop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.model.ResponseItem;

public class CardAdapterTanggapan extends RecyclerView.Adapter {

    List<ResponseItem> items;
    private Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_tanggapan_item, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder)holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {
        ResponseItem item = items.get(position);
        String role = item.getRole();
        String name = item.getUsername();
        String date = item.getDate();
        String imageUrl = item.getImageUrl();
        String content = item.getContent();

        // The role user_head replaces the username with the fixed label Kepala Dinas, and any
        // other role shows the username; role must be non-null.
        if (role.equals("user_head")) {
            holder.textViewUsername.setText("Kepala Dinas");
        }else {
            holder.textViewUsername.setText(name);
        }

        holder.textViewTanggal.setText(date);
        holder.textViewIsi.setText(content);
        // An empty URL hides the image with GONE so it takes no space. The other branch sets
        // VISIBLE again because a recycled holder may still be hidden from an earlier row.
        if (imageUrl.equals("")) {
            holder.imageViewTanggapan.setVisibility(View.GONE);
        }else {
            holder.imageViewTanggapan.setVisibility(View.VISIBLE);
            // Glide loads asynchronously and replaces what the recycled view showed.
            Glide.with(context).load(imageUrl).into(holder.imageViewTanggapan);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textNamaUserTanggapan)
        TextView textViewUsername;
        @BindView(R.id.txtTanggalTanggapan)
        TextView textViewTanggal;
        @BindView(R.id.txtIsiTanggapan)
        TextView textViewIsi;
        @BindView(R.id.imageViewTanggapan)
        ImageView imageViewTanggapan;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
