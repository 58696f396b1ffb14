/*
 * Finds the three difficulty buttons of a FirstFragment in its view and assigns them to its
 * fields, then sets them to null on unbind. The constructor needs each id to be present and to
 * hold a Button. Unbind clears its own target first, so a second call throws.
 */
package selmevio.com.rptworkouttracker.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import selmevio.com.rptworkouttracker.R;

public class FirstFragment_ViewBinding implements Unbinder {
  private FirstFragment target;

  @UiThread
  public FirstFragment_ViewBinding(FirstFragment target, View source) {
    this.target = target;

    // The description names the field in the error if select_beginner_btn is missing or is not a
    // Button.
    target.beginner = Utils.findRequiredViewAsType(source, R.id.select_beginner_btn, "field 'beginner'", Button.class);
    target.medium = Utils.findRequiredViewAsType(source, R.id.select_better_btn, "field 'medium'", Button.class);
    target.advanced = Utils.findRequiredViewAsType(source, R.id.select_profi_select, "field 'advanced'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beginner = null;
    target.medium = null;
    target.advanced = null;
  }
}
