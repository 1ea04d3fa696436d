/*
 * Shows home menu cards, one per NamedCode, each with an icon that Glide loads from the item's
 * icon URL and the item's name as the title. Tapping a card's thumbnail opens a screen chosen only
 * by the card's position. Positions 0, 1, 2, 4 and 5 open FragmentToActivity with a section key in
 * the "from" extra, and position 3 opens the in-app WebView with a URL read from shared
 * preferences. Each holder reloads that URL into the adapter-wide url field when it is
 * constructed, and the click handler reads the field later.
 */
package org.tordedor.kemenkop.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import org.tordedor.kemenkop.activity.FragmentToActivity;
import org.tordedor.kemenkop.activity.WebView;
import org.tordedor.kemenkop.model.NamedCode;

public class CardAdapterHomeMenu extends RecyclerView.Adapter<CardAdapterHomeMenu.ViewHolder> {
    private Context context;
    List<NamedCode> items;
    /**
     * All holders share this field, and each newly created holder overwrites it. It holds the
     * url_ods_ukm preference, or the empty string when none is stored.
     */
    String url;

    public CardAdapterHomeMenu(List<NamedCode> items, Context context){
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position){
        final NamedCode item = items.get(position);

        final String name = item.getName();
        String iconUrl = item.getIconUrl();

        Glide.with(this.context).load(iconUrl).into(holder.thumbnail);

        holder.title.setText(name);

        holder.thumbnail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i;
                // The target depends only on the position captured at bind time, not on the item's
                // content. Reordering the list therefore changes which screen each card opens. A
                // card at position 6 or later returns before startActivity, so tapping it does
                // nothing.
                if(position==0){
                    i = new Intent(context, FragmentToActivity.class);
                    i.putExtra("from","tentang");
                    i.putExtra("title",name);
                }
                else if(position==1){
                    i = new Intent(context, FragmentToActivity.class);
                    i.putExtra("from","reformasi");
                    i.putExtra("title",name);
                }
                else if(position==2){
                    i = new Intent(context, FragmentToActivity.class);
                    i.putExtra("from","datakoperasi");
                    i.putExtra("title",name);
                }
                else if(position==3){
                    // This is the only branch that sends a url extra instead of a from key. The
                    // url it sends is the value last loaded by a holder's constructor.
                    i = new Intent(context, WebView.class);
                    i.putExtra("url",url);
                    i.putExtra("title",name);
                    Log.d("urlumkm",url);
                }
                else if(position==4){
                    i = new Intent(context, FragmentToActivity.class);
                    i.putExtra("from","blu");
                    i.putExtra("title",name);
                }
                else if(position==5){
                    i = new Intent(context, FragmentToActivity.class);
                    i.putExtra("from","lamikro");
                    i.putExtra("title",name);
                }
                else {
                    return;
                }
                context.startActivity(i);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.thumbnail) ImageView thumbnail;
        @BindView(R.id.title) TextView title;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            // This runs once per holder, so a changed preference value reaches url only when
            // another holder is created.
            SharedPreferences prefs = context.getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
            url = prefs.getString("url_ods_ukm", "");
            Log.d("urlumkm",url);
        }
    }
}
