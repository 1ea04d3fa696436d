/*
 * Checks DatabaseHelper's region lookups. Provinces stored through Screens.storeProvinces come
 * back with their server id as the code and their image URL. A name lookup by id returns the name,
 * or an empty string for an unknown id. Regencies and districts come from rows the app ships,
 * filtered by the parent's id.
 */
package org.tordedor.kemenkop.database;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.tordedor.kemenkop.Screens;
import org.tordedor.kemenkop.model.Koperasi;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void regionQueriesFilterSortAndNameByServerId() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Aceh is stored last, so finding it first shows the query orders its rows.
        Screens.storeProvinces("51", "Bali", "32", "Jawa Barat", "11", "Aceh");

        List<Koperasi> sorted = db.getProvinces();
        assertEquals("Aceh", sorted.get(0).getName());
        assertEquals("11", sorted.get(0).getCode());
        assertEquals("http://203.0.113.10/img/provinsi/11.png", sorted.get(0).getFoto());
        assertEquals("Jawa Barat", db.getProvinceName("32"));
        // An unknown id gives an empty string, not null.
        assertEquals("", db.getProvinceName("99"));

        // Kabupaten and kecamatan are the rows the app ships.
        List<Koperasi> jabar = db.getRegencies("32");
        assertEquals(2, jabar.size());
        assertEquals("Kabupaten Bandung", jabar.get(0).getName());
        assertEquals("3204", jabar.get(0).getCode());
        assertEquals("Kota Bandung", db.getRegencyName("3273"));

        // Babakan Ciparay comes first even though Bandung Kulon has the lower code (3273010
        // against 3273020), so districts come back in name order, not code order.
        assertEquals("Babakan Ciparay", db.getDistricts("3273").get(0).getName());
        assertEquals("3273020", db.getDistricts("3273").get(0).getCode());
        assertEquals("Bandung Kulon", db.getDistrictName("3273010"));
    }
}
