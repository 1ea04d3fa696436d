/*
 * Fills the username, date, content text and image views of a response row into a
 * CardAdapterTanggapan.ViewHolder and clears them in unbind. ButterKnife.bind in the holder's
 * constructor reaches this constructor through the holder's class name, and a missing view makes
 * it throw.
 */
package org.tordedor.kemenkop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CardAdapterTanggapan$ViewHolder_ViewBinding implements Unbinder {
    private CardAdapterTanggapan.ViewHolder target;

    public CardAdapterTanggapan$ViewHolder_ViewBinding(CardAdapterTanggapan.ViewHolder target, View source) {
        this.target = target;

        // Field names differ from the ids, for example textViewUsername comes from
        // textNamaUserTanggapan; the quoted text is what the exception names if the view is
        // missing.
        target.textViewUsername = Utils.findRequiredViewAsType(source, R.id.textNamaUserTanggapan, "field 'textViewUsername'", TextView.class);
        target.textViewTanggal = Utils.findRequiredViewAsType(source, R.id.txtTanggalTanggapan, "field 'textViewTanggal'", TextView.class);
        target.textViewIsi = Utils.findRequiredViewAsType(source, R.id.txtIsiTanggapan, "field 'textViewIsi'", TextView.class);
        target.imageViewTanggapan = Utils.findRequiredViewAsType(source, R.id.imageViewTanggapan, "field 'imageViewTanggapan'", ImageView.class);
    }

    @Override
    public void unbind() {
        CardAdapterTanggapan.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewUsername = null;
        target.textViewTanggal = null;
        target.textViewIsi = null;
        target.imageViewTanggapan = null;
    }
}
