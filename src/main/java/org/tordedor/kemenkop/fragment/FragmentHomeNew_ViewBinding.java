/*
 * ButterKnife binding for FragmentHomeNew. The constructor looks up the four views in source and
 * stores them in the fragment's fields, and unbind sets those fields back to null.
 */
package org.tordedor.kemenkop.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentHomeNew_ViewBinding implements Unbinder {
  private FragmentHomeNew target;

  public FragmentHomeNew_ViewBinding(FragmentHomeNew target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.img_bg_home = Utils.findRequiredViewAsType(source, R.id.img_bg_home, "field 'img_bg_home'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentHomeNew target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.webView = null;
    target.progressBar = null;
    target.img_bg_home = null;
  }
}
