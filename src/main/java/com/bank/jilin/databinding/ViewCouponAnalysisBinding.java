/*
 * Binds a layout with an AAChartView and two TextViews, inflated into a caller's parent; bind
 * resolves them below that parent in the order chart, text, date and wraps them with the parent as
 * root.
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

public final class ViewCouponAnalysisBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AAChartView chartBusiness;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDate;

  private ViewCouponAnalysisBinding(@NonNull View rootView, @NonNull AAChartView chartBusiness,
      @NonNull TextView text, @NonNull TextView tvDate) {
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
  public static ViewCouponAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand since the annotation does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_coupon_analysis, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCouponAnalysisBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name whichever child was missing.
    int id;
    missingId: {
      id = R.id.chart_business;
      // The generic lookup casts to AAChartView on assignment, so a different view class under
      // chart_business throws ClassCastException.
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

      return new ViewCouponAnalysisBinding(rootView, chartBusiness, text, tvDate);
    }
    // Example: chart_business present but text absent leaves id at R.id.text, whose resource name
    // ends in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
