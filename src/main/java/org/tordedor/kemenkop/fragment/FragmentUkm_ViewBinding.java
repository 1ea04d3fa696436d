/*
 * Binds FragmentUkm's view fields and routes view events to its handlers: clicks on the floating
 * button go to fabClick, and each spinner's selection goes to its actionSelect method with the
 * selected position. The constructor finds each required view by ID and fails with the field and
 * method names if one is missing. The four views that get listeners are kept in fields so unbind
 * can detach those listeners after it clears every view field on the target.
 */
package org.tordedor.kemenkop.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentUkm_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats null here as a sign that unbind already ran.
   */
  private FragmentUkm target;

  private View viewSpinnerProvinsi;

  private View viewFloatingActionButton;

  private View viewSpinnerKabupaten;

  private View viewSpinnerJenisKoperasi;

  public FragmentUkm_ViewBinding(final FragmentUkm target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", LinearLayout.class);
    // The plain lookup is used and then cast, because the same view is also needed as a View for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'fabClick'");
    target.mFloatingActionButton = Utils.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'", FloatingActionButton.class);
    viewFloatingActionButton = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not open and
    // shut the bottom sheet at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabClick();
      }
    });
    target.editTextCari = Utils.findRequiredViewAsType(source, R.id.editTextCari, "field 'editTextCari'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spinnerProvinsi, "field 'spinnerProvinsi' and method 'actionSelectProvinsi'");
    target.spinnerProvinsi = Utils.castView(view, R.id.spinnerProvinsi, "field 'spinnerProvinsi'", Spinner.class);
    viewSpinnerProvinsi = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // p2 is the selected position, which actionSelectProvinsi uses as an index into
        // provinsiNames.
        target.actionSelectProvinsi(p2);
      }

      // Losing the selection changes no filter.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinnerKabupaten, "field 'spinnerKabupaten' and method 'actionSelectKabupaten'");
    target.spinnerKabupaten = Utils.castView(view, R.id.spinnerKabupaten, "field 'spinnerKabupaten'", Spinner.class);
    viewSpinnerKabupaten = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Same routing for the kabupaten spinner; the position indexes kabupatenNames.
        target.actionSelectKabupaten(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinnerJenisKoperasi, "field 'spinnerJenisKoperasi' and method 'actionSelectJenisKoperasi'");
    target.spinnerJenisKoperasi = Utils.castView(view, R.id.spinnerJenisKoperasi, "field 'spinnerJenisKoperasi'", Spinner.class);
    viewSpinnerJenisKoperasi = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // The position indexes jenisNames.
        target.actionSelectJenisKoperasi(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    target.txt_jenis = Utils.findRequiredViewAsType(source, R.id.txt_jenis, "field 'txt_jenis'", TextView.class);
    target.txtJumlahData = Utils.findRequiredViewAsType(source, R.id.txtJumlahData, "field 'txtJumlahData'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentUkm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // View fields are cleared first; the stored views below keep their listeners until those are
    // detached.
    target.recyclerView = null;
    target.swipeToRefresh = null;
    target.layoutBottomSheet = null;
    target.mFloatingActionButton = null;
    target.editTextCari = null;
    target.spinnerProvinsi = null;
    target.spinnerKabupaten = null;
    target.spinnerJenisKoperasi = null;
    target.layoutEmpty = null;
    target.txt_jenis = null;
    target.txtJumlahData = null;

    ((AdapterView<?>) viewSpinnerProvinsi).setOnItemSelectedListener(null);
    viewSpinnerProvinsi = null;
    // Detaching the listeners stops callbacks into a fragment whose view fields are now null.
    viewFloatingActionButton.setOnClickListener(null);
    viewFloatingActionButton = null;
    ((AdapterView<?>) viewSpinnerKabupaten).setOnItemSelectedListener(null);
    viewSpinnerKabupaten = null;
    ((AdapterView<?>) viewSpinnerJenisKoperasi).setOnItemSelectedListener(null);
    viewSpinnerJenisKoperasi = null;
  }
}
