/*
 * Links the five views of a notification row (icon, title, date, message and clickable container)
 * into a CardAdapterNotif.ViewHolder and clears them again in unbind. ButterKnife.bind in the
 * holder's constructor reaches this constructor, which throws if any of the five ids is missing
 * from the row or names a view of another type.
 */
package org.tordedor.kemenkop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CardAdapterNotif$ViewHolder_ViewBinding implements Unbinder {
    private CardAdapterNotif.ViewHolder target;

    public CardAdapterNotif$ViewHolder_ViewBinding(CardAdapterNotif.ViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.judulNotif = Utils.findRequiredViewAsType(source, R.id.judulNotif, "field 'judulNotif'", TextView.class);
        target.txtTanggalNotif = Utils.findRequiredViewAsType(source, R.id.txtTanggalNotif, "field 'txtTanggalNotif'", TextView.class);
        target.txtIsiNotif = Utils.findRequiredViewAsType(source, R.id.txtIsiNotif, "field 'txtIsiNotif'", TextView.class);
        target.layoutclik = Utils.findRequiredViewAsType(source, R.id.layoutclik, "field 'layoutclik'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CardAdapterNotif.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target makes any later unbind fail at the check above instead of clearing the
        // fields twice.
        this.target = null;

        target.imageView = null;
        target.judulNotif = null;
        target.txtTanggalNotif = null;
        target.txtIsiNotif = null;
        target.layoutclik = null;
    }
}
