package org.tordedor.kemenkop.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.a.b;

import org.tordedor.kemenkop.R;

public class FragmentPengumuman_ViewBinding implements Unbinder {
  private FragmentPengumuman target;

  public FragmentPengumuman_ViewBinding(FragmentPengumuman target, View source) {
    this.target = target;

    // Each description string names the field it fills. Keep it in step when a field is renamed.
    target.recyclerView = b.a(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = b.a(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.layoutEmpty = b.a(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
  }
}
