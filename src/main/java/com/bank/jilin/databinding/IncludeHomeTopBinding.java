/*
 * Gives typed access to the include_home_top views, which inflate adds straight into a required
 * parent. The parent itself therefore serves as this binding's root, not a view from the layout.
 * bind then requires six children, a chart, two linear layouts, two text views and a RecyclerView,
 * in a fixed order. It does no cast, so it accepts a root of any type.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public final class IncludeHomeTopBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the layout's views were added to.
   */
  private final View rootView;

  public final AAChartView chartBusiness;

  public final LinearLayout linearOrder;

  public final LinearLayout linearReport;

  public final TextView merchantName;

  public final RecyclerView recycler;

  public final TextView tvEmpty;

  private IncludeHomeTopBinding(View rootView, AAChartView chartBusiness, LinearLayout linearOrder,
      LinearLayout linearReport, TextView merchantName, RecyclerView recycler, TextView tvEmpty) {
    this.rootView = rootView;
    this.chartBusiness = chartBusiness;
    this.linearOrder = linearOrder;
    this.linearReport = linearReport;
    this.merchantName = merchantName;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, because the content is always added
   * to parent.
   */
  public static IncludeHomeTopBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // An explicit check fails with the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to a non-null parent and returns parent. The
    // layout's views become parent's children, which is why bind searches parent.
    inflater.inflate(R.layout.include_home_top, parent);
    return bind(parent);
  }

  public static IncludeHomeTopBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chart_business;
      AAChartView chartBusiness = ViewBindings.findChildViewById(rootView, id);
      if (chartBusiness == null) {
        break missingId;
      }

      id = R.id.linear_order;
      LinearLayout linearOrder = ViewBindings.findChildViewById(rootView, id);
      if (linearOrder == null) {
        break missingId;
      }

      id = R.id.linear_report;
      LinearLayout linearReport = ViewBindings.findChildViewById(rootView, id);
      if (linearReport == null) {
        break missingId;
      }

      // Unlike the other ids, merchantName keeps its camel-case id name; the layout must use
      // exactly this id.
      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView is passed without a cast, unlike the other bindings, because the root may be any
      // container.
      return new IncludeHomeTopBinding(rootView, chartBusiness, linearOrder, linearReport,
          merchantName, recycler, tvEmpty);
    }
    // Example: with chart_business and both linear layouts found but merchantName absent, the
    // message names merchantName; recycler and tv_empty are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
