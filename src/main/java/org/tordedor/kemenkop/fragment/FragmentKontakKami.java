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

import org.tordedor.kemenkop.util.CallHelper;
import org.tordedor.kemenkop.util.NavigationUtil;

public class FragmentKontakKami extends Fragment {
    @BindView LinearLayout layout_click_telepon;
    @BindView LinearLayout layout_click_alamat;


    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView= inflater.inflate(org.tordedor.kemenkop.R.layout.fragment_kontak_kami, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @SuppressWarnings("unused")
    @OnClick
    void navigation()
    {
        NavigationUtil.navigate(m(), "-6.2000000", "106.8000000");
    }

    @SuppressWarnings("unused")
    @OnClick
    void telpon()
    {
        CallHelper.call(m(), "Contact Center", "0215550100");
    }

}
