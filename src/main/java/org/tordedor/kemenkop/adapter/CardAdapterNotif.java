/*
 * Shows NotificationItem entries as rows with an icon chosen by the notification type, a title, a
 * date and a message. bindItem reads each item's fields, loads a drawable resource through Glide
 * for the known types, and substitutes a fixed text when the message is empty. Holders are made
 * from list_notifikasi_item in onCreateViewHolder and filled through onBindViewHolder.
 */
package org.tordedor.kemenkop.adapter;

import android.content.Context;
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
import org.tordedor.kemenkop.model.NotificationItem;

public class CardAdapterNotif extends RecyclerView.Adapter {

    @BindView(R.id.txtIsiNotif)
    TextView txtIsiNotif;
    @BindView(R.id.txtTanggalNotif)
    TextView txtTanggalNotif;
    List<NotificationItem> items;
    private Context context;

    public CardAdapterNotif(List<NotificationItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_notifikasi_item, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder)holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {
        // type, status and message are compared by calling equals on the value itself, so each
        // must be non-null in every item.
        NotificationItem item = items.get(position);

        String title = item.getTitle();
        String date = item.getDate();
        String message = item.getMessage();
        String type = item.getType();
        String status = item.getStatus();


        // An unknown type shows the title with no icon, clearing what a recycled holder held.
        if (type.equals("surat_masuk")) {
            // equals is case-sensitive, so a type such as Surat_masuk does not match any of the
            // four known types and takes the last branch.
            holder.judulNotif.setText(title);
            Glide.with(context).load(R.drawable.ic_email_black_24dp).into(holder.imageView);
        }else if (type.equals("surat_keluar")) {
            Glide.with(context).load(R.drawable.ic_mail_outline_black_24dp).into(holder.imageView);
            holder.judulNotif.setText(title);
        }else if (type.equals("tanggapan")) {
            Glide.with(context).load(R.drawable.ic_chat_bubble_black_24dp).into(holder.imageView);
            holder.judulNotif.setText(title);
        }else if (type.equals("disposisi_surat_masuk")) {
            // For disposisi_surat_masuk the status picks the icon: exactly "0" gives
            // ic_forward_black_24dp, and any other value, for example "1", gives
            // ic_forward_black_primary_24dp.
            if (status.equals("0")) {
                Glide.with(context).load(R.drawable.ic_forward_black_24dp).into(holder.imageView);
            }else {
                Glide.with(context).load(R.drawable.ic_forward_black_primary_24dp).into(holder.imageView);
            }
            holder.judulNotif.setText(title);
        }else {
            Glide.clear(holder.imageView);
            holder.judulNotif.setText(title);
        }
        // Only the exact empty string is replaced by Tugas Baru; a message of spaces is shown as
        // is.
        if (message.equals("")){
            holder.txtIsiNotif.setText("Tugas Baru" );
        }else {
            holder.txtIsiNotif.setText(message);
        }
        // The date string is shown exactly as stored, with no formatting.
        holder.txtTanggalNotif.setText(date);
        holder.layoutclik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Holds the five row views that ButterKnife fills through
     * CardAdapterNotif$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.judulNotif)
        TextView judulNotif;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.txtTanggalNotif)
        TextView txtTanggalNotif;
        @BindView(R.id.txtIsiNotif)
        TextView txtIsiNotif;
        @BindView(R.id.layoutclik)
        LinearLayout layoutclik;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
