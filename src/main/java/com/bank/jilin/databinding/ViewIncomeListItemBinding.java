package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

/**
 * Holds the views of the view_income_list_item layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewIncomeListItemBinding implements ViewBinding {
  /**
   * This is parent after inflate(), so the binding owns no view of its own and getRoot() returns
   * the caller's container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView transDate;

  @NonNull
  public final TextView transCount;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView settlementDate;

  private ViewIncomeListItemBinding(@NonNull View rootView, @NonNull TextView transDate,
      @NonNull TextView transCount, @NonNull TextView amount, @NonNull TextView settlementDate) {
    this.rootView = rootView;
    this.transDate = transDate;
    this.transCount = transCount;
    this.amount = amount;
    this.settlementDate = settlementDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Merges the four text views into parent and binds against it. A second inflate into the same
   * parent binds the first set again, as each lookup returns its first match.
   */
  @NonNull
  public static ViewIncomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_income_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIncomeListItemBinding bind(@NonNull View rootView) {
    // trans_date is tried first, then trans_count, amount and settlement_date. The exception names
    // only the first id absent, so adding it may expose the next.
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      id = R.id.trans_date;
      TextView transDate = ViewBindings.findChildViewById(rootView, id);
      if (transDate == null) {
        break missingId;
      }

      id = R.id.trans_count;
      TextView transCount = ViewBindings.findChildViewById(rootView, id);
      if (transCount == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.settlement_date;
      TextView settlementDate = ViewBindings.findChildViewById(rootView, id);
      if (settlementDate == null) {
        break missingId;
      }

      return new ViewIncomeListItemBinding(rootView, transDate, transCount, amount, settlementDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
