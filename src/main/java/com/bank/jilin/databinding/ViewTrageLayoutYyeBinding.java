/*
 * Binds the view_trage_layout_yye layout, which is inflated straight into a parent supplied by the
 * caller, and exposes three TextViews from it. inflate adds the layout's views under parent and
 * then calls bind on parent itself. The binding's root is therefore the caller's ViewGroup rather
 * than a view of its own. bind finds each TextView by id below the given root and fails on the
 * first one that is missing.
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

public final class ViewTrageLayoutYyeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalTimes;

  @NonNull
  public final TextView tvDate;

  private ViewTrageLayoutYyeBinding(@NonNull View rootView, @NonNull TextView totalMoney,
                                    @NonNull TextView totalTimes, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.totalMoney = totalMoney;
    this.totalTimes = totalTimes;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrageLayoutYyeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
    // Checked explicitly because the two-argument inflate below attaches to parent, and bind then
    // uses parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_trage_layout_yye, parent);
    // bind gets parent, not the result of inflate, so getRoot returns the parent that was passed
    // in.
    return bind(parent);
  }

  @NonNull
  public static ViewTrageLayoutYyeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order total_money, total_times, tv_date decides which id the exception names
      // when several are missing.
      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.total_times;
      TextView totalTimes = ViewBindings.findChildViewById(rootView, id);
      if (totalTimes == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ViewTrageLayoutYyeBinding(rootView, totalMoney, totalTimes, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
