/*
 * Binds the title text and the clickable container of a settings row into a
 * CardAdapterSettingAccount.ViewHolder and releases them in unbind. ButterKnife.bind in the
 * holder's constructor runs this constructor, which throws if either id is missing; unbind nulls
 * target first, so a second call throws.
 */
package org.tordedor.kemenkop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CardAdapterSettingAccount$ViewHolder_ViewBinding implements Unbinder {
    private CardAdapterSettingAccount.ViewHolder target;

    public CardAdapterSettingAccount$ViewHolder_ViewBinding(CardAdapterSettingAccount.ViewHolder target, View source) {
        this.target = target;

        target.itemJudul = Utils.findRequiredViewAsType(source, R.id.itemJudul, "field 'itemJudul'", TextView.class);
        target.layout_click = Utils.findRequiredViewAsType(source, R.id.layout_click, "field 'layout_click'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CardAdapterSettingAccount.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemJudul = null;
        target.layout_click = null;
    }
}
