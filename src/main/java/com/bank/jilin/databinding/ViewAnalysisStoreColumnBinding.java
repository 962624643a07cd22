/*
 * Binds the chart, label text and date text of the store analysis column layout, whose views are
 * inflated straight into a caller's container. inflate attaches the layout's content to the given
 * parent and then runs bind on that parent, so the binding's root is the container itself rather
 * than a new view. bind throws, naming the first of the three ids it cannot find.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public final class ViewAnalysisStoreColumnBinding implements ViewBinding {
  /**
   * Either the container the views were inflated into or whatever view was passed to bind. It is
   * kept as plain View because no particular type is required.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AAChartView chartBusiness;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDate;

  private ViewAnalysisStoreColumnBinding(@NonNull View rootView,
      @NonNull AAChartView chartBusiness, @NonNull TextView text, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.chartBusiness = chartBusiness;
    this.text = text;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnalysisStoreColumnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. For this reason there is no attach flag and no
    // single-argument inflate, and parent is mandatory.
    inflater.inflate(R.layout.view_analysis_store_column, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAnalysisStoreColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_business;
      AAChartView chartBusiness = ViewBindings.findChildViewById(rootView, id);
      if (chartBusiness == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ViewAnalysisStoreColumnBinding(rootView, chartBusiness, text, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
