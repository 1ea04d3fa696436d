/*
 * Connects FragmentEditPassword to its layout: the three password boxes, the save button and the
 * progress bar are set from the views with matching ids, and save clicks go to saveAction. unbind
 * reverses this once, clearing the click listener and the fields, and throws if called again.
 */
package org.tordedor.kemenkop.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentEditPassword_ViewBinding implements Unbinder {
    private FragmentEditPassword target;

    public FragmentEditPassword_ViewBinding(FragmentEditPassword target, View source) {
        this.target = target;

        View view;
        // Each of these views is required; a missing id or a wrong view type fails binding with an
        // exception naming the field.
        target.editTextPassBaru = Utils.findRequiredViewAsType(source, R.id.editTextPassBaru, "field 'editTextPassBaru'", EditText.class);
        target.editTextPassLama = Utils.findRequiredViewAsType(source, R.id.editTextPassLama, "field 'editTextPassLama'", EditText.class);
        target.editTextKonfirmPass = Utils.findRequiredViewAsType(source, R.id.editTextKonfirmPass, "field 'editTextKonfirmPass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'saveAction'");
        target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
        saveButtonView = view;
        // Repeated clicks arriving before the debouncing listener re-enables itself are dropped,
        // so a double tap posts one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.saveAction();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    private View saveButtonView;

    @Override
    public void unbind() {
        FragmentEditPassword target = this.target;
        // Clearing target first makes a second unbind throw instead of acting on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextPassBaru = null;
        target.editTextPassLama = null;
        target.editTextKonfirmPass = null;
        target.buttonSave = null;
        target.progressBar = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
