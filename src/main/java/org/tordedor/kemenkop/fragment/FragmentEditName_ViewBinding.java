/*
 * Connects FragmentEditName to its layout: the text box, button and progress bar fields are set
 * from the views with matching ids, and save clicks go to saveAction. unbind detaches the click
 * listener and nulls those fields, and throws if called a second time.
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

public class FragmentEditName_ViewBinding implements Unbinder {
    private FragmentEditName target;

    public FragmentEditName_ViewBinding(FragmentEditName target, View source) {
        this.target = target;

        View view;
        target.editTextName = Utils.findRequiredViewAsType(source, R.id.editTextName, "field 'editTextName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'saveAction'");
        target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
        saveButtonView = view;
        // Repeated clicks arriving before the debouncing listener re-enables itself are dropped,
        // so a double tap starts one request.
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
        FragmentEditName target = this.target;
        // Clearing target first makes a second unbind throw instead of acting on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextName = null;
        target.buttonSave = null;
        target.progressBar = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
