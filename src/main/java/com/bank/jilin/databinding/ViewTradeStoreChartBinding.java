/*
 * Binds the view_trade_store_chart layout, whose only required child is an AAChartView from the
 * imported chart library. inflate attaches the layout to the caller's parent and binds that
 * parent. bind either returns a binding holding the chart or throws naming chart_business when no
 * child has that ID.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public final class ViewTradeStoreChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AAChartView chartBusiness;

  private ViewTradeStoreChartBinding(@NonNull View rootView,
      @NonNull AAChartView chartBusiness) {
    this.rootView = rootView;
    this.chartBusiness = chartBusiness;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeStoreChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, hence the explicit null check before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_trade_store_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTradeStoreChartBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold chart_business when the break is taken.
    int id;
    missingId: {
      id = R.id.chart_business;
      AAChartView chartBusiness = ViewBindings.findChildViewById(rootView, id);
      if (chartBusiness == null) {
        break missingId;
      }

      return new ViewTradeStoreChartBinding(rootView, chartBusiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
