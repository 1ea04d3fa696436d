/*
 * Lets the user pick a province, regency and district from three linked spinners filled from the
 * local region database, type a street address and postal code, and post them to an address update
 * service. Opening the screen fills the two text boxes and the province list from the stored login
 * preferences, then walks the saved ids down the chain. Choosing a province rebuilds the regency
 * list and reselects the saved regency, which in turn rebuilds the district list and reselects the
 * saved district. The chosen codes are kept in provinceId, regencyId and districtId; the save
 * request reads them, and a successful reply also writes them to local storage.
 */
package org.tordedor.kemenkop.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.database.DatabaseHelper;
import org.tordedor.kemenkop.model.Koperasi;
import org.tordedor.kemenkop.helper.LocalDataWriter;

public class FragmentEditAddress extends Fragment {
    @BindView(R.id.editTextAddres)
    EditText editTextAddres, editTextPostalCOde;
    @BindView(R.id.spinnerProvinsi)
    Spinner spinnerProvinsi, spinnerKabupaten, spinnerKecamatan;
    @BindView(R.id.buttonSave)
    Button buttonSave;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private DatabaseHelper regionRepository;
    /**
     * Region rows for the lists now shown; each row gives the code that is sent and the name that
     * is displayed.
     */
    private List<Koperasi> provinces, regencies, districts;
    private String provinceId, regencyId, districtId, addressInput, postalCodeInput, username;
    private String provinceName, regencyName, districtName;
    /**
     * Values read from preferences in onCreateView; the text "null" marks an entry with nothing
     * saved.
     */
    private String savedPostalCode, savedAddress, savedDistrictId, savedProvinceId, savedRegencyId, fullName;
    List<String> regencyIds;
    /**
     * Parallel lists built from the region rows: index i of a names list is what its spinner shows
     * and index i of the matching ids list is the code sent for it, so both are filled in the same
     * loop and order.
     */
    List<String> provinceNames, provinceIds;
    List<String> regencyNames;
    List<String> districtNames, districtIds;
    /**
     * Sizes of the last loaded lists, used as loop bounds when a spinner is rebuilt.
     */
    int provinceCount = 0, regencyCount = 0, districtCount = 0;

    private void loadProvinces() {
        provinces = regionRepository.getProvinces();
        provinceCount = provinces.size();
    }

    /**
     * Rebuilds both province lists from the database, attaches a fresh adapter, then cascades into
     * the regency spinner using whatever provinceId holds at that moment.
     */
    private void setupProvinceSpinner() {
        provinceNames = new ArrayList<>();
        provinceIds = new ArrayList<>();
        loadProvinces();
        // ARRAY PROVINSI
        for (int i = 0; i < provinceCount; i++) {
            Koperasi provinsiData = provinces.get(i);
            provinceIds.add(provinsiData.getCode());
            provinceNames.add(provinsiData.getName()); // Nama Wilayah
            Log.d("isidata",provinceIds.get(i)+" "+provinceNames.get(i));

        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, provinceNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerProvinsi.setAdapter(spinnerArrayAdapter);

        // On first open provinceId has not yet been set by a selection; the regency list is
        // rebuilt again for the real province once the province listener fires.
        setupRegencySpinner(provinceId);

    }

    private void loadRegencies(String provinceId) {
        regencies = regionRepository.getRegencies(provinceId);
        regencyCount = regencies.size();

        Log.d("listRotasiTanam", regencyCount+"");
    }

    /**
     * Validates the two text boxes, then posts all six fields; the region codes are whatever the
     * three spinner listeners last stored.
     */
    private void saveAddress() {

        addressInput = editTextAddres.getText().toString().trim();
        postalCodeInput = editTextPostalCOde.getText().toString().trim();

        // Both values were trimmed, so a box holding only spaces counts as empty, and only a toast
        // is shown with no request.
        if (addressInput.equals("") || postalCodeInput.equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), R.string.incomplete, Toast.LENGTH_LONG).show();
        } else {

            // Stays visible until one of the two callbacks hides it.
            progressBar.setVisibility(View.VISIBLE);
            // The answer may come after the user has left the screen, so it uses the application.
            final Context context = getActivity().getApplicationContext();

            StringRequest request = new StringRequest(Request.Method.POST, "http://dipi.service.example/dipi/services/update_alamat.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Toast.makeText(context, R.string.save_data_succes, Toast.LENGTH_LONG).show();
                            // The reply body is not examined: any response Volley passes to
                            // onResponse is treated as success, and only then are the codes,
                            // address and postal code written locally.
                            LocalDataWriter.saveAddress(context, districtId, regencyId, provinceId, addressInput, postalCodeInput);

                            progressBar.setVisibility(View.GONE);
                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On failure the error is only logged; nothing is written and the
                            // typed values stay in the boxes.
                            progressBar.setVisibility(View.GONE);
                            // Error handling
                            Log.d("Eror", "message:"+error.toString());
                        }
                    }) {

                // Volley calls this when it builds the form body, after saveAddress has returned,
                // so it sends the field values held at that moment.
                @Override
                protected Map<String, String> getParams() {
                    // Posting parameters to the update url
                    Map<String, String> params = new HashMap<String, String>();

                    params.put("id_kecamatan", districtId);
                    params.put("id_kabupaten", regencyId);
                    params.put("id_provinsi", provinceId);
                    params.put("alamat_lengkap", addressInput);
                    params.put("kode_pos", postalCodeInput);
                    params.put("username", username);

                    return params;
                }

            };

            // Adding request to request queue
            Volley.newRequestQueue(getActivity()).add(request);
        }

    }

    /**
     * Same pattern as the province list, filtered by the given province code; it then rebuilds the
     * district list from the current regencyId, which can still be the previous province's regency
     * until the regency listener fires.
     */
    private void setupRegencySpinner(String provinceId) {
        regencyNames = new ArrayList<>();
        regencyIds = new ArrayList<>();

        loadRegencies(provinceId);
        // ARRAY KABUPATEN
        for (int i = 0; i < regencyCount; i++) {
            Koperasi regencyData = regencies.get(i);
            regencyIds.add(regencyData.getCode());
            regencyNames.add(regencyData.getName());

        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, regencyNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerKabupaten.setAdapter(spinnerArrayAdapter);

        setupDistrictSpinner(regencyId);
    }

    private void loadDistricts(String regencyId) {
        districts = regionRepository.getDistricts(regencyId);
        districtCount = districts.size();
    }
    /**
     * Last step of the chain; it leaves districtId alone, which only the district listener sets.
     */
    private void setupDistrictSpinner(String regencyId) {
        districtNames = new ArrayList<>();
        districtIds = new ArrayList<>();

        loadDistricts(regencyId);
        // ARRAY KECAMATAN
        for (int i = 0; i < districtCount; i++) {
            Koperasi districtData = districts.get(i);
            districtIds.add(districtData.getCode());
            districtNames.add(districtData.getName());

        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, districtNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerKecamatan.setAdapter(spinnerArrayAdapter);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_ubah_address, container, false);
        ButterKnife.bind(this, rootView);
        regionRepository = new DatabaseHelper(getActivity());

        // Reads the logged-in user and the saved address from the login preferences; a missing
        // entry yields the text "Not Available".
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);

        // The username sent with the update comes from the google_email entry.
        username = sharedPreferences.getString("google_email", "Not Available");
        fullName = sharedPreferences.getString("nama", "Not Available");
        savedDistrictId = sharedPreferences.getString("id_kecamatan", "Not Available");
        savedRegencyId = sharedPreferences.getString("id_kabupaten", "Not Available");
        savedProvinceId = sharedPreferences.getString("id_provinsi", "Not Available");
        savedAddress = sharedPreferences.getString("alamat_lengkap", "Not Available");
        savedPostalCode = sharedPreferences.getString("kode_pos", "Not Available");


        // Only the literal text "null", compared without case, counts as no saved address; any
        // other value, including the default text, is put in the box.
        if (savedAddress.equalsIgnoreCase("null")) {
            editTextAddres.setText("");
        } else {
            editTextAddres.setText(savedAddress);
        }

        if (savedPostalCode.equalsIgnoreCase("null")) {
            editTextPostalCOde.setText("");
        } else {
            editTextPostalCOde.setText(savedPostalCode);
        }
        // The province adapter must exist before the saved province name can be looked up in it.
        setupProvinceSpinner();

        // The saved province is preselected only when a saved district id is present; its name is
        // looked up from the id and matched against the adapter's names, so both must be spelled
        // the same.
        if (!savedDistrictId.equalsIgnoreCase("null")) {
            ArrayAdapter<String> provinceSpinnerArray = (ArrayAdapter<String>) spinnerProvinsi.getAdapter();

            int spinnerPosition = provinceSpinnerArray.getPosition(regionRepository.getProvinceName(savedProvinceId));
            spinnerProvinsi.setSelection(spinnerPosition);
        }

        return rootView;
    }
    /**
     * Stores the chosen regency, rebuilds the district list for it and, if a district was saved,
     * reselects it by name so the district listener can set districtId.
     */
    @OnItemSelected(R.id.spinnerKabupaten)
    void actionSelectKabupaten(int pos) {
        regencyId = regencyIds.get(pos);
        regencyName = regencyNames.get(pos);
        setupDistrictSpinner(regencyId);
        // This runs on every regency change, so a regency picked by hand still tries to reselect
        // the saved district name in the new list.
        if (!savedDistrictId.equalsIgnoreCase("null")) {
            ArrayAdapter<String> districtSpinnerArray = (ArrayAdapter<String>) spinnerKecamatan.getAdapter();

            int spinnerPosition = districtSpinnerArray.getPosition(regionRepository.getDistrictName(savedDistrictId));
            spinnerKecamatan.setSelection(spinnerPosition);
            Log.d("inidataalamat2",savedDistrictId);

        }
    }
    @OnItemSelected(R.id.spinnerKecamatan)
    void actionSelectKecamatan(int pos) {
        // pos indexes the parallel lists built in setupDistrictSpinner.
        districtId = districtIds.get(pos);
        districtName = districtNames.get(pos);
    }
    /**
     * Start of the cascade: stores the province, rebuilds the regency list for it and, when a
     * regency was saved, reselects it by name so actionSelectKabupaten carries the chain on.
     */
    @OnItemSelected(R.id.spinnerProvinsi)
    void actionSelectProvinsi(int pos) {
        // Get region ID of the selected Provinsi
        provinceId = provinceIds.get(pos);
        provinceName = provinceNames.get(pos);
        setupRegencySpinner(provinceId);
        if (!savedRegencyId.equalsIgnoreCase("null")) {
            ArrayAdapter<String> regencySpinnerArray = (ArrayAdapter<String>) spinnerKabupaten.getAdapter();

            int spinnerPosition = regencySpinnerArray.getPosition(regionRepository.getRegencyName(savedRegencyId));
            spinnerKabupaten.setSelection(spinnerPosition);
            Log.d("inidataalamat1",regionRepository.getRegencyName(savedRegencyId));
        }
    }

    /**
     * Sends the form; validation and the request happen in saveAddress.
     */
    @OnClick(R.id.buttonSave)
    void saveAction() {


        saveAddress();
    }


}
