/*
 * Attaches the six views of a row (number, name, date, description, image and clickable container)
 * to a CardAdapterPengumuman.ViewHolder and detaches them in unbind. ButterKnife.bind, called in
 * the holder's constructor, runs this constructor by looking up the holder's class name with
 * _ViewBinding appended.
 */
package org.tordedor.kemenkop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CardAdapterPengumuman$ViewHolder_ViewBinding implements Unbinder {
    private CardAdapterPengumuman.ViewHolder target;

    public CardAdapterPengumuman$ViewHolder_ViewBinding(CardAdapterPengumuman.ViewHolder target, View source) {
        this.target = target;

        // Each call throws an exception naming the quoted field if its id is absent from source or
        // the view is not of the requested class, so the row layout must keep all six ids.
        target.itemNumber = Utils.findRequiredViewAsType(source, R.id.itemNumber, "field 'itemNumber'", TextView.class);
        target.txtNama = Utils.findRequiredViewAsType(source, R.id.txtNama, "field 'txtNama'", TextView.class);
        target.txtTanggal = Utils.findRequiredViewAsType(source, R.id.txtTanggal, "field 'txtTanggal'", TextView.class);
        target.itemKeterangan = Utils.findRequiredViewAsType(source, R.id.itemKeterangan, "field 'itemKeterangan'", TextView.class);
        target.itemImage = Utils.findRequiredViewAsType(source, R.id.itemImage, "field 'itemImage'", ImageView.class);
        target.layout_click = Utils.findRequiredViewAsType(source, R.id.layout_click, "field 'layout_click'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CardAdapterPengumuman.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemNumber = null;
        target.txtNama = null;
        target.txtTanggal = null;
        target.itemKeterangan = null;
        target.itemImage = null;
        target.layout_click = null;
    }
}
