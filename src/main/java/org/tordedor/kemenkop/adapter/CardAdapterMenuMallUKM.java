/*
 * Shows a list of Koperasi entries as rows with a name and a picture, and starts
 * FragmentToActivity for an entry when its row is tapped. RecyclerView calls onCreateViewHolder,
 * which inflates list_item_mall_ukm through inflateViewHolder and lets ButterKnife fill the
 * holder's views. It then calls onBindViewHolder, which casts the holder back and hands it to
 * bindItem. The list and Context are stored as passed in, so the adapter reads the caller's list
 * directly.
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

import com.bumptech.glide.Glide;

import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.activity.FragmentToActivity;
import org.tordedor.kemenkop.model.Koperasi;

public class CardAdapterMenuMallUKM extends RecyclerView.Adapter {

    List<Koperasi> items;

    private Context context;

    public CardAdapterMenuMallUKM(List<Koperasi> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // layout parameters from the XML still apply.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mall_ukm, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder)holder, position);
    }

    public void bindItem(ViewHolder holder, final int position) {
        // position indexes items directly, so it must be below getItemCount; a position out of
        // range throws from List.get.
        final Koperasi item = items.get(position);
        final  String id     = item.getCode();
        final String title = item.getName();
        final String imageUrl = item.getFoto();

        holder.txtNama.setText(title);
        // Glide loads the foto string asynchronously into itemImage, replacing whatever a recycled
        // holder showed before.
        Glide.with(context).load(imageUrl).into(holder.itemImage);

        // Every bind installs a new listener, so a recycled row opens the entry it now shows,
        // using the id and title captured here.
        holder.layout_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FragmentToActivity.class);
                // The extras carry from=detaildataukm, the name under title and the Koperasi code
                // under id; these key names must match what FragmentToActivity reads.
                intent.putExtra("from", "detaildataukm");
                intent.putExtra("title", title);
                intent.putExtra("id", id);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtNama)
        TextView txtNama;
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
