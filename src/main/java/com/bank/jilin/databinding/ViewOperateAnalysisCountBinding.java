/*
 * Binds the chart_order AAChartView and the text1 TextView of the view_operate_analysis_count
 * layout. inflate puts the layout inside a parent and binds the parent. bind returns only when
 * both views are found and otherwise throws naming the first missing id.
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

public final class ViewOperateAnalysisCountBinding implements ViewBinding {
  private final View rootView;

  public final AAChartView chartOrder;

  public final TextView text1;

  private ViewOperateAnalysisCountBinding(View rootView, AAChartView chartOrder, TextView text1) {
    this.rootView = rootView;
    this.chartOrder = chartOrder;
    this.text1 = text1;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOperateAnalysisCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check so a null parent fails with the message "parent" instead of inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_operate_analysis_count, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOperateAnalysisCountBinding bind(@NonNull View rootView) {
    int id;
    // chart_order is checked first. E.g. with both views absent, only chart_order is named in the
    // exception.
    missingId: {
      id = R.id.chart_order;
      AAChartView chartOrder = ViewBindings.findChildViewById(rootView, id);
      if (chartOrder == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ViewOperateAnalysisCountBinding(rootView, chartOrder, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
