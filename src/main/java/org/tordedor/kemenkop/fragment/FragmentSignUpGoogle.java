/*
 * On a tap of sign_in_button, reads the current Firebase user. With no user it shows a failure
 * toast. Otherwise it stores the display name through LocalDataWriter and the e-mail under
 * "google_email" in "myloginapp", then confirms with a toast.
 */
package org.tordedor.kemenkop.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.helper.LocalDataWriter;

/**
 * The Google sign-in button: a tap stores the signed-in user's name and e-mail for the profile
 * screens.
 */
public class FragmentSignUpGoogle extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signup_google, container, false);
        view.findViewById(R.id.sign_in_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No sign-in flow starts here: the tap succeeds only if a user is already signed
                // in to FirebaseAuth.
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                if (user == null) {
                    Toast.makeText(getActivity(), "Authentication failed.", Toast.LENGTH_SHORT).show();
                    return;
                }
                LocalDataWriter.saveGoogleName(getActivity(), user.getDisplayName());
                // commit writes synchronously, so the value is on disk before the success toast
                // shows.
                getActivity().getSharedPreferences("myloginapp", 0).edit()
                        .putString("google_email", user.getEmail()).commit();
                Toast.makeText(getActivity(), getString(R.string.save_data_succes), Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }
}
