/*
 * Gives typed access to the single ReportTopView child of the view_operate_analysis_top layout.
 * inflate attaches the layout to a parent and binds that parent, while bind alone works on any
 * view already holding the child and throws if it is absent.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;
import com.bank.jilin.view.ui.activity.report.view.ReportTopView;

public final class ViewOperateAnalysisTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ReportTopView reportTopView;

  private ViewOperateAnalysisTopBinding(@NonNull View rootView,
      @NonNull ReportTopView reportTopView) {
    this.rootView = rootView;
    this.reportTopView = reportTopView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOperateAnalysisTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", since the annotation is not enforced at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_operate_analysis_top, parent);
    // The parent, not a new child view, becomes the binding's root, because the layout was
    // attached to it on the line above.
    return bind(parent);
  }

  @NonNull
  public static ViewOperateAnalysisTopBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.report_top_view;
      ReportTopView reportTopView = ViewBindings.findChildViewById(rootView, id);
      if (reportTopView == null) {
        break missingId;
      }

      return new ViewOperateAnalysisTopBinding(rootView, reportTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
