/*
 * Connects the fragment's twelve view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each field by its view id in the given source view and stores it
 * on the fragment. unbind sets every one of those fields, and the kept target, back to null. After
 * unbind the fragment's view fields are null, so any code that still reads them will fail.
 */
package selmevio.com.rptworkouttracker.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.anastr.flattimelib.CountDownTimerView;

import selmevio.com.rptworkouttracker.R;

public class WorkoutFragment_ViewBinding implements Unbinder {
  private WorkoutFragment target;

  @UiThread
  public WorkoutFragment_ViewBinding(WorkoutFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is not found or the
    // view has another type; the string is used only in that message.
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.imageHeader, "field 'imageHeader'", ImageView.class);
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'tv_quantity'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'tv_weight'", TextView.class);
    target.tv_exercise_name = Utils.findRequiredViewAsType(source, R.id.tv_exercise_name, "field 'tv_exercise_name'", TextView.class);
    target.tv_next_exercise = Utils.findRequiredViewAsType(source, R.id.tv_next_exercise, "field 'tv_next_exercise'", TextView.class);
    target.tv_zeit = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'tv_zeit'", Chronometer.class);
    target.cancel_fab = Utils.findRequiredViewAsType(source, R.id.cancel_fab, "field 'cancel_fab'", FloatingActionButton.class);
    target.timer_fab = Utils.findRequiredViewAsType(source, R.id.timer_fab, "field 'timer_fab'", FloatingActionButton.class);
    target.success_btn = Utils.findRequiredViewAsType(source, R.id.success_btn, "field 'success_btn'", Button.class);
    target.less_btn = Utils.findRequiredViewAsType(source, R.id.less_btn, "field 'less_btn'", Button.class);
    target.timerView = Utils.findRequiredViewAsType(source, R.id.mCountDownTimer, "field 'timerView'", CountDownTimerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHeader = null;
    target.tv_header = null;
    target.tv_quantity = null;
    target.tv_weight = null;
    target.tv_exercise_name = null;
    target.tv_next_exercise = null;
    target.tv_zeit = null;
    target.cancel_fab = null;
    target.timer_fab = null;
    target.success_btn = null;
    target.less_btn = null;
    target.timerView = null;
  }
}
