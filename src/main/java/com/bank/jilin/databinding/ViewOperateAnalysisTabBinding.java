/*
 * Gives typed access to six children of the view_operate_analysis_tab layout: three LinearLayouts
 * and three plain Views. inflate attaches the layout to a parent and hands that parent to bind,
 * and bind can also be called directly on a view that already holds the children. bind builds an
 * instance only when all six ids resolve, so no public field is ever null.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewOperateAnalysisTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final LinearLayout llUseful;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewStop;

  @NonNull
  public final View viewUseful;

  private ViewOperateAnalysisTabBinding(@NonNull View rootView, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llStop, @NonNull LinearLayout llUseful, @NonNull View viewAll,
      @NonNull View viewStop, @NonNull View viewUseful) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llStop = llStop;
    this.llUseful = llUseful;
    this.viewAll = viewAll;
    this.viewStop = viewStop;
    this.viewUseful = viewUseful;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOperateAnalysisTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind searches parent and
    // getRoot later returns parent itself.
    inflater.inflate(R.layout.view_operate_analysis_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOperateAnalysisTabBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; if ll_useful is
    // absent, the ll_all and ll_stop lookups succeed and id ends as R.id.ll_useful.
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.ll_useful;
      LinearLayout llUseful = ViewBindings.findChildViewById(rootView, id);
      if (llUseful == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_stop;
      View viewStop = ViewBindings.findChildViewById(rootView, id);
      if (viewStop == null) {
        break missingId;
      }

      id = R.id.view_useful;
      View viewUseful = ViewBindings.findChildViewById(rootView, id);
      if (viewUseful == null) {
        break missingId;
      }

      return new ViewOperateAnalysisTabBinding(rootView, llAll, llStop, llUseful, viewAll,
          viewStop, viewUseful);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
