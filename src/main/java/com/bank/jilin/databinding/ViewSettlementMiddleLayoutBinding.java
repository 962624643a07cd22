/*
 * Binds the ten views of the settlement middle layout, nine TextViews and one LinearLayout, to
 * typed fields. inflate() adds the layout's views to the given parent and then calls bind() on
 * that parent, so both paths end in bind(). bind() looks the views up in a fixed order and builds
 * the binding only when every one is found; the first id that is not found stops the lookup and
 * becomes the exception message. The binding keeps no state besides these final references.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

/**
 * Holds the views of the view_settlement_middle_layout layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewSettlementMiddleLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind(); after inflate() this is the parent itself, because
   * the merge layout adds its views to the parent and has no root view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTurnover;

  @NonNull
  public final TextView tvIncomeAmount;

  @NonNull
  public final TextView tvIncomeNum;

  @NonNull
  public final TextView tvIncomeReportAmount;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvFeeAmount;

  /**
   * The only field that is not a TextView; a view with this id of another type would fail with a
   * ClassCastException at the assignment in bind(), not with the missing-view exception.
   */
  @NonNull
  public final LinearLayout llMonthRemindAmount;

  @NonNull
  public final TextView tvMonthRemindAmount;

  private ViewSettlementMiddleLayoutBinding(@NonNull View rootView, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTurnover, @NonNull TextView tvIncomeAmount, @NonNull TextView tvIncomeNum,
      @NonNull TextView tvIncomeReportAmount, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundNum, @NonNull TextView tvFeeAmount,
      @NonNull LinearLayout llMonthRemindAmount, @NonNull TextView tvMonthRemindAmount) {
    this.rootView = rootView;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTurnover = tvTurnover;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvIncomeNum = tvIncomeNum;
    this.tvIncomeReportAmount = tvIncomeReportAmount;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundNum = tvRefundNum;
    this.tvFeeAmount = tvFeeAmount;
    this.llMonthRemindAmount = llMonthRemindAmount;
    this.tvMonthRemindAmount = tvMonthRemindAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettlementMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      // @NonNull is not checked at run time, so a null parent is rejected here by hand, before
      // inflating anything.
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the layout's views to parent instead of
    // returning a detached tree.
    inflater.inflate(R.layout.view_settlement_middle_layout, parent);
    // Looks the views up under parent, the same view getRoot() will return.
    return bind(parent);
  }

  @NonNull
  public static ViewSettlementMiddleLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value is still readable after a break.
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      // Example: if tv_refund_amount is absent, the five earlier lookups succeed, id is still
      // R.id.tv_refund_amount at the break, and the message ends with that resource's full name in
      // the package:type/entry form.
      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      TextView tvTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnover == null) {
        break missingId;
      }

      id = R.id.tv_income_amount;
      TextView tvIncomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAmount == null) {
        break missingId;
      }

      id = R.id.tv_income_num;
      TextView tvIncomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeNum == null) {
        break missingId;
      }

      id = R.id.tv_income_report_amount;
      TextView tvIncomeReportAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeReportAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      TextView tvRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_fee_amount;
      TextView tvFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount == null) {
        break missingId;
      }

      id = R.id.ll_month_remind_amount;
      // The generic lookup casts its result to the declared type.
      LinearLayout llMonthRemindAmount = ViewBindings.findChildViewById(rootView, id);
      if (llMonthRemindAmount == null) {
        break missingId;
      }

      id = R.id.tv_month_remind_amount;
      TextView tvMonthRemindAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRemindAmount == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ViewSettlementMiddleLayoutBinding(rootView, tvTotalAmount, tvTurnover,
          tvIncomeAmount, tvIncomeNum, tvIncomeReportAmount, tvRefundAmount, tvRefundNum,
          tvFeeAmount, llMonthRemindAmount, tvMonthRemindAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these views therefore fails here, at bind time, rather than at
    // its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
