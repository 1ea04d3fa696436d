/*
 * Finds the date and message text views in a source view and stores them in the matching fields of
 * a CardAdapterNotif adapter, then clears them in unbind. It runs when ButterKnife.bind is given
 * the adapter as target; a missing id throws, and so does a second unbind.
 */
package org.tordedor.kemenkop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CardAdapterNotif_ViewBinding implements Unbinder {
    private CardAdapterNotif target;

    public CardAdapterNotif_ViewBinding(CardAdapterNotif target, View source) {
        this.target = target;

        target.txtTanggalNotif = Utils.findRequiredViewAsType(source, R.id.txtTanggalNotif, "field 'txtTanggalNotif'", TextView.class);
        target.txtIsiNotif = Utils.findRequiredViewAsType(source, R.id.txtIsiNotif, "field 'txtIsiNotif'", TextView.class);
    }

    @Override
    public void unbind() {
        CardAdapterNotif target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTanggalNotif = null;
        target.txtIsiNotif = null;
    }
}
