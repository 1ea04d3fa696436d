/*
 * Connects CariActivity's annotated fields to views in a layout and routes the spinner's selection
 * and the button's click to the activity's handler methods. unbind later clears the fields and
 * detaches both listeners. It must be built after the layout is set, as CariActivity does through
 * ButterKnife.bind in onCreate.
 */
package org.tordedor.kemenkop.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CariActivity_ViewBinding implements Unbinder {
  private CariActivity target;

  /**
   * Kept only so unbind can remove the selection listener after the activity's field has been
   * cleared.
   */
  private View spinnerView;

  private View buttonView;

  public CariActivity_ViewBinding(final CariActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.spinnerKategori, "field 'spinnerKategori' and method 'actionSelectKategori'");
    target.spinnerKategori = Utils.castView(view, R.id.spinnerKategori, "field 'spinnerKategori'", Spinner.class);
    spinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Forwards the adapter position; an empty selection is ignored.
        target.actionSelectKategori(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.editTextJudul = Utils.findRequiredViewAsType(source, R.id.editTextJudul, "field 'editTextJudul'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonCari, "field 'buttonCari' and method 'actionCari'");
    target.buttonCari = Utils.castView(view, R.id.buttonCari, "field 'buttonCari'", Button.class);
    buttonView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself after the
    // previous one, which guards against duplicate searches from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.actionCari();
      }
    });
  }

  @Override
  public void unbind() {
    CariActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinnerKategori = null;
    target.editTextJudul = null;
    target.buttonCari = null;

    ((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
    spinnerView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
