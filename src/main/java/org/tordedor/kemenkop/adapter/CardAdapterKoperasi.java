/*
 * Lists cooperatives from a list of UkmDetail. Each row shows its 1-based position as text and
 * inside a round TextDrawable badge with a random Material color, plus the name, nomor badan
 * hukum, jenis, kabupaten and jalan. Binding the last position calls the ItemClickListener's
 * onLoadMore so the caller can append items. Tapping a row opens DetailKoperasiActivity with every
 * field of the item as string extras plus from set to koperasi. The tanggal badan hukum passes
 * through DateFormatter unless it is the all-zero date.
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

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.activity.DetailKoperasiActivity;
import org.tordedor.kemenkop.model.UkmDetail;
import org.tordedor.kemenkop.util.DateFormatter;
import org.tordedor.kemenkop.helper.ItemClickListener;

public class CardAdapterKoperasi extends RecyclerView.Adapter<CardAdapterKoperasi.ViewHolder> {
    private Context context;
    List<UkmDetail> items;
    /**
     * Must be set through setListener before the last row is bound, because onBindViewHolder calls
     * it without a null check.
     */
    ItemClickListener listener;

    public CardAdapterKoperasi(List<UkmDetail> items, Context context){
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
                .inflate(R.layout.list_item_koperasi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){


        // Tell the listener when the last item is bound
        if (position == items.size() - 1) {
            // position here is the last index, e.g. 19 for a 20-item list. This call repeats
            // whenever that row is rebound, such as after scrolling back, so the listener can see
            // the same position more than once.
            listener.onLoadMore(position);
        }

        // Every field is copied into a final local so the click listener below captures this
        // bind's values, not those of whatever item the recycled holder shows later.
        final UkmDetail item = items.get(position);
        final String id  = item.getId();
        final String foto  = item.getFoto();
        final String latitude  = item.getLatitude();
        final String longitude  = item.getLongitude();
        final String nama  = item.getNama();
        final String no  = item.getNomorBadanHukum();
        final String tanggal  = item.getTanggalBadanHukum();
        final String jalan  = item.getJalan();
        final String desa  = item.getDesa();
        final String kecamatan  = item.getKecamatan();
        final String kabupaten  = item.getKabupaten();
        final String provinsi  = item.getProvinsi();
        final String telp  = item.getTelp();
        final String jenis  = item.getJenis();
        final String usaha  = item.getUsaha();
        final String aset  = item.getAset();
        final String omset  = item.getOmset();
        final String anggota  = item.getAnggota();

        final String cektanggal;
        // tanggal must be non-null here. The all-zero date is passed on unchanged, and any other
        // value goes through DateFormatter.format before it becomes the tanggal_badan_hukum extra.
        if (tanggal.equals("0000-00-00")){
            cektanggal = "0000-00-00";
        }
        else {
            cektanggal = DateFormatter.format(tanggal);
        }
        // Numbering starts at 1, so position 0 shows "1." here and "1" in the badge.
        holder.itemNumber.setText((position + 1) + ".");
        // A new random color is picked on every bind, so a row's badge color can change when the
        // row is recycled or rebound.
        int color = ColorGenerator.MATERIAL.getRandomColor();

        TextDrawable drawable = TextDrawable.builder().buildRound(String.valueOf(position + 1), color);
        holder.itemImage.setImageDrawable(drawable);

        holder.txtNama.setText(nama);
        holder.txtNoBadanHukum.setText(no);
        holder.itemJenisKoperasi.setText(jenis);
        holder.txtKabupaten.setText(kabupaten);
        holder.txtJalan.setText("Alamat : "+jalan);
        // Long addresses are cut off with an ellipsis at the end, within whatever line limit the
        // layout sets.
        holder.txtJalan.setEllipsize(TextUtils.TruncateAt.END);

        holder.layout_click.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, DetailKoperasiActivity.class);
                i.putExtra("id",id);
                i.putExtra("foto",foto);
                i.putExtra("latitude",latitude);
                i.putExtra("longitude",longitude);
                i.putExtra("nama",nama);
                i.putExtra("nomor_badan_hukum",no);
                i.putExtra("tanggal_badan_hukum",cektanggal);
                i.putExtra("jalan",jalan);
                i.putExtra("desa",desa);
                i.putExtra("kecamatan",kecamatan);
                i.putExtra("kabupaten",kabupaten);
                i.putExtra("provinsi",provinsi);
                i.putExtra("telp",telp);
                i.putExtra("jenis",jenis);
                i.putExtra("usaha",usaha);
                i.putExtra("aset",aset);
                i.putExtra("omset",omset);
                i.putExtra("anggota",anggota);
                i.putExtra("from","koperasi");
                context.startActivity(i);
            }
        });
    }

    /**
     * This replaces any earlier listener, since the adapter keeps only one.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.itemNumber) TextView itemNumber;
        @BindView(R.id.txtNama) TextView txtNama;
        @BindView(R.id.txtNoBadanHukum) TextView txtNoBadanHukum;
        @BindView(R.id.itemJenisKoperasi) TextView itemJenisKoperasi;
        @BindView(R.id.txtKabupaten) TextView txtKabupaten;
        @BindView(R.id.txtJalan) TextView txtJalan;
        @BindView(R.id.itemImage) ImageView itemImage;
        @BindView(R.id.layout_click) LinearLayout layout_click;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
