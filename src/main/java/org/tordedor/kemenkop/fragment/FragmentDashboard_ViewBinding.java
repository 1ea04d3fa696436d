/*
 * Connects FragmentDashboard's list, toolbar, bar chart and refresh layout fields to views of an
 * inflated layout, and clears them again. ButterKnife.bind calls the constructor, which fails if
 * any id is missing or has the wrong view type. unbind sets the four fields to null and throws if
 * it is called a second time.
 */
package org.tordedor.kemenkop.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import org.tordedor.kemenkop.R;

public class FragmentDashboard_ViewBinding implements Unbinder {
  private FragmentDashboard target;

  public FragmentDashboard_ViewBinding(FragmentDashboard target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    // The field name refreshLayout differs from the id swipeToRefreshMain; the quoted name is used
    // only in the failure message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshMain, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.barChart = null;
    target.refreshLayout = null;
  }
}
