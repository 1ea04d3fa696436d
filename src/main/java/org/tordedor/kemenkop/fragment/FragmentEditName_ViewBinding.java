package org.tordedor.kemenkop.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.a.a;
import butterknife.a.b;

import org.tordedor.kemenkop.R;

public class FragmentEditName_ViewBinding implements Unbinder {
    private FragmentEditName target;

    public FragmentEditName_ViewBinding(FragmentEditName target, View source) {
        this.target = target;

        View view;
        target.editTextName = b.a(source, R.id.editTextName, "field 'editTextName'", EditText.class);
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
