/*
 * Butter Knife binding: the constructor finds the list view in the fragment's root view and stores
 * it in the fragment's field, and unbind releases the fragment and nulls that field.
 */
package selmevio.com.rptworkouttracker.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import selmevio.com.rptworkouttracker.R;

/**
 * Binds StatisticFragment's exercise list; unbind clears it and throws if called twice.
 */
public class StatisticFragment_ViewBinding implements Unbinder {
  private StatisticFragment target;

  @UiThread
  public StatisticFragment_ViewBinding(StatisticFragment target, View source) {
    this.target = target;

    // Throws if no view has this id or it isn't a ListView; the quoted text names the field in
    // that error.
    target.lv_workouts = Utils.findRequiredViewAsType(source, R.id.lv_workoutlist, "field 'lv_workouts'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_workouts = null;
  }
}
