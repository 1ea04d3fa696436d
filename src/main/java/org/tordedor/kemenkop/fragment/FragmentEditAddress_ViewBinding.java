package org.tordedor.kemenkop.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.a.a;
import butterknife.a.b;

import org.tordedor.kemenkop.R;

public class FragmentEditAddress_ViewBinding implements Unbinder {
    private FragmentEditAddress target;

    public FragmentEditAddress_ViewBinding(FragmentEditAddress target, View source) {
        this.target = target;

        View view;
        target.editTextAddres = b.a(source, R.id.editTextAddres, "field 'editTextAddres'", EditText.class);
        target.editTextPostalCOde = b.a(source, R.id.editTextPostalCOde, "field 'editTextPostalCOde'", EditText.class);
        view = b.a(source, R.id.spinnerProvinsi, "field 'spinnerProvinsi' and method 'actionSelectProvinsi'");
        target.spinnerProvinsi = b.b(view, R.id.spinnerProvinsi, "field 'spinnerProvinsi'", Spinner.class);
        provinceSpinnerView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent,
                    View selectedView,
                    int position,
                    long id) {
                target.actionSelectProvinsi(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view = b.a(source, R.id.spinnerKabupaten, "field 'spinnerKabupaten' and method 'actionSelectKabupaten'");
        target.spinnerKabupaten = b.b(view, R.id.spinnerKabupaten, "field 'spinnerKabupaten'", Spinner.class);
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
        view = b.a(source, R.id.spinnerKecamatan, "field 'spinnerKecamatan' and method 'actionSelectKecamatan'");
        target.spinnerKecamatan = b.b(view, R.id.spinnerKecamatan, "field 'spinnerKecamatan'", Spinner.class);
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

    private View provinceSpinnerView;

    private View regencySpinnerView;

    private View districtSpinnerView;
}
