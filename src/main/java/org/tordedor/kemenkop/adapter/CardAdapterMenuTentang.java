/*
 * Lists Pair entries as tappable titles, where each Pair's first value is the title and its second
 * a url. Tapping a row starts an activity picked by the row's position, so the order of items
 * decides which screen each entry opens. Holders are created from list_item_setting through
 * onCreateViewHolder and inflateViewHolder, then filled by onBindViewHolder through bindItem.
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
import org.tordedor.kemenkop.activity.StrukturOrganisasi;
import org.tordedor.kemenkop.model.Pair;

public class CardAdapterMenuTentang extends RecyclerView.Adapter {

    List<Pair> items;

    private Context context;

    public CardAdapterMenuTentang(List<Pair> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_setting, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder)holder, position);
    }

    public void bindItem(ViewHolder holder, final int position) {
        // Only the title is displayed; the url is kept solely for the click.
        Pair nameUrl = items.get(position);

        final String title = nameUrl.getFirst();
        final String url = nameUrl.getSecond();

        holder.itemJudul.setText(title);

        holder.layout_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // The position captured at bind time picks the target: 1 starts StrukturOrganisasi
                // with no extras, 2 and 3 start FragmentToActivity with from=load_foto, and every
                // other position, including 0, uses from=tentang_native. For a list of five rows,
                // rows 0 and 4 go to tentang_native.
                if (position == 1) {
                    intent = new Intent(context, StrukturOrganisasi.class);
                } else if (position == 2) {
                    intent = new Intent(context, FragmentToActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("url", url);
                    intent.putExtra("from", "load_foto");
                } else if (position == 3) {
                    intent = new Intent(context, FragmentToActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("url", url);
                    intent.putExtra("from", "load_foto");
                }else {
                    intent = new Intent(context, FragmentToActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("url", url);
                    intent.putExtra("from", "tentang_native");
                }
                // Every branch assigns intent, so it is non-null here.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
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
