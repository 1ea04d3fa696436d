package org.tordedor.kemenkop.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.a.a;
import butterknife.a.b;

import org.tordedor.kemenkop.R;

public class FragmentEditPassword_ViewBinding implements Unbinder {
    private FragmentEditPassword target;

    public FragmentEditPassword_ViewBinding(FragmentEditPassword target, View source) {
        this.target = target;

        View view;
        target.editTextPassBaru = b.a(source, R.id.editTextPassBaru, "field 'editTextPassBaru'", EditText.class);
        target.editTextPassLama = b.a(source, R.id.editTextPassLama, "field 'editTextPassLama'", EditText.class);
        target.editTextKonfirmPass = b.a(source, R.id.editTextKonfirmPass, "field 'editTextKonfirmPass'", EditText.class);
        view = b.a(source, R.id.buttonSave, "field 'buttonSave' and method 'saveAction'");
        target.buttonSave = b.b(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
        saveButtonView = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View clicked) {
                target.saveAction();
            }
        });
        target.progressBar = b.a(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    private View saveButtonView;
}
