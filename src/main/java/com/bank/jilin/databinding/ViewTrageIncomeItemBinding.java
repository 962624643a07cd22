/*
 * Wraps the view_trage_income_item layout in one object whose fields give typed access to its four
 * child views. Callers use inflate to create the layout, or call bind on a view they already hold.
 * Both paths end in bind, which looks up every child by id and builds the object only when all of
 * them are found. After inflate returns, the root ConstraintLayout belongs to the caller, and the
 * binding keeps no other state.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewTrageIncomeItemBinding implements ViewBinding {
  /**
   * Held as the exact ConstraintLayout type so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView transDate;

  @NonNull
  public final ImageView transIcon;

  @NonNull
  public final TextView transStatus;

  private ViewTrageIncomeItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView channel, @NonNull TextView transDate,
                                     @NonNull ImageView transIcon, @NonNull TextView transStatus) {
    this.rootView = rootView;
    this.channel = channel;
    this.transDate = transDate;
    this.transIcon = transIcon;
    this.transStatus = transStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrageIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrageIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout's own root rather than
    // parent, and that root is what gets bound.
    View root = inflater.inflate(R.layout.view_trage_income_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrageIncomeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.trans_date;
      TextView transDate = ViewBindings.findChildViewById(rootView, id);
      if (transDate == null) {
        break missingId;
      }

      id = R.id.trans_icon;
      ImageView transIcon = ViewBindings.findChildViewById(rootView, id);
      if (transIcon == null) {
        break missingId;
      }

      id = R.id.trans_status;
      TextView transStatus = ViewBindings.findChildViewById(rootView, id);
      if (transStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ViewTrageIncomeItemBinding((ConstraintLayout) rootView, channel, transDate,
          transIcon, transStatus);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name for the
    // message, and because the lookups stop at the first missing view, only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
