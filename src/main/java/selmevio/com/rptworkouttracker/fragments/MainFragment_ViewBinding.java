/*
 * Binds nine views of an inflated MainFragment layout to the fragment's fields and later clears
 * them. The constructor looks up each view by resource id inside the source view and casts it to
 * the field's type. findRequiredViewAsType throws, naming the quoted field, when an id is absent
 * or the view has another type. unbind is meant to be called once, after the constructor.
 */
package selmevio.com.rptworkouttracker.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import selmevio.com.rptworkouttracker.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    // The fragment is kept only so unbind can reach the same fields later.
    this.target = target;

    // Every id must exist under source, so the layout handed in has to contain all nine views or
    // construction stops at the first missing one.
    target.title_one = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'title_one'", TextView.class);
    target.title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'title_two'", TextView.class);
    target.title_three = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'title_three'", TextView.class);
    target.tv_last_push = Utils.findRequiredViewAsType(source, R.id.tv_last_push, "field 'tv_last_push'", TextView.class);
    target.tv_last_pull = Utils.findRequiredViewAsType(source, R.id.tv_last_pull, "field 'tv_last_pull'", TextView.class);
    target.tv_last_leg = Utils.findRequiredViewAsType(source, R.id.tv_last_leg, "field 'tv_last_leg'", TextView.class);
    target.card_constlayout_one = Utils.findRequiredViewAsType(source, R.id.cardcon_one, "field 'card_constlayout_one'", ConstraintLayout.class);
    target.card_constlayout_two = Utils.findRequiredViewAsType(source, R.id.cardcon_two, "field 'card_constlayout_two'", ConstraintLayout.class);
    target.card_constlayout_three = Utils.findRequiredViewAsType(source, R.id.cardcon_three, "field 'card_constlayout_three'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a second unbind hits the check
    // above and throws instead of silently succeeding.
    this.target = null;

    target.title_one = null;
    target.title_two = null;
    target.title_three = null;
    target.tv_last_push = null;
    target.tv_last_pull = null;
    target.tv_last_leg = null;
    target.card_constlayout_one = null;
    target.card_constlayout_two = null;
    target.card_constlayout_three = null;
  }
}
