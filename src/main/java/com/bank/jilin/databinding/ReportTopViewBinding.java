/*
 * Holds typed references to the report header layout: a constraint root with a guideline, a label
 * text, a date text and text views for money and order figures in plain, count, percent, date and
 * diff variants. inflate builds the layout and passes its root to bind. bind resolves all thirteen
 * child ids in field order before calling the constructor. Any miss ends in an exception naming
 * that id, so a returned binding holds no null view.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ReportTopViewBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so whatever class the layout uses at this id is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateMoney;

  @NonNull
  public final TextView tvDateOrder;

  @NonNull
  public final TextView tvDiffMoney;

  @NonNull
  public final TextView tvDiffOrder;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvMoneyPercent;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderPercent;

  private ReportTopViewBinding(@NonNull ConstraintLayout rootView, @NonNull View guideline,
      @NonNull TextView text, @NonNull TextView tvDate, @NonNull TextView tvDateMoney,
      @NonNull TextView tvDateOrder, @NonNull TextView tvDiffMoney, @NonNull TextView tvDiffOrder,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyCount, @NonNull TextView tvMoneyPercent,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderCount, @NonNull TextView tvOrderPercent) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.text = text;
    this.tvDate = tvDate;
    this.tvDateMoney = tvDateMoney;
    this.tvDateOrder = tvDateOrder;
    this.tvDiffMoney = tvDiffMoney;
    this.tvDiffOrder = tvDiffOrder;
    this.tvMoney = tvMoney;
    this.tvMoneyCount = tvMoneyCount;
    this.tvMoneyPercent = tvMoneyPercent;
    this.tvOrder = tvOrder;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderPercent = tvOrderPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ReportTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false. The parent only informs the root's layout params, and addView below
    // does the attaching, so bind sees the root rather than the parent.
    View root = inflater.inflate(R.layout.report_top_view, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Each field's resource id is its snake_case form, e.g. tvMoneyPercent comes from
    // R.id.tv_money_percent. id is assigned before each lookup, so a break leaves it naming the
    // first view not found.
    missingId: {
      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.tv_date_money;
      TextView tvDateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMoney == null) {
        break missingId;
      }

      id = R.id.tv_date_order;
      TextView tvDateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOrder == null) {
        break missingId;
      }

      id = R.id.tv_diff_money;
      TextView tvDiffMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffMoney == null) {
        break missingId;
      }

      id = R.id.tv_diff_order;
      TextView tvDiffOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffOrder == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_count;
      TextView tvMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_money_percent;
      TextView tvMoneyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyPercent == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_percent;
      TextView tvOrderPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPercent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed.
      return new ReportTopViewBinding((ConstraintLayout) rootView, guideline, text, tvDate,
          tvDateMoney, tvDateOrder, tvDiffMoney, tvDiffOrder, tvMoney, tvMoneyCount, tvMoneyPercent,
          tvOrder, tvOrderCount, tvOrderPercent);
    }
    // The numeric id is turned back into its package:type/entry name for the message, e.g. one
    // ending in id/tv_diff_order if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
