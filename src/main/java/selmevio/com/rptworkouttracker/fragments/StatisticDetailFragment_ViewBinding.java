/*
 * Binds the title, line chart and button of StatisticDetailFragment's layout by resource id and
 * clears them again in unbind. A missing id or a view of another type throws, naming the quoted
 * field. unbind drops the target before nulling the fields, so calling it twice throws "Bindings
 * already cleared."
 */
package selmevio.com.rptworkouttracker.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import selmevio.com.rptworkouttracker.R;

import org.eazegraph.lib.charts.ValueLineChart;

public class StatisticDetailFragment_ViewBinding implements Unbinder {
  private StatisticDetailFragment target;

  @UiThread
  public StatisticDetailFragment_ViewBinding(StatisticDetailFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_detailtitle, "field 'tv_title'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", ValueLineChart.class);
    target.asList_Btn = Utils.findRequiredViewAsType(source, R.id.aslist_btn, "field 'asList_Btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.lineChart = null;
    target.asList_Btn = null;
  }
}
