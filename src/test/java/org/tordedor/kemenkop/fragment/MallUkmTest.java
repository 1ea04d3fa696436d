/*
 * Follows the Mall UKM flow from a province list to a paged product list, then to a product
 * detail, and also checks the about page. Provinces and the about HTML are placed in storage
 * first. It checks that the product list starts again at 12 rows after a refresh raced by a
 * scroll, after its view is rebuilt by a detach and attach, and after the activity is recreated.
 * The detail screen's price line is compared with the harga extra, with a dot placed before its
 * last three digits.
 */
package org.tordedor.kemenkop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.tordedor.kemenkop.Backend;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.Screens;
import org.tordedor.kemenkop.activity.DetailDataMallUkmActivity;
import org.tordedor.kemenkop.activity.FragmentToActivity;
import org.tordedor.kemenkop.activity.WebViewText;

@RunWith(RobolectricTestRunner.class)
public class MallUkmTest {

    @Test
    public void provincesToProductsToDetailAndTheHeaderText() {
        // DKI Jakarta was stored second but is expected as the first row, so the list does not
        // follow stored order.
        Screens.storeProvinces("32", "Jawa Barat", "31", "DKI Jakarta");
        // The about HTML goes into the myloginapp preferences before the mall screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("myloginapp", 0).edit()
                .putString("tentang", "<p>Tentang Mall UKM</p>").commit();

        FragmentToActivity mall = Screens.open("mallukm");
        RecyclerView provinces = mall.findViewById(R.id.recyclerView);
        assertEquals("DKI Jakarta", ((TextView) Screens.row(provinces, 0).findViewById(R.id.txtNama)).getText().toString());
        Screens.tap(Screens.row(provinces, 0).findViewById(R.id.layout_click));
        Intent products = shadowOf(mall).getNextStartedActivity();
        // The tap passes the province's id, 31, rather than its list position.
        assertEquals("31", products.getStringExtra("id"));

        // The product screen is built from the province intent, so it gets the id extra.
        FragmentToActivity productScreen = Robolectric.buildActivity(FragmentToActivity.class, products).setup().get();
        RecyclerView list = productScreen.findViewById(R.id.recyclerView);
        Backend.await(() -> Screens.shown(list) == 12);
        Screens.showLastRow(list);
        // Showing the last row grows the list from one page of 12 to 15 rows.
        Backend.await(() -> Screens.shown(list) == 15);
        // A scroll right after a pull to refresh, before the first page is back.
        FragmentDataMallUkm productList = (FragmentDataMallUkm) productScreen.getSupportFragmentManager().findFragmentById(R.id.content);
        productList.onRefresh();
        list.scrollBy(0, 10000);
        Backend.await(() -> Screens.shown(list) == 12);
        // A view made again for the same fragment (a return from the back stack) starts from page 1.
        productScreen.getSupportFragmentManager().beginTransaction().detach(productList).commitNow();
        productScreen.getSupportFragmentManager().beginTransaction().attach(productList).commitNow();
        RecyclerView again = productScreen.findViewById(R.id.recyclerView);
        Backend.await(() -> Screens.shown(again) == 12);
        // Recreated by the system (a rotation), the screen still lists the province's products.
        RecyclerView recreated = Robolectric.buildActivity(FragmentToActivity.class, products).setup().recreate().get().findViewById(R.id.recyclerView);
        Backend.await(() -> Screens.shown(recreated) == 12);
        // This tap uses the first row of the original product list, not the recreated one.
        Screens.tap(Screens.row(list, 0).findViewById(R.id.layout_click));
        Intent detail = shadowOf(productScreen).getNextStartedActivity();

        DetailDataMallUkmActivity product = Robolectric.buildActivity(DetailDataMallUkmActivity.class, detail).setup().get();
        assertEquals(detail.getStringExtra("nama"), ((TextView) product.findViewById(R.id.itemTema)).getText().toString());
        String price = detail.getStringExtra("harga");
        // Only one dot is inserted, three digits from the end. For example, a harga of "150000" is
        // expected as "Rp.150.000".
        assertEquals("Rp." + price.substring(0, price.length() - 3) + "." + price.substring(price.length() - 3),
                ((TextView) product.findViewById(R.id.itemBerdiri)).getText().toString());

        // The about row on the mall screen opens WebViewText, and that activity must show
        // FragmentDataNative.
        Screens.tap(mall.findViewById(R.id.layout_tentang));
        Intent about = shadowOf(mall).getNextStartedActivity();
        WebViewText text = Robolectric.buildActivity(WebViewText.class, about).setup().get();
        assertTrue(text.getSupportFragmentManager().findFragmentById(R.id.content) instanceof FragmentDataNative);
    }
}
