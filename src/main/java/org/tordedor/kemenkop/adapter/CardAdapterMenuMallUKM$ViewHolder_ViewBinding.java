/*
 * Wires the three views of a mall UKM row (name text, picture and clickable container) into a
 * CardAdapterMenuMallUKM.ViewHolder and detaches them again in unbind. ButterKnife.bind, called in
 * the holder's constructor, finds this class by the holder's class name with _ViewBinding appended
 * and runs its constructor.
 */
package org.tordedor.kemenkop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CardAdapterMenuMallUKM$ViewHolder_ViewBinding implements Unbinder {
    private CardAdapterMenuMallUKM.ViewHolder target;

    /**
     * Each lookup searches source by id and throws, naming the quoted field, if the view is
     * missing or is not of the requested class.
     */
    public CardAdapterMenuMallUKM$ViewHolder_ViewBinding(CardAdapterMenuMallUKM.ViewHolder target, View source) {
        this.target = target;

        target.txtNama = Utils.findRequiredViewAsType(source, R.id.txtNama, "field 'txtNama'", TextView.class);
        target.layout_click = Utils.findRequiredViewAsType(source, R.id.layout_click, "field 'layout_click'", LinearLayout.class);
        target.itemImage = Utils.findRequiredViewAsType(source, R.id.itemImage, "field 'itemImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        CardAdapterMenuMallUKM.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNama = null;
        target.layout_click = null;
        target.itemImage = null;
    }
}
