/*
 * Hosts one of many screens in a single activity with a toolbar, chosen by the "from" string
 * extra. On a fresh start (no saved state), onCreate compares "from" case-insensitively against a
 * fixed chain of keys. For the matching key it sets the toolbar title and builds the fragment,
 * passing search terms, an id or a url from the extras to the fragments whose constructors take
 * them. The fragment is placed in R.id.content, and showFragment then replaces the container's
 * contents with it. When saved state exists nothing is built here, and the fragment manager
 * restores the earlier fragments during super.onCreate.
 */
package org.tordedor.kemenkop.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.fragment.FragmentBLU;
import org.tordedor.kemenkop.fragment.FragmentCariKoperasi;
import org.tordedor.kemenkop.fragment.FragmentCariUkm;
import org.tordedor.kemenkop.fragment.FragmentDataMallUkm;
import org.tordedor.kemenkop.fragment.FragmentDataNative;
import org.tordedor.kemenkop.fragment.FragmentEditAddress;
import org.tordedor.kemenkop.fragment.FragmentEditName;
import org.tordedor.kemenkop.fragment.FragmentEditPassword;
import org.tordedor.kemenkop.fragment.FragmentKontakKami;
import org.tordedor.kemenkop.fragment.FragmentKoperasi;
import org.tordedor.kemenkop.fragment.FragmentLainnyaBLU;
import org.tordedor.kemenkop.fragment.FragmentLainnyaBerita;
import org.tordedor.kemenkop.fragment.FragmentLainnyaDataInformasi;
import org.tordedor.kemenkop.fragment.FragmentLainnyaLamikro;
import org.tordedor.kemenkop.fragment.FragmentLainnyaLayanan;
import org.tordedor.kemenkop.fragment.FragmentLainnyaTentangKementrian;
import org.tordedor.kemenkop.fragment.FragmentLoadFoto;
import org.tordedor.kemenkop.fragment.FragmentMallUkm;
import org.tordedor.kemenkop.fragment.FragmentPengguna;
import org.tordedor.kemenkop.fragment.FragmentPengumuman;
import org.tordedor.kemenkop.fragment.FragmentReformasiKoperasi;
import org.tordedor.kemenkop.fragment.FragmentSettingAccount;
import org.tordedor.kemenkop.fragment.FragmentSignUpGoogle;
import org.tordedor.kemenkop.fragment.FragmentSignUpPhone;
import org.tordedor.kemenkop.fragment.FragmentUkm;

public class FragmentToActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * Set only by the branches that read these extras; in other branches they stay null.
     */
    private String from, searchField, searchKeyword, title, id, url;
    private Fragment currentFragment;
    /**
     * Holds the transaction most recently committed by showFragment.
     */
    private FragmentTransaction transaction;

    /**
     * Must run after ButterKnife.bind so toolbar is set. Enabling the up arrow before the tint
     * gives the toolbar a navigation icon to color.
     */
    private void setupToolbar(String title) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(title);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * replace removes every fragment currently in the content container and adds the given one in
     * a single commit.
     */
    public void showFragment(Fragment fragment) {
        transaction = getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment);
        transaction.commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_to_activity);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        Bundle args = new Bundle();
        // Skipping this on recreation avoids adding a second copy of a fragment the fragment
        // manager has already restored.
        if (savedInstanceState == null) {
            // "from" is dereferenced directly, so every caller must supply this extra; keys match
            // regardless of letter case.
            if (from.equalsIgnoreCase("login")) {
                setupToolbar("");
                currentFragment = new FragmentSignUpGoogle();
            } else if (from.equalsIgnoreCase("pengguna")) {
                setupToolbar("Profil");
                currentFragment = new FragmentPengguna();
            } else if (from.equalsIgnoreCase("setting account")) {
                setupToolbar(getString(R.string.setting_account));
                currentFragment = new FragmentSettingAccount();
            } else if (from.equalsIgnoreCase("password")) {
                setupToolbar("");
                currentFragment = new FragmentEditPassword();
            } else if (from.equalsIgnoreCase("phone")) {
                setupToolbar("");
                currentFragment = new FragmentSignUpPhone();
            } else if (from.equalsIgnoreCase("name")) {
                setupToolbar("");
                currentFragment = new FragmentEditName();
            } else if (from.equalsIgnoreCase("address")) {
                setupToolbar("");
                currentFragment = new FragmentEditAddress();
            } else if (from.equalsIgnoreCase("koperasi")) {
                // Both search screens take the column to search from "field" and the search text
                // from "cari", under the same fixed title.
                searchField = intent.getStringExtra("field");
                searchKeyword = intent.getStringExtra("cari");
                setupToolbar("Hasil Pencarian");
                currentFragment = new FragmentCariKoperasi(searchField,searchKeyword);
            } else if (from.equalsIgnoreCase("ukm")) {
                searchField = intent.getStringExtra("field");
                searchKeyword = intent.getStringExtra("cari");
                setupToolbar("Hasil Pencarian");
                currentFragment = new FragmentCariUkm(searchField,searchKeyword);
            } else if (from.equalsIgnoreCase("tentang")) {
                // These screens take their toolbar title straight from the caller's "title" extra.
                setupToolbar(intent.getStringExtra("title"));
                currentFragment = new FragmentLainnyaTentangKementrian();
            } else if (from.equalsIgnoreCase("berita")) {
                setupToolbar(intent.getStringExtra("title"));
                currentFragment = new FragmentLainnyaBerita();
            } else if (from.equalsIgnoreCase("Data dan Informasi")) {
                // The key itself becomes the title, in the caller's casing: "data dan informasi"
                // would match and be shown in lower case.
                setupToolbar(from);
                currentFragment = new FragmentLainnyaDataInformasi();
            } else if (from.equalsIgnoreCase("pengumuman")) {
                setupToolbar(intent.getStringExtra("title"));
                currentFragment = new FragmentPengumuman();
            }  else if (from.equalsIgnoreCase("layanan")) {
                setupToolbar(intent.getStringExtra("title"));
                currentFragment = new FragmentLainnyaLayanan();
            }  else if (from.equalsIgnoreCase("datakoperasi")) {
                title = intent.getStringExtra("title");
                setupToolbar(title);
                currentFragment = new FragmentKoperasi();
            }  else if (from.equalsIgnoreCase("dataukm")) {
                title = intent.getStringExtra("title");
                setupToolbar(title);
                currentFragment = new FragmentUkm();
            }  else if (from.equalsIgnoreCase("mallukm")) {
                title = intent.getStringExtra("title");
                setupToolbar(title);
                currentFragment = new FragmentMallUkm();
            } else if (from.equalsIgnoreCase("Kontak Kami")) {
                // The same holds here: the matched key is shown as the title.
                setupToolbar(from);
                currentFragment = new FragmentKontakKami();
            }  else if (from.equalsIgnoreCase("detaildataukm")) {
                title = intent.getStringExtra("title");
                id = intent.getStringExtra("id");
                setupToolbar(title);
                // The id extra selects which record the fragment shows.
                currentFragment = new FragmentDataMallUkm(id);
            }  else if (from.equalsIgnoreCase("tentang_native")) {
                title = intent.getStringExtra("title");
                url = intent.getStringExtra("url");
                setupToolbar(title);
                // The url extra tells the fragment what content to show.
                currentFragment = new FragmentDataNative(url);
            } else if (from.equalsIgnoreCase("load_foto")) {
                title = intent.getStringExtra("title");
                url = intent.getStringExtra("url");
                setupToolbar(title);
                currentFragment = new FragmentLoadFoto(url);
            }  else if (from.equalsIgnoreCase("reformasi")) {
                title = intent.getStringExtra("title");
                setupToolbar(title);
                currentFragment = new FragmentReformasiKoperasi();
            } else if (from.equalsIgnoreCase("blu")) {
                setupToolbar(intent.getStringExtra("title"));
                currentFragment = new FragmentLainnyaBLU();
            }  else if (from.equalsIgnoreCase("lamikro")) {
                setupToolbar(intent.getStringExtra("title"));
                currentFragment = new FragmentLainnyaLamikro();
            } else if (from.equalsIgnoreCase("load_foto_blu")) {
                title = intent.getStringExtra("title");
                url = intent.getStringExtra("url");
                setupToolbar(title);
                currentFragment = new FragmentBLU();
            }
            getSupportFragmentManager().beginTransaction().add(R.id.content, currentFragment).commit();
            // showFragment commits a second transaction that replaces the container's contents
            // with the same currentFragment.
            showFragment(currentFragment);
        }
    }
}
