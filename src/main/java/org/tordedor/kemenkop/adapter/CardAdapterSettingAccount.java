/*
 * Lists Pair entries as tappable titles and maps a tapped title to a FragmentToActivity launch
 * with a matching from key. bindItem shows the Pair's first value and attaches a listener that, at
 * tap time, looks the title up among four string resources. Holders come from list_item_setting
 * through inflateViewHolder and are filled by onBindViewHolder.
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

import java.util.Arrays;
import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.activity.FragmentToActivity;
import org.tordedor.kemenkop.model.Pair;

/**
 * Account settings adapter. Only the title is shown, and the title chooses the action.
 */
public class CardAdapterSettingAccount extends RecyclerView.Adapter {

    List<Pair> items;

    private Context context;

    public CardAdapterSettingAccount(List<Pair> items, Context context) {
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
        Pair pair = items.get(position);

        final String title = pair.getFirst();
        holder.itemJudul.setText(title);

        holder.layout_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // The title chooses the screen: name, address, phone or password editing, in
                // FragmentProfil's two rows as in FragmentSettingAccount's four; other titles do
                // nothing on tap.
                int screen = Arrays.asList(context.getString(R.string.name), context.getString(R.string.addres),
                        context.getString(R.string.phone), context.getString(R.string.password)).indexOf(title);
                // indexOf compares with equals, so a title must match a resource string exactly
                // and gets -1 otherwise. The strings are read on each tap, so they follow the
                // current locale. If two of the strings were equal, indexOf would return the first
                // one.
                if (screen >= 0) {
                    intent = new Intent(context, FragmentToActivity.class);
                    // The index selects the same position in this array: a title equal to
                    // R.string.phone gives index 2 and from=phone, so both lists must keep the
                    // same order.
                    intent.putExtra("from", new String[]{"name", "address", "phone", "password"}[screen]);
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Holds the title text and the container that receives the click listener.
     */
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
