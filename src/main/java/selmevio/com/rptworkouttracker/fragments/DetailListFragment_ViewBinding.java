/*
 * Binds DetailListFragment's three view fields to the views found by id in its inflated layout,
 * and clears them again on unbind. ButterKnife.bind in onCreateView reaches this constructor, and
 * only after that are the fields usable.
 */
package selmevio.com.rptworkouttracker.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import selmevio.com.rptworkouttracker.R;

public class DetailListFragment_ViewBinding implements Unbinder {
  private DetailListFragment target;

  @UiThread
  public DetailListFragment_ViewBinding(DetailListFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of the wrong type, throws, and the message
    // names the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_list, "field 'tv_title'", TextView.class);
    target.asGraph_btn = Utils.findRequiredViewAsType(source, R.id.asGraph_btn, "field 'asGraph_btn'", Button.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_sets, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailListFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references means the fragment no longer holds views from a layout that has
    // been destroyed.
    target.tv_title = null;
    target.asGraph_btn = null;
    target.listView = null;
  }
}
