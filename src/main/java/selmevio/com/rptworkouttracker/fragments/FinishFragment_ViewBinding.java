/*
 * Looks up the seven views a FinishFragment needs in its inflated layout and stores them in the
 * fragment's fields, then clears those fields again on unbind. The constructor does every lookup
 * at once, so a missing id or a view of the wrong class fails right away. Unbind clears its own
 * target reference first, so each instance can be unbound only once.
 */
package selmevio.com.rptworkouttracker.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import selmevio.com.rptworkouttracker.R;

public class FinishFragment_ViewBinding implements Unbinder {
  private FinishFragment target;

  @UiThread
  public FinishFragment_ViewBinding(FinishFragment target, View source) {
    this.target = target;

    // The description string names the target field and appears in the error if exone_fab is
    // absent or is not a FloatingActionButton.
    target.exercise_one_fab = Utils.findRequiredViewAsType(source, R.id.exone_fab, "field 'exercise_one_fab'", FloatingActionButton.class);
    target.exercise_two_fab = Utils.findRequiredViewAsType(source, R.id.extwo_fab, "field 'exercise_two_fab'", FloatingActionButton.class);
    target.exercise_three_fab = Utils.findRequiredViewAsType(source, R.id.exthree_fab, "field 'exercise_three_fab'", FloatingActionButton.class);
    target.tv_workoutname = Utils.findRequiredViewAsType(source, R.id.tv_workoutname, "field 'tv_workoutname'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_totalweight = Utils.findRequiredViewAsType(source, R.id.tv_totalweight, "field 'tv_totalweight'", TextView.class);
    // end_btn is bound as a TextView, so the layout view only has to be a TextView or a subclass
    // of it.
    target.end_btn = Utils.findRequiredViewAsType(source, R.id.end_btn, "field 'end_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishFragment target = this.target;
    // A second call throws, because the first call already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exercise_one_fab = null;
    target.exercise_two_fab = null;
    target.exercise_three_fab = null;
    target.tv_workoutname = null;
    target.tv_duration = null;
    target.tv_totalweight = null;
    target.end_btn = null;
  }
}
