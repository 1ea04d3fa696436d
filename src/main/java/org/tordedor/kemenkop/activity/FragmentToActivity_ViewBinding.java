package org.tordedor.kemenkop.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b;

import org.tordedor.kemenkop.R;

public class FragmentToActivity_ViewBinding implements Unbinder {
  private FragmentToActivity target;

  public FragmentToActivity_ViewBinding(FragmentToActivity target, View source) {
    this.target = target;

    target.toolbar = b.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }
}
