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
 * Holds the views of the view_income_list_header layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewIncomeListHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dateType;

  private ViewIncomeListHeaderBinding(@NonNull View rootView, @NonNull TextView dateType) {
    this.rootView = rootView;
    this.dateType = dateType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The view from view_income_list_header is added as a child of parent, and parent, not that
   * child, becomes the root returned by getRoot().
   */
  @NonNull
  public static ViewIncomeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_income_list_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIncomeListHeaderBinding bind(@NonNull View rootView) {
    // date_type is the only required id, so any missing-view error names it. A date_type view that
    // is not a TextView fails with ClassCastException instead.
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      id = R.id.date_type;
      TextView dateType = ViewBindings.findChildViewById(rootView, id);
      if (dateType == null) {
        break missingId;
      }

      return new ViewIncomeListHeaderBinding(rootView, dateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
