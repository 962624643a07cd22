/*
 * Gives typed access to the include_report_middle layout, a ConstraintLayout holding two
 * SuperTextView backgrounds, two AAChartView charts and two text views. Unlike
 * IncludeHomeTopBinding, it inflates its own root detached, and it attaches that root only when
 * asked. bind checks the six children in a fixed order, and only when all are found does it cast
 * the root and build the binding.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;
import com.coorchice.library.SuperTextView;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public final class IncludeReportMiddleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * bg and bg1 share the SuperTextView type and differ only by id, so swapping the ids in the
   * layout would silently swap these fields.
   */
  public final SuperTextView bg;

  public final SuperTextView bg1;

  public final AAChartView chartBusiness;

  /**
   * Second chart, separate from chartBusiness; each is found by its own id.
   */
  public final AAChartView chartOrder;

  public final TextView text;

  public final TextView text1;

  private IncludeReportMiddleBinding(ConstraintLayout rootView, SuperTextView bg,
      SuperTextView bg1, AAChartView chartBusiness, AAChartView chartOrder, TextView text,
      TextView text1) {
    this.rootView = rootView;
    this.bg = bg;
    this.bg1 = bg1;
    this.chartBusiness = chartBusiness;
    this.chartOrder = chartOrder;
    this.text = text;
    this.text1 = text1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeReportMiddleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeReportMiddleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through the flag below, and a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_report_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeReportMiddleBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order bg, bg1, chart_business, chart_order, text, text1 decides which id a failure
      // reports.
      id = R.id.bg;
      SuperTextView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg1;
      SuperTextView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.chart_business;
      AAChartView chartBusiness = ViewBindings.findChildViewById(rootView, id);
      if (chartBusiness == null) {
        break missingId;
      }

      id = R.id.chart_order;
      AAChartView chartOrder = ViewBindings.findChildViewById(rootView, id);
      if (chartOrder == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type throws ClassCastException only
      // after all six children were found.
      return new IncludeReportMiddleBinding((ConstraintLayout) rootView, bg, bg1, chartBusiness,
          chartOrder, text, text1);
    }
    // Example: if bg, bg1 and chart_business are found but chart_order is absent, the message
    // names chart_order, and text and text1 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
