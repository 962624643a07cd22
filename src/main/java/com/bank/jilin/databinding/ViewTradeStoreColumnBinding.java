/*
 * Binds the view_trade_store_column layout: an AAChartView plus two TextViews, text and tvDate.
 * inflate attaches the layout's children to the caller's parent and hands that parent to bind.
 * bind looks each child up by ID in that order and either builds the binding or throws naming the
 * first ID missing.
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

public final class ViewTradeStoreColumnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AAChartView chartBusiness;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDate;

  private ViewTradeStoreColumnBinding(@NonNull View rootView, @NonNull AAChartView chartBusiness,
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
  public static ViewTradeStoreColumnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes parent the root, so getRoot returns the caller's container.
    inflater.inflate(R.layout.view_trade_store_column, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTradeStoreColumnBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a missing tv_date is reported only if chart_business and text
    // were both found.
    missingId: {
      id = R.id.chart_business;
      // The result is cast to AAChartView, so a child with this ID of another class throws
      // ClassCastException.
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

      return new ViewTradeStoreColumnBinding(rootView, chartBusiness, text, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
