/*
 * Inflates the phone sign-up form. Tapping buttonSave trims the typed number; if anything remains,
 * it stores it through LocalDataWriter.savePhone and shows a success toast, and otherwise it shows
 * the incomplete message.
 */
package org.tordedor.kemenkop.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.helper.LocalDataWriter;

/**
 * Stores the phone number the user enters; an empty field is refused.
 */
public class FragmentSignUpPhone extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signup_phone, container, false);
        final EditText editTextPhone = view.findViewById(R.id.editTextPhone);
        view.findViewById(R.id.buttonSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input of only spaces counts as empty and is refused. No
                // other format check is made, so "abc" is stored as typed.
                String phone = editTextPhone.getText().toString().trim();
                if (phone.isEmpty()) {
                    Toast.makeText(getActivity(), getString(R.string.incomplete), Toast.LENGTH_LONG).show();
                } else {
                    LocalDataWriter.savePhone(getActivity(), phone);
                    Toast.makeText(getActivity(), getString(R.string.save_data_succes), Toast.LENGTH_LONG).show();
                }
            }
        });
        return view;
    }
}
