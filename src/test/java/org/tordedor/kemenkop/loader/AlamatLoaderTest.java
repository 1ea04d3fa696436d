package org.tordedor.kemenkop.loader;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.SharedPreferences;

import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.tordedor.kemenkop.Backend;
import org.tordedor.kemenkop.model.Address;

@RunWith(RobolectricTestRunner.class)
public class AlamatLoaderTest {

    @Test
    public void storesTheUsersAddressFromTheBackend() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Address> addresses = new ArrayList<>();
        new AlamatLoader(activity, addresses, Volley.newRequestQueue(activity), "kepala.dinas").load();
        Backend.await(() -> addresses.size() == 1);

        SharedPreferences prefs = activity.getSharedPreferences("myloginapp", 0);
        assertEquals("Budi Santoso", prefs.getString("nama", ""));
        assertEquals("32", prefs.getString("id_provinsi", ""));
        assertEquals("Jl. Asia Afrika No. 10", prefs.getString("alamat_lengkap", ""));
        assertEquals("081234567890", prefs.getString("hp", ""));
    }
}
