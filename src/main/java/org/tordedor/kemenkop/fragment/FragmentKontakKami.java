/*
 * Contact screen with two tappable rows. The address row asks NavigationUtil to navigate to a
 * fixed latitude and longitude, and the phone row opens a call dialog through CallHelper. The
 * click handlers are attached by the ButterKnife binding, so they work only after onCreateView has
 * bound the layout.
 */
package org.tordedor.kemenkop.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.helper.CallHelper;
import org.tordedor.kemenkop.helper.NavigationUtil;

public class FragmentKontakKami extends Fragment {
    @BindView(R.id.layout_click_telepon) LinearLayout layout_click_telepon;
    @BindView(R.id.layout_click_alamat) LinearLayout layout_click_alamat;


    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView= inflater.inflate(R.layout.fragment_kontak_kami, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Left non-private so the generated binding in this package can call it; nothing in this class
     * calls it directly, hence the suppressed warning.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.layout_click_alamat)
    void navigation()
    {
        // Coordinates are passed as strings, with the activity supplying the context.
        NavigationUtil.confirmNavigation(getActivity(), "-6.2000000", "106.8000000");
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.layout_click_telepon)
    void telpon()
    {
        // The dialog gets a label and a number string; it needs a live activity from getActivity.
        CallHelper.showCallDialog(getActivity(), "Contact Center", "0215550100");
    }

}
