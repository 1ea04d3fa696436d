/*
 * Connects FragmentEditAddress to its inflated layout: each annotated field is set from the view
 * with the matching id, the three spinners forward item selections to the fragment's select
 * methods, and the save button forwards clicks to saveAction. It keeps its own references to the
 * views it put listeners on, so unbind can detach them after nulling the fragment's view fields.
 * unbind may run once; a second call throws.
 */
package org.tordedor.kemenkop.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentEditAddress_ViewBinding implements Unbinder {
    private FragmentEditAddress target;

    /**
     * A required id missing from source, or a view of the wrong type, makes binding throw at once
     * with a message naming the field and method.
     */
    public FragmentEditAddress_ViewBinding(FragmentEditAddress target, View source) {
        this.target = target;

        View view;
        target.editTextAddres = Utils.findRequiredViewAsType(source, R.id.editTextAddres, "field 'editTextAddres'", EditText.class);
        target.editTextPostalCOde = Utils.findRequiredViewAsType(source, R.id.editTextPostalCOde, "field 'editTextPostalCOde'", EditText.class);
        // The spinner is fetched as a plain view first so the same object can be cast for the
        // field and also given the listener.
        view = Utils.findRequiredView(source, R.id.spinnerProvinsi, "field 'spinnerProvinsi' and method 'actionSelectProvinsi'");
        target.spinnerProvinsi = Utils.castView(view, R.id.spinnerProvinsi, "field 'spinnerProvinsi'", Spinner.class);
        provinceSpinnerView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent,
                    View selectedView,
                    int position,
                    long id) {
                // Only the position is passed on; the fragment maps it to a code through its
                // parallel lists.
                target.actionSelectProvinsi(position);
            }

            // An empty selection is ignored, so the fragment keeps its last stored code.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view = Utils.findRequiredView(source, R.id.spinnerKabupaten, "field 'spinnerKabupaten' and method 'actionSelectKabupaten'");
        target.spinnerKabupaten = Utils.castView(view, R.id.spinnerKabupaten, "field 'spinnerKabupaten'", Spinner.class);
        regencySpinnerView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent,
                    View selectedView,
                    int position,
                    long id) {
                target.actionSelectKabupaten(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view = Utils.findRequiredView(source, R.id.spinnerKecamatan, "field 'spinnerKecamatan' and method 'actionSelectKecamatan'");
        target.spinnerKecamatan = Utils.castView(view, R.id.spinnerKecamatan, "field 'spinnerKecamatan'", Spinner.class);
        districtSpinnerView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent,
                    View selectedView,
                    int position,
                    long id) {
                target.actionSelectKecamatan(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'saveAction'");
        target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
        saveButtonView = view;
        // The debouncing listener drops repeated clicks that arrive before it re-enables itself on
        // the main thread, so a quick double tap starts one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.saveAction();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    /**
     * Kept only so unbind can detach the listeners.
     */
    private View saveButtonView;

    private View provinceSpinnerView;

    private View regencySpinnerView;

    private View districtSpinnerView;

    @Override
    public void unbind() {
        FragmentEditAddress target = this.target;
        // Clearing target first makes a second unbind fail here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The listeners capture the fragment, so they are detached below as well as nulling these
        // fields, letting the fragment be released.
        target.editTextAddres = null;
        target.editTextPostalCOde = null;
        target.spinnerProvinsi = null;
        target.spinnerKabupaten = null;
        target.spinnerKecamatan = null;
        target.buttonSave = null;
        target.progressBar = null;

        ((AdapterView<?>) provinceSpinnerView).setOnItemSelectedListener(null);
        provinceSpinnerView = null;
        ((AdapterView<?>) regencySpinnerView).setOnItemSelectedListener(null);
        regencySpinnerView = null;
        ((AdapterView<?>) districtSpinnerView).setOnItemSelectedListener(null);
        districtSpinnerView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
