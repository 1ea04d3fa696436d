package org.tordedor.kemenkop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.tordedor.kemenkop.Backend;
import org.tordedor.kemenkop.database.DatabaseHelper;
import org.tordedor.kemenkop.helper.LocalDataWriter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsProvincesIntoSqliteAndWebDataIntoPreferences() {
        final Application app = RuntimeEnvironment.getApplication();
        LocalDataWriter.saveLogin(app, "7", "Budi Santoso", "kepala.dinas", "");
        Robolectric.buildActivity(MainActivity.class).setup();

        final DatabaseHelper db = new DatabaseHelper(app);
        final SharedPreferences prefs = app.getSharedPreferences("myloginapp", 0);
        Backend.await(() -> db.getProvinces().size() == 4 && prefs.contains("tentang"));
        assertEquals("Bali", db.getProvinces().get(0).getType());
        assertTrue(prefs.getString("tentang", "").contains("Tentang Mall UKM"));
        assertEquals("http://203.0.113.10/icon/struktur_organisasi.jpg", prefs.getString("foto_struktur_organisasi", ""));
    }
}
