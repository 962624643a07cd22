/*
 * Binds the view_turnover layout into a parent supplied by the caller and exposes six views from
 * it, including a ConstraintLayout found under the id root. inflate attaches the layout to parent
 * and then binds parent. The binding's rootView is therefore the caller's ViewGroup, while the
 * root field is a separate view found beneath it. bind resolves the ids in a fixed order and
 * throws on the first one that is missing, naming it by resource name.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewTurnoverBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayout llLabel1;

  @NonNull
  public final TextView number;

  /**
   * Distinct from rootView: this is the view with id root found below the bound view, not what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewTurnoverBinding(@NonNull View rootView, @NonNull TextView amount,
                              @NonNull TextView label1, @NonNull TextView label2,
                              @NonNull LinearLayout llLabel1, @NonNull TextView number,
                              @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.amount = amount;
    this.label1 = label1;
    this.label2 = label2;
    this.llLabel1 = llLabel1;
    this.number = number;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTurnoverBinding inflate(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's views to parent.
    inflater.inflate(R.layout.view_turnover, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTurnoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.ll_label_1;
      // The generic result of findChildViewById is cast to LinearLayout on assignment, so a view
      // of another type under this id fails here with ClassCastException.
      LinearLayout llLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel1 == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // This id is searched below rootView like the others, so a rootView that itself carries this
      // id does not satisfy the lookup.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView is stored uncast, so any View type
      // is accepted as the root.
      return new ViewTurnoverBinding(rootView, amount, label1, label2, llLabel1, number, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
