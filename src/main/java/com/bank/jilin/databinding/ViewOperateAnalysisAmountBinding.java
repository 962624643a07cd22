/*
 * Binds the chart_business AAChartView and a text TextView of the view_operate_analysis_amount
 * layout. inflate attaches the layout to a parent and binds that parent. bind requires both views
 * and throws otherwise.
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

public final class ViewOperateAnalysisAmountBinding implements ViewBinding {
  private final View rootView;

  /**
   * A chart view from the AAChartModel library; the binding only holds the reference.
   */
  public final AAChartView chartBusiness;

  public final TextView text;

  private ViewOperateAnalysisAmountBinding(View rootView, AAChartView chartBusiness, TextView text) {
    this.rootView = rootView;
    this.chartBusiness = chartBusiness;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOperateAnalysisAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_operate_analysis_amount, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOperateAnalysisAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_business;
      // The lookup result is cast to AAChartView, so a view of another class with this id would
      // fail with a ClassCastException rather than the missing-id error.
      AAChartView chartBusiness = ViewBindings.findChildViewById(rootView, id);
      if (chartBusiness == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewOperateAnalysisAmountBinding(rootView, chartBusiness, text);
    }
    // If chart_business is missing, text is not checked and the message names chart_business.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
