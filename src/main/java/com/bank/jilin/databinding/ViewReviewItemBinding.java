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
 * Holds the views of the view_review_item layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewReviewItemBinding implements ViewBinding {
  /**
   * getRoot() returns this, the parent the views were merged into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView beginDate;

  @NonNull
  public final TextView endDate;

  private ViewReviewItemBinding(@NonNull View rootView, @NonNull TextView name,
      @NonNull TextView status, @NonNull TextView beginDate, @NonNull TextView endDate) {
    this.rootView = rootView;
    this.name = name;
    this.status = status;
    this.beginDate = beginDate;
    this.endDate = endDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent at once; a second call adds duplicates under the same ids.
    inflater.inflate(R.layout.view_review_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // status is the same id as in view_review_detail; merging both layouts into one parent makes
      // this lookup unable to tell their views apart.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // begin_date and end_date are separate ids; both must be TextViews or the assignment throws
      // ClassCastException.
      id = R.id.begin_date;
      TextView beginDate = ViewBindings.findChildViewById(rootView, id);
      if (beginDate == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      // Only reached when all four views were found, so every field is non-null.
      return new ViewReviewItemBinding(rootView, name, status, beginDate, endDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
