/*
 * Binds the six views of the review detail layout to typed fields. inflate adds the layout's views
 * to the given parent and then binds with that parent as root, so getRoot returns the parent
 * itself. bind looks the ids up in a fixed order and returns a binding only when all six are
 * found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

/**
 * Holds the views of the view_review_detail layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewReviewDetailBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent that was passed in, because bind is
   * called with that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView comments;

  private ViewReviewDetailBinding(@NonNull View rootView, @NonNull ImageView statusImage,
      @NonNull TextView taskName, @NonNull TextView status, @NonNull TextView startTime,
      @NonNull TextView endTime, @NonNull TextView comments) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.taskName = taskName;
    this.status = status;
    this.startTime = startTime;
    this.endTime = endTime;
    this.comments = comments;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the inflated views to parent, which is what lets
    // bind then find them by id under it.
    inflater.inflate(R.layout.view_review_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReviewDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      // status_image is checked first, so if several views are absent, the exception names this
      // one.
      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      // Reached only after all six lookups have returned a view.
      return new ViewReviewDetailBinding(rootView, statusImage, taskName, status, startTime,
          endTime, comments);
    }
    // getResourceName turns the numeric id into a readable resource name for the message; if
    // end_time is absent, for example, id still holds R.id.end_time here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
