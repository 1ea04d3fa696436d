/*
 * Lists titles from Pair items and opens a screen when a row is tapped, choosing the target by the
 * row's index. RecyclerView's create and bind callbacks forward to createHolder and bindHolder.
 * The first row passes both Pair values plus a load_foto_blu tag to FragmentToActivity. The second
 * row passes a mallukm tag and the title. Any other row is ignored.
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
import org.tordedor.kemenkop.model.Pair;

public class CardAdapterMenuBLU extends RecyclerView.Adapter {

    List<Pair> items;
    private Context context;

    public CardAdapterMenuBLU(List<Pair> items, Context context) {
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_setting, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public void bindHolder(ViewHolder holder, final int position) {
        // Both values of the pair are read here, although only the first row's click uses the
        // second value, as its url extra.
        Pair pair = items.get(position);
        final String title = pair.getFirst();
        final String url = pair.getSecond();

        holder.itemJudul.setText(title);
        holder.layout_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if (position == 0) {
                    intent = new Intent(context, FragmentToActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("url", url);
                    intent.putExtra("from", "load_foto_blu");
                } else if (position == 1) {
                    intent = new Intent(context, FragmentToActivity.class);
                    intent.putExtra("from", "mallukm");
                    intent.putExtra("title", title);
                } else {
                    return;
                }
                // No new-task flag is added, so the context given to the constructor is expected
                // to be an Activity. Starting an activity from any other kind of context requires
                // that flag.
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
