/*
 * Shows the signed-in user's profile from the "myloginapp" preferences: name, account email, phone
 * and full address. A settings icon opens the account settings screen. onCreateView reads every
 * value once and fills the text views, so nothing is refreshed until the view is created again.
 */
package org.tordedor.kemenkop.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.activity.FragmentToActivity;

public class FragmentPengguna extends Fragment {

    @BindView(R.id.editTextHP)
    TextView editTextHP;
    @BindView(R.id.editTextAlamat)
    TextView editTextAlamat;
    @BindView(R.id.editTextPengguna)
    TextView txtPengguna;
    @BindView(R.id.editTextUsername)
    TextView editTextUsername;
    @BindView(R.id.itemSetting)
    ImageView itemSetting;

    String googleEmail, googleName;
    String phone;
    private String name, fullAddress, photo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pengguna, container, false);
        ButterKnife.bind(this, view);
        SharedPreferences pref = getActivity().getSharedPreferences("myloginapp", 0);
        // The Google email and name fall back to a dash when absent, while the other values fall
        // back to an empty string.
        googleEmail = pref.getString("google_email", "-");
        googleName = pref.getString("google_name", "-");
        photo = pref.getString("foto", "");
        name = pref.getString("nama", "");
        fullAddress = pref.getString("alamat_lengkap", "");
        phone = pref.getString("hp", "");

        // The stored value can be the literal text "null" in any letter case. That case gets a
        // placeholder message, while an empty string is shown as it is.
        if (phone.equalsIgnoreCase("null")){
            editTextHP.setText("Phone number not avaliable");
        } else {
            editTextHP.setText(phone);
        }

        if (fullAddress.equalsIgnoreCase("null")){
            editTextAlamat.setText("Address not avaliable");
        } else {
            editTextAlamat.setText(fullAddress);
        }

        txtPengguna.setText(name);
        // The username row shows the Google email, not a stored username.
        editTextUsername.setText(googleEmail);

        return view;
    }

    @OnClick(R.id.itemSetting)
    void settingAction(){
        // The "from" extra tells the hosting activity which screen was requested.
        Intent category = new Intent(getActivity(),FragmentToActivity.class);
        category.putExtra("from","setting account");
        startActivity(category);
    }

}
